package app.startup

import android.widget.ImageView
import com.lanvatec.ui.activity.NotNetworkActivity
import com.lanvatec.ui.view.TextImageButton
import kotlinx.coroutines.CoroutineScope as default__2

class ErrorViewVisibility(val activity: NotNetworkActivity) : suspend (default__2) -> Unit {
    override suspend fun invoke(scope: default__2) {
        val binding = activity.binding
        (binding.for__3 as ImageView).visibility = 0
        val binding2 = activity.binding
        (binding2.case__3 as TextImageButton).visibility = 4
    }
}
