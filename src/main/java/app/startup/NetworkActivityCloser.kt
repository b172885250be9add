package app.startup

import com.lanvatec.ui.activity.NotNetworkActivity
import t3.default__2

/**
 * Stops the pending load before closing the screen.
 */
class NetworkActivityCloser(val activity: NotNetworkActivity) : suspend (default__2) -> Unit {
    override suspend fun invoke(scope: default__2) {
        // Cancelling first keeps the load from reaching a finished activity.
        activity.loadJob.cancel()
        activity.finish()
    }
}
