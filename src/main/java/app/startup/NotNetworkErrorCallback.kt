package app.startup

import androidx.lifecycle.lifecycleScope
import com.lanvatec.ui.activity.NotNetworkActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *  预加载数据下载失败的回调：隐藏加载图片并显示重试按钮
 */
class NotNetworkErrorCallback(
    private val index: Int,
    private val activity: NotNetworkActivity,
) : (Any?, Any?) -> Any? {

    /**
     * Receives the status code (or -1) and the error; returns false so the request is not sent
     * again: the user retries with the button.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Main keeps the view change on the main thread, and the lifecycle scope drops it if the
        // activity is gone.
        activity.lifecycleScope.launch(Dispatchers.Main, block = NotNetworkViewUpdate(activity))
        return false
    }

}
