/*
 * Applies the splash result. A ConfigLocal value becomes the global config, sets the save path
 * when one is stored and proceeds as if the start button had been clicked. Any other value shows
 * the start button and records that the first start is over.
 */
package app.startup

import android.view.View
import com.lanvatec.model.preload.Config
import com.lanvatec.model.preload.ConfigLocal
import com.lanvatec.ui.activity.SplashActivity
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 *  启动页核心视图结果更改
 */
class SplashConfigHandler(
    private val value : Any?,
    private val activity: SplashActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        if (value is ConfigLocal) {
            Config.config = value
            value.savePath?.let { Config.savePath = File(it) }
            activity.onClick(activity.binding.start)
        } else {
            activity.binding.start.visibility = View.VISIBLE
            Config.config.firstStart = false
            Config.config.update()
        }
    }
}
