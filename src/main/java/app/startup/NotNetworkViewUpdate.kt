/*
 * Hides the loading indicator and shows the retry button on the no-network screen; INVISIBLE keeps
 * the indicator's space in the layout.
 */
package app.startup

import android.view.View
import com.lanvatec.ui.activity.NotNetworkActivity
import kotlinx.coroutines.CoroutineScope

/**
 *  隐藏加载图片并显示按钮的视图更新
 */
class NotNetworkViewUpdate(private val activity: NotNetworkActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.loading.visibility = View.INVISIBLE
        activity.binding.retry.visibility = View.VISIBLE
    }

}
