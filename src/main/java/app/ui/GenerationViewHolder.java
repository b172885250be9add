/*
 * Holds one tile of a generation picker: an image view and a badge view from an ImageItemBinding,
 * plus three prebuilt 500 ms animators over them. imageSlideIn lifts the image by 10 dp,
 * imageSlideOut brings it back down, and lockFade takes the badge from transparent to opaque. The
 * adapter starts and cancels these per row, and loadImage fetches a string model into the image at
 * a square decode size.
 */
package app.ui;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import android.animation.ObjectAnimator;
import kotlin.jvm.internal.Intrinsics;
import app.easing.EasingInterpolator;
import com.bumptech.glide.Glide;
import com.lanvatec.model.preload.Config;
import com.lanvatec.utils.App;

public final class GenerationViewHolder extends RecyclerView.ViewHolder {


    public final ObjectAnimator imageSlideIn;
    public final ObjectAnimator imageSlideOut;
    public final ObjectAnimator lockFade;
    public final androidx.appcompat.app.ImageItemBinding holder;
    /**
     * Side length in pixels for Glide's override; the choose adapter passes 70 dp converted to
     * pixels.
     */
    public final int imageSize;

public GenerationViewHolder(androidx.appcompat.app.ImageItemBinding binding, EasingInterpolator imageInterpolator, EasingInterpolator lockInterpolator, int imageSize) {
        super((ConstraintLayout) binding.root);
        Intrinsics.checkNotNullParameter(imageInterpolator, "imageInterpolator");
        Intrinsics.checkNotNullParameter(lockInterpolator, "lockInterpolator");
        this.holder = binding;
        this.imageSize = imageSize;
        this.imageSlideIn = ObjectAnimator.ofFloat(binding.image, "translationY", 0.0f, App.dpToPx(-10));
        this.imageSlideOut = ObjectAnimator.ofFloat(this.holder.image, "translationY", App.dpToPx(-10), 0.0f);
        this.lockFade = ObjectAnimator.ofFloat(this.holder.badge, "alpha", 0.0f, 1.0f);
        this.imageSlideIn.setDuration(500L);
        this.imageSlideIn.setInterpolator(imageInterpolator);
        // The repeat count stays at its default of zero, so each animation plays once per start.
        this.imageSlideIn.setRepeatMode(ObjectAnimator.RESTART);
        this.imageSlideOut.setDuration(500L);
        this.imageSlideOut.setInterpolator(imageInterpolator);
        this.imageSlideOut.setRepeatMode(ObjectAnimator.RESTART);
        this.lockFade.setDuration(500L);
        this.lockFade.setInterpolator(lockInterpolator);
        this.lockFade.setRepeatMode(ObjectAnimator.RESTART);
        }

    public final void loadImage(String str) {
        Intrinsics.checkNotNullParameter(str, "path");
        androidx.appcompat.app.ImageItemBinding holder = this.holder;
        // The image is decoded at imageSize by imageSize pixels rather than the source size, with
        // the loading placeholder shown until it arrives and the error placeholder shown on
        // failure.
        Glide.with(holder.image).load(str).placeholder(Config.INSTANCE.getPlaceholderLoading()).error(Config.INSTANCE.getPlaceholderError()).override(this.imageSize, this.imageSize).into((ImageFilterView) holder.image);
    }

}
