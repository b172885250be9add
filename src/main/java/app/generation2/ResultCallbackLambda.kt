/*
 * Handles callback results for two owners, chosen by kind. Kind 0 treats the result as the
 * uploaded init image id: it recycles the scaled bitmap, stores the id on the template and
 * requests generation. Other kinds cancel a pending card runnable on the host view.
 */
package app.generation2

import kotlinx.coroutines.CoroutineScope

class ResultCallbackLambda(
    private val owner: Any,
    private val kind: Int,
    private val extra: Any
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val result = p1 as String
                val fragment = owner as GeneratingFragment
                val scope = extra as CoroutineScope
                fragment.getBitmap().recycle()
                // requestGeneration reads this template, so the id must be stored before the call.
                fragment.template!!.initImageId = result
                fragment.requestGeneration(scope)
            }
            else -> {
                val view = owner as HostView
                val showCardTask = extra as Runnable
                view.view.removeCallbacks(showCardTask)
            }
        }
    }
}
