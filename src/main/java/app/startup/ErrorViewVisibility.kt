/*
 * Switches the no-network screen to its loading state: shows the loading view and hides the retry
 * control while keeping its space.
 */
package app.startup

import android.view.View
import com.lanvatec.ui.activity.NotNetworkActivity
import kotlinx.coroutines.CoroutineScope

class ErrorViewVisibility(val activity: NotNetworkActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val binding = activity.binding
        binding.loading.visibility = View.VISIBLE
        binding.retry.visibility = View.INVISIBLE
    }
}
