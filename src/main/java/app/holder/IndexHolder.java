package app.holder;

import android.util.Log;

/**
 * The debug log the code reads its index from and writes its messages to.
 */
public final class IndexHolder {
    public static int index;

    private IndexHolder() {
    }

    public static void log(String message) {
        Log.d("AiGC", message);
    }
}
