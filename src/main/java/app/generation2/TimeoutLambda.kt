/*
 * Guards the init image upload with a 60-second limit. If no result arrives in time, it switches
 * to the main dispatcher and opens the result panel so the screen does not wait forever.
 */
package app.generation2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class TimeoutLambda(
    private val fragment: GeneratingFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Yields null after 60,000 ms, but also when the upload block itself finishes with null.
        // Both cases open the panel.
        val uploadResult = withTimeoutOrNull(60_000L, UploadInitImageCoroutine(fragment))

        // On timeout, reveal the panel on the main thread.
        if (uploadResult == null) {
            val dispatcher = Dispatchers.Main
            val showPanelTask = ShowPanelLambda(fragment)

            withContext(dispatcher, showPanelTask)
        }
    }
}
