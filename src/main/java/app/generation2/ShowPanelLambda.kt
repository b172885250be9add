/*
 * Opens the result panel. TimeoutLambda runs this on the main thread when the upload times out.
 */
package app.generation2

import kotlinx.coroutines.CoroutineScope

class ShowPanelLambda(
    private val fragment: GeneratingFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.startAnimateIn()
    }
}
