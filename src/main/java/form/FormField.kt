package form

import okhttp3.MediaType

/**
 * One part of a multipart form: a String, File or ByteArray value under a name, with an optional
 * media type for file and byte parts.
 */
class FormField(val name: String, val value: Any, val type: MediaType? = null)
