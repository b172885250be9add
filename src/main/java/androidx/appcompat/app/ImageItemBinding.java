package androidx.appcompat.app;

import android.view.View;

/**
 * The app's own view binding of a list item with two views: the root, the image and the badge
 * drawn over it (a label or a lock); kind tells which item layout it holds.
 */
public final class ImageItemBinding {
    public final View root;
    public final View image;
    public final View badge;
    /**
     * The views are typed View, so users cast them to what the layout named by kind holds.
     */
    public final int kind;

    public ImageItemBinding(View root, View image, View badge, int kind) {
        this.root = root;
        this.image = image;
        this.badge = badge;
        this.kind = kind;
    }
}
