package app.startup

import android.graphics.drawable.Drawable
import com.lanvatec.application.AiGC
import com.lanvatec.ui.activity.NotNetworkActivity
import app.glide.GlideRequestManager
import app.options.ImageLoadOptions
import app.ui.ImageRequestListener
import app.util.DispatcherHolder
import kotlinx.coroutines.CoroutineScope

/**
 *  加载图片网络异步逻辑
 */
class LoadImagesCoroutine(
    private val urls: List<String?>,
    private val activity: NotNetworkActivity,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Null urls are skipped without stopping the loop.
        urls.forEach { it ?: return@forEach
            // Uses the application context so the requests are not bound to this activity's
            // lifecycle.
            val context = AiGC.appContext()
            (com.bumptech.glide.for__2.if__3(context).for__3(context) as GlideRequestManager)
                .asType(Drawable::class.java)
                .timeout(ImageLoadOptions.TIMEOUT, 10000).loadString(it)
                .listener(ImageRequestListener(1, activity))
                .dontTransition().applyTransform(DispatcherHolder.transition).into()
        }
    }

}
