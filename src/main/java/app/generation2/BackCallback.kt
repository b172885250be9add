package app.generation2

import androidx.activity.OnBackPressedCallback

/**
 * Swallows back while the generation runs; only the panel's confirm button leaves the screen.
 */
class BackCallback : OnBackPressedCallback(true) {
    /**
     * An enabled callback consumes back, so the default of finishing the screen never runs.
     */
    override fun handleOnBackPressed() {}
}
