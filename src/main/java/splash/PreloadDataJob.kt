package splash

import app.startup.SplashNavigateToHome
import com.lanvatec.application.AiGC
import com.lanvatec.model.preload.Data
import com.lanvatec.ui.activity.SplashActivity
import kotlinx.coroutines.CoroutineScope

/**
 *  启动页读取到已保存的预加载数据后：交给应用实例，再进入首页
 */
class PreloadDataJob(
    private val data: Data,
    private val activity: SplashActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AiGC.appContext().setPreload(data)
        SplashNavigateToHome(activity).invoke(scope)
    }

}
