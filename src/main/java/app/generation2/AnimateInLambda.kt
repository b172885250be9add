/*
 * Reveals the result panel once work on the generating screen ends. It stops the scan-line
 * animation and shows the two toast views, then fades the background to 70% opacity and slides the
 * content back to its resting position over 300 ms. It registers the fragment as the confirm
 * button's click handler, so confirm only works after this runs.
 */
package app.generation2

import android.view.View
import kotlinx.coroutines.CoroutineScope

class AnimateInLambda(
    private val fragment: GeneratingFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The animator is set by MeasureAndAnimateLambda, so that must have run first or the !!
        // throws.
        fragment.animator!!.cancel()
        val binding = fragment.getBinding()

        binding.toastBackground.visibility = View.VISIBLE
        binding.toastContent.visibility = View.VISIBLE

        val bottomAnim = binding.toastBackground.animate()
        bottomAnim.alpha(0.7f)
        bottomAnim.setDuration(300L).start()

        val sideAnim = binding.toastContent.animate()
        // onCreateView starts the content shifted down by AiGC.defaultOffset + 1, so animating to
        // 0 slides it up into place.
        sideAnim.translationY(0f)
        sideAnim.setDuration(300L).start()

        binding.confirm.setOnClickListener(fragment)
    }
}
