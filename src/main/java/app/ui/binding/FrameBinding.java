/*
 * Holds one FrameLayout as the root of its layout binding.
 */
package app.ui.binding;

import android.widget.FrameLayout;

public final class FrameBinding {


    public final FrameLayout root;

    public FrameBinding(FrameLayout frameLayout) {
        this.root = frameLayout;
    }

}
