package compat;

import android.view.View;

/**
 * Prepares a view that takes touches itself (API 26+): no default focus highlight.
 */
public final class ViewUtils {
    public static void prepareView(View view) {
        view.setDefaultFocusHighlightEnabled(false);
    }
}
