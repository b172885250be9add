package collection;

/**
 * The entries a ResettableViewModel holds: values[0..size) are in use.
 */
public final class ObjectStack {
    public int size;
    /**
     * Starts with room for ten entries. size counts the ones in use, so values at size and above
     * are not entries.
     */
    public Object[] values = new Object[10];
}
