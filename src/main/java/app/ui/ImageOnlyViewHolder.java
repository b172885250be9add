/*
 * Row holder that keeps only the image view of an InfoItemBinding, and throws NullPointerException
 * at construction if that view is absent.
 */
package app.ui;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.InfoItemBinding;

public final class ImageOnlyViewHolder extends RecyclerView.ViewHolder {
    public ImageOnlyViewHolder(InfoItemBinding binding) {
        super(binding.root);
        ImageFilterView imageFilterView = binding.image;
        Intrinsics.checkNotNullExpressionValue(imageFilterView, "infoImage");
        this.infoImage = imageFilterView;
    }

    public final ImageFilterView infoImage;

}
