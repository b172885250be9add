package app.generation2

import androidx.lifecycle.lifecycleScope
import com.lanvatec.model.leonardo.GeneratedImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Waits until the fragment's currentCount reaches targetCount, then hands a copy of the generated
 * images to ShowResultCoroutine in the fragment's lifecycle scope.
 */
class WaitForImagesLambda(
    private val fragment: GeneratingFragment,
    private val items: List<GeneratedImage>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Poll once a second until both counters match.
        while (fragment.currentCount != fragment.targetCount) {
            delay(1000)
        }

        // Copying gives the result handler its own list, separate from the one this object was
        // built with.
        val images = ArrayList(items)
        val resultHandler = ShowResultCoroutine(fragment, images)

        fragment.lifecycleScope.launch(block = resultHandler)
    }
}
