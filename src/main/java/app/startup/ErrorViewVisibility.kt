package app.startup

import android.widget.ImageView
import com.lanvatec.ui.activity.NotNetworkActivity
import com.lanvatec.ui.view.TextImageButton
import kotlinx.coroutines.CoroutineScope

class ErrorViewVisibility(val activity: NotNetworkActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val binding = activity.binding
        (binding.loading as ImageView).visibility = 0
        (binding.retry as TextImageButton).visibility = 4
    }
}
