/*
 * Row holder that caches the image and name views of an InfoItemBinding, so binding code need not
 * look them up again.
 */
package app.ui;

import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.InfoItemBinding;

public final class InfoViewHolder extends RecyclerView.ViewHolder {
    public InfoViewHolder(InfoItemBinding binding) {
        super(binding.root);
        ImageFilterView imageFilterView = binding.image;
        // Each check throws NullPointerException naming the field if the binding lacks that view.
        Intrinsics.checkNotNullExpressionValue(imageFilterView, "infoImage");
        this.infoImage = imageFilterView;
        TextView textView = binding.name;
        Intrinsics.checkNotNullExpressionValue(textView, "infoName");
        this.infoName = textView;
    }
    public final ImageFilterView infoImage;
    public final TextView infoName;
}
