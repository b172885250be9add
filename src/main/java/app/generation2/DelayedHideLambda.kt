/*
 * Waits 300 ms, then removes the completion screen's toast background and content from layout. The
 * wait matches the length of the 300 ms toast animations.
 */
package app.generation2

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedHideLambda(
    private val fragment: GenerationCompleteFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300)

        fragment.binding.toastBackground.visibility = View.GONE
        fragment.binding.toastContent.visibility = View.GONE
    }
}
