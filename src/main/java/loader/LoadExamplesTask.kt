package loader

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lanvatec.application.AiGC
import com.lanvatec.ui.activity.ChoosePhotoActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the large versions of the samples into Glide's disk cache while the user looks at the
 * grid, so the crop screen opens a picked sample at once.
 */
class LoadExamplesTask(
    private val context: Context,
    private val activity: ChoosePhotoActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.isFinishing) return
        val requests = Glide.with(context)
        for (url in AiGC.appContext().data().exampleLarge.orEmpty()) {
            requests.load(url).diskCacheStrategy(DiskCacheStrategy.DATA).preload()
        }
    }
}
