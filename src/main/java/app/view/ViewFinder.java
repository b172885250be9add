package app.view;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view lookup of the hand-written bindings' inflate().
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * Looks up each id under rootView in order, as an inflate() of a binding does; a missing view throws.
     */
    public static View[] findViews(View rootView, int... ids) {
        // The result has the same length and order as ids; no ids gives an empty array.
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // The first missing id throws, so later ids are not looked up.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return views;
    }
}
