/*
 * Swaps the generating screen for the result screen once images are ready. ShowResultCoroutine
 * tags each image with whether it is first and passes the list to showResult. showResult replaces
 * the fragment in the activity's frame with a GenerationCompleteFragment built from the activity's
 * info and ratio and the cropped bitmap.
 */
package app.generation2

import androidx.fragment.app.commit
import com.lanvatec.model.leonardo.GeneratedImage
import com.lanvatec.ui.activity.GenerationActivity
import com.lanvatec.ui.activity.SizeChangeActivity
import app.ui.binding.FrameBinding
import kotlinx.coroutines.CoroutineScope

fun GeneratingFragment.showResult(images: List<Pair<GeneratedImage, Boolean>>) {
    val activity = requireActivity() as GenerationActivity
    activity.supportFragmentManager.commit {
        // The !! on croppedBitmap throws if no cropped bitmap is held when the result is shown.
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

/**
 * Shows the result; only the first image starts selected.
 */
class ShowResultCoroutine(
    private val fragment: GeneratingFragment,
    private val images: List<GeneratedImage>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Example: images a, b, c become (a, true), (b, false), (c, false).
     */
    override suspend fun invoke(scope: CoroutineScope) =
        fragment.showResult(images.mapIndexed { i, image -> image to (i == 0) }.toMutableList())
}
