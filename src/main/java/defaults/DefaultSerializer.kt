package defaults

import codec.Serializer
import com.google.gson.Gson

/**
 * JSON with Gson; a String type passes the text through unchanged.
 */
object DefaultSerializer : Serializer {
    private val gson = Gson()

    override fun serialize(o: Any?, type: Class<*>?): String =
        if (type == String::class.java) o.toString() else gson.toJson(o, type)

    override fun deserialize(text: String?, type: Class<*>?): Any? =
        if (type == String::class.java) text else gson.fromJson(text, type)
}
