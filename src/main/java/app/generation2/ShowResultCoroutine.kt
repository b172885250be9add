package app.generation2

import androidx.fragment.app.commit
import com.lanvatec.model.leonardo.GeneratedImage
import com.lanvatec.ui.activity.GenerationActivity
import com.lanvatec.ui.activity.SizeChangeActivity
import app.ui.binding.FrameBinding

/**
 * Swaps the result screen into the activity's frame, passing the cropped source bitmap, which must
 * be set before this call.
 */
fun GenerationViewModel.showResult(images: List<Pair<GeneratedImage, Boolean>>) {
    val activity = requireActivity() as GenerationActivity
    activity.supportFragmentManager.commit {
        replace(
            (activity.bindingLazy.value as FrameBinding).root.id,
            GenerationCompleteFragment(
                activity.infoLazy.value,
                SizeChangeActivity.croppedBitmap!!,
                images,
                activity.ratio
            )
        )
    }
}
