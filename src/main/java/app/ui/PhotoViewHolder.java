/*
 * Row holder used by PhotoAdapter that caches the photo image view and the sample label from an
 * ImageItemBinding.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public PhotoViewHolder(androidx.appcompat.app.ImageItemBinding binding) {
        super((ConstraintLayout) binding.root);
        ImageView imageView = (ImageView) binding.image;
        // Throws NullPointerException at construction if the binding has no image view.
        Intrinsics.checkNotNullExpressionValue(imageView, "photo");
        this.photoImage = imageView;
        ConstraintLayout root = (ConstraintLayout) binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The badge view becomes sampleText; PhotoAdapter shows it only for rows named "example"
        // and hides it otherwise.
        TextView textView = (TextView) binding.badge;
        Intrinsics.checkNotNullExpressionValue(textView, "samples");
        this.sampleText = textView;
    }
    public final ImageView photoImage;
    public final TextView sampleText;
}
