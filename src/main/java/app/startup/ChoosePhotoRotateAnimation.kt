/*
 * Drives the panel switch from progress. The unwind arrow turns by up to 180 degrees, the album
 * list slides from panel height plus one above down to zero, and the photo grid slides from zero
 * down by the same distance.
 */
package app.startup

import com.lanvatec.application.AiGC
import com.lanvatec.ui.activity.ChoosePhotoActivity
import kotlinx.coroutines.CoroutineScope

/**
 *  动画效果更细职责
 */
class ChoosePhotoRotateAnimation(
    private val activity: ChoosePhotoActivity,
    private val progress: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        activity.binding.allPhotoUnwind.rotation = 180 * progress
        activity.binding.showPhotoAlbum.translationY =
            (-AiGC.panelHeight!! - 1) * (1 - progress)
        activity.binding.showPhoto.translationY =
            (AiGC.panelHeight!! + 1) * (progress)
    }

}
