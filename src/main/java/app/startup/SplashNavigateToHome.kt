/*
 * Opens the home page and finishes the splash activity, so going back from home does not return to
 * the splash screen.
 */
package app.startup

import android.content.Intent
import com.lanvatec.ui.activity.HomePageActivity
import com.lanvatec.ui.activity.SplashActivity
import kotlinx.coroutines.CoroutineScope

/**
 *  核心跳转逻辑
 */
class SplashNavigateToHome(private val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        activity.startActivity(Intent(activity, HomePageActivity::class.java))
        activity.finish()
    }

}
