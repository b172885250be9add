package app.cache;

/**
 * The one shared instance that the copied app.reader readers create on first use.
 */
public final class SharedCache {
    /**
     * Null until a reader first creates it.
     */
    public static SharedCache instance;
}
