/*
 * Preloads every non-null URL into Glide's disk cache as a Drawable, without attaching the image
 * to any view. Each request uses a 10000 ms HTTP timeout, skips animation, keeps the fetched
 * source data on disk and reports to an ImageRequestListener bound to the activity.
 */
package app.startup

import android.graphics.drawable.Drawable
import com.lanvatec.application.AiGC
import com.lanvatec.ui.activity.NotNetworkActivity
import app.glide.GlideRequestManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import app.ui.ImageRequestListener
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.CoroutineScope

/**
 *  加载图片网络异步逻辑
 */
class LoadImagesCoroutine(
    private val urls: List<String?>,
    private val activity: NotNetworkActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null entry is skipped, and the loop goes on to the next URL.
        urls.forEach { it ?: return@forEach
            val context = AiGC.appContext()
            (Glide.with(context) as GlideRequestManager)
                .`as`(Drawable::class.java)
                .set(HttpGlideUrlLoader.TIMEOUT, 10000).load(it)
                .listener(ImageRequestListener(1, activity))
                .dontAnimate().diskCacheStrategy(DiskCacheStrategy.DATA).preload()
        }
    }

}
