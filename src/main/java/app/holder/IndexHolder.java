package app.holder;

import android.util.Log;

/**
 * The debug log the code writes its messages to.
 */
public final class IndexHolder {
    /**
     * Static use only.
     */
    private IndexHolder() {
    }

    public static void log(String message) {
        // Written at debug level under the tag "AiGC", which logcat can filter by.
        Log.d("AiGC", message);
    }
}
