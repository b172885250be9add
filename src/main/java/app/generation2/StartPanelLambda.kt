/*
 * Opens the result panel. BindingLambda launches this after recycling the scaled bitmap.
 */
package app.generation2

import kotlinx.coroutines.CoroutineScope

class StartPanelLambda(
    private val fragment: GeneratingFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.startAnimateIn()
    }
}
