/*
 * Row holder that keeps the image view of an InfoItemBinding; ImageRequestListener with kind 0
 * resizes this view's height to the loaded drawable's aspect ratio.
 */
package app.ui;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.InfoItemBinding;

public final class InfoImageViewHolder extends RecyclerView.ViewHolder {
    public InfoImageViewHolder(InfoItemBinding binding) {
        super(binding.root);
        ImageFilterView imageFilterView = binding.image;
        Intrinsics.checkNotNullExpressionValue(imageFilterView, "infoImage");
        this.infoImage = imageFilterView;
    }
    public final ImageFilterView infoImage;
}
