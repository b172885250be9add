package app.generation2

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Posted to the photo card: once the card is laid out, starts the scan line (kind 8).
 */
class ShowCardRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        // target must be a GeneratingFragment, or this throws ClassCastException.
        val fragment = target as GeneratingFragment
        // The fragment's lifecycleScope cancels the animation start if the fragment is destroyed.
        fragment.lifecycleScope.launch(block = MeasureAndAnimateLambda(fragment))
    }
}
