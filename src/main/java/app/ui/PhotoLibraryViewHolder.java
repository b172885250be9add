/*
 * Row holder for a photo library entry that caches its preview image, name text, number text and
 * root layout from a PhotoLibraryItemBinding.
 */
package app.ui;

import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.library.PhotoLibraryItemBinding;

public final class PhotoLibraryViewHolder extends RecyclerView.ViewHolder {
    public PhotoLibraryViewHolder(PhotoLibraryItemBinding binding) {
        // The binding's root must be a ConstraintLayout; the cast throws ClassCastException
        // otherwise.
        super((ConstraintLayout) binding.root);
        ImageFilterView imageFilterView = (ImageFilterView) binding.preview;
        Intrinsics.checkNotNullExpressionValue(imageFilterView, "showPhotoLibraryPreview");
        this.previewImage = imageFilterView;
        TextView textView = (TextView) binding.name;
        Intrinsics.checkNotNullExpressionValue(textView, "showPhotoLibraryName");
        this.nameText = textView;
        TextView textView2 = (TextView) binding.number;
        Intrinsics.checkNotNullExpressionValue(textView2, "showPhotoLibraryNumber");
        this.numberText = textView2;
        ConstraintLayout constraintLayout = (ConstraintLayout) binding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        // Every view reference is null-checked once here, so later code can use the four fields
        // without checks.
        this.root = constraintLayout;
    }
    public final ImageFilterView previewImage;
    public final TextView nameText;
    public final TextView numberText;
    public final ConstraintLayout root;
}
