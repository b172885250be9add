/*
 * Declares one callback method that receives an Android Context.
 */
package app.context;

import android.content.Context;

public interface ContextCallback {
    void onContextReady(Context context);
}
