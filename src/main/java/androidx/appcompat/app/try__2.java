package androidx.appcompat.app;

import android.view.View;

/**
 * The app's own view binding of a list item with two views (the decompiled name is kept): try__3
 * is the root, case__3 and else__3 the two views; kind tells which item layout it holds.
 */
public final class try__2 {
    public final View try__3;
    public final View case__3;
    public final View else__3;
    public final int kind;

    public try__2(View root, View first, View second, int kind) {
        this.try__3 = root;
        this.case__3 = first;
        this.else__3 = second;
        this.kind = kind;
    }
}
