/*
 * Forwards each animation frame on the photo-choosing screen into a coroutine. Kind 0 builds a
 * layout block and every other kind builds a rotate block. Each frame launches a new coroutine on
 * the main dispatcher within the activity's lifecycle scope, so the work is cancelled when that
 * lifecycle is destroyed.
 */
package app.startup;

import android.animation.ValueAnimator;

import androidx.lifecycle.LifecycleOwnerKt;

import com.lanvatec.ui.activity.ChoosePhotoActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ChoosePhotoActivity activity;
    public final int kind;

    public PhotoAnimationListener(ChoosePhotoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator it) {
        switch (kind) {
            case 0: {
                ChoosePhotoActivity context = activity;
                Intrinsics.checkNotNullParameter(it, "it");
                float animatedFraction = it.getAnimatedFraction();
                // The fraction is read before the launch and passed to the block's constructor, so
                // each coroutine keeps the value of its own frame even if it runs after later
                // frames.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(context), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ChoosePhotoLayoutAnimation(context, animatedFraction));
                break;
            }
            default: {
                ChoosePhotoActivity context = activity;
                Intrinsics.checkNotNullParameter(it, "it");
                float animatedFraction = it.getAnimatedFraction();
                // Same launch path as kind 0, differing only in which block is built.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(context), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ChoosePhotoRotateAnimation(context, animatedFraction));
                break;
            }
        }
    }
}
