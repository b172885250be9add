/*
 * Routes each animation frame to one of three screens, chosen by the kind code given at
 * construction. Kind 1 slides and tints a gender indicator, kind 0 spins a loading view, and every
 * other kind passes the fraction to a popup view. The target is cast on each frame, so the object
 * passed in must match the kind or a ClassCastException is thrown.
 */
package app.startup;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.KeyEvent;

import androidx.appcompat.widget.NotNetworkBinding;

import com.lanvatec.model.preload.Config;
import com.lanvatec.ui.activity.NotNetworkActivity;
import com.lanvatec.ui.activity.SizeChangeActivity;
import com.lanvatec.ui.view.PopupView;
import com.lanvatec.utils.App;

import kotlin.Lazy;
import graphics.DrawableUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final KeyEvent.Callback target;
    /**
     * Selects the switch branch: 1 and 0 have their own cases and all other values fall to the
     * popup case.
     */
    public final int kind;

    public AnimationUpdateHandler(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator it) {
        switch (kind) {
            case 1: {
                SizeChangeActivity context = (SizeChangeActivity) target;
                Intrinsics.checkNotNullParameter(it, "it");
                float animatedFraction = it.getAnimatedFraction();
                // The indicator moves by the px value for 50 times the fraction, so at fraction
                // 0.5 it sits halfway.
                context.getBinding().indicator.setTranslationX(App.dpToPx(50) * animatedFraction);
                // Drawable.setTint exists only from API 21, so older devices get the slide without
                // any tint change.
                if (Build.VERSION.SDK_INT >= 21) {
                    Lazy femaleIcon = context.femaleIcon;
                    Lazy maleIcon = context.maleIcon;
                    // The halfway point decides which icon gets the unselected color. At 0.5 or
                    // above the male icon is tinted and the female icon is refreshed; below 0.5
                    // the roles swap.
                    if (animatedFraction >= 0.5f) {
                        ((Drawable) maleIcon.getValue()).setTint(Config.INSTANCE.getGenderUnselectedColor());
                        DrawableUtils.refreshDrawable((Drawable) femaleIcon.getValue());
                    } else {
                        ((Drawable) femaleIcon.getValue()).setTint(Config.INSTANCE.getGenderUnselectedColor());
                        DrawableUtils.refreshDrawable((Drawable) maleIcon.getValue());
                    }
                }
                break;
            }
            case 0: {
                NotNetworkActivity context = (NotNetworkActivity) target;
                Intrinsics.checkNotNullParameter(it, "it");
                NotNetworkBinding binding = context.binding;
                // An unset Kotlin lateinit binding raises UninitializedPropertyAccessException
                // here instead of a NullPointerException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Maps the fraction to a full turn, so 0.25 gives 90 degrees and 1.0 gives 360.
                binding.loading.setRotation(it.getAnimatedFraction() * 360.0f);
                break;
            }
            default: {
                PopupView context = (PopupView) target;
                Intrinsics.checkNotNullParameter(it, "it");
                context.setAnimationFraction(it.getAnimatedFraction());
                break;
            }
        }
    }
}
