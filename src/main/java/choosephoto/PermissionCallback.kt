package choosephoto

import com.lanvatec.ui.activity.ChoosePhotoActivity

/**
 * Answer to ChoosePhotoActivity's camera permission request (kind 0). A refusal is recorded, so
 * the camera buttons send the user to the system settings from then on; once it is granted,
 * onResume opens the camera.
 */
class PermissionCallback(
    private val kind: Int,
    private val activity: ChoosePhotoActivity,
) : (Boolean, Int) -> Unit {
    override fun invoke(allGranted: Boolean, deniedCount: Int) {
        // Only a refusal on kind 0 is recorded; a grant leaves the flag as it is.
        if (kind == 0 && !allGranted) {
            activity.permissionRequested = true
        }
    }
}
