/*
 * Sweeps the scan line down the photo card and back up, repeating forever. The cycle length is
 * tied to the card's measured height, and the animator is stored on the fragment so that later
 * code can cancel it.
 */
package app.generation2

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import app.easing.EasingInterpolator
import kotlinx.coroutines.CoroutineScope

class MeasureAndAnimateLambda(
    private val fragment: GeneratingFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val binding = fragment.getBinding()
        val cardHeight = binding.rawPhoto.measuredHeight.toFloat()

        // 10 ms per pixel, so a 400 px card gives a 4000 ms round trip. Before layout the measured
        // height is 0, which gives no travel and zero duration.
        val duration = binding.rawPhoto.measuredHeight * 10L

        val animator = ObjectAnimator.ofFloat(
            binding.scanLine,
            "translationY",
            0f,
            cardHeight,
            0f
        )

        fragment.animator = animator

        animator.setDuration(duration)
        animator.setInterpolator(EasingInterpolator(0))
        animator.repeatCount = ValueAnimator.INFINITE
        animator.start()
    }
}
