package androidx.lifecycle

import app.generation2.GenerationCompleteFragment
import app.ui.binding.DetailBinding

/**
 * The result screen's binding once onCreateView has inflated it (kind 8).
 */
class BindingLambda(private val kind: Int, private val fragment: GenerationCompleteFragment) : () -> DetailBinding {
    /**
     * !! throws NullPointerException if this runs before onCreateView has set the binding.
     */
    override fun invoke(): DetailBinding = fragment.viewBinding!!
}
