package codec;

/**
 * Turns an object into the text of a request body and a response body back into an object of the given type.
 */
public interface Serializer {
    /**
     * type is the class the object is written as.
     */
    String serialize(Object o, Class type);

    /**
     * type picks the class of the returned object.
     */
    Object deserialize(String text, Class type);
}
