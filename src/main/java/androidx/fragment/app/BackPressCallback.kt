package androidx.fragment.app

import androidx.activity.OnBackPressedCallback
import app.generation2.GenerationCompleteFragment

/**
 * Back on the result screen: once an image was saved it ends the screen; otherwise it asks first,
 * with the leave toast set to end the screen.
 */
class BackPressCallback(private val fragment: GenerationCompleteFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // returnHome is set once an image was saved, so back then leaves at once.
        if (fragment.returnHome) {
            fragment.requireActivity().finish()
        } else {
            // finishOnBack is set before the controls show, so the toast shown next ends the
            // screen.
            fragment.finishOnBack = true
            fragment.showControls()
        }
    }
}
