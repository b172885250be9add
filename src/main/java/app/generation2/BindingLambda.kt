/*
 * Wraps a fragment action in a function object chosen by mode. Mode 0 returns the view binding,
 * mode 1 starts the panel animation, and any other mode recycles the scaled bitmap and then
 * launches the panel animation from the fragment's lifecycle scope.
 */
package app.generation2

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class BindingLambda(
    private val fragment: GeneratingFragment,
    private val mode: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (mode) {
            // Throws if called before onCreateView has assigned the binding.
            0 -> fragment.binding!!
            else -> runAction()
        }
    }

    /**
     * Returns Unit, so invoke yields Unit for every mode except 0.
     */
    private fun runAction() {
        when (mode) {
            1 -> fragment.startAnimateIn()
            else -> {
                fragment.getBitmap().recycle()
                val startPanelTask = StartPanelLambda(fragment)
                fragment.lifecycleScope.launch(block = startPanelTask)
            }
        }
    }
}
