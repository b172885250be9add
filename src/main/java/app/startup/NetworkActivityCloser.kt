package app.startup

import android.content.Intent
import com.lanvatec.ui.activity.HomePageActivity
import com.lanvatec.ui.activity.NotNetworkActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Stops the pending load before closing the screen.
 */
class NetworkActivityCloser(val activity: NotNetworkActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling first keeps the load from reaching a finished activity.
        activity.loadJob.cancel()
        // The home page below was built before the download; it is made again from the saved data.
        activity.startActivity(Intent(activity, HomePageActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        activity.finish()
    }
}
