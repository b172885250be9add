package app.startup

import androidx.lifecycle.c_2
import com.lanvatec.common.repo.http.HttpSource
import com.lanvatec.model.preload.Data
import com.lanvatec.ui.activity.NotNetworkActivity
import defaults.DefaultSerializer as ResultParser
import kotlinx.coroutines.CoroutineScope as default__2

class PresetLoader(val activity: NotNetworkActivity) : suspend (default__2) -> Unit {
    override suspend fun invoke(scope: default__2) {
        // Data already held by the activity is reused without a network request.
        val localData = activity.data
        if (localData != null) {
            activity.setData(localData)
        } else {
            val builder = HttpSource.Builder()
            builder.url = "https://content.example/app/main/json/preload.json"
            // Ten-second timeout for the preset download.
            builder.timeoutMillis = 10000L
            builder.startLoading = c_2(4, activity)
            builder.defaultSerializer = ResultParser
            builder.responseType = Data::class.java
            builder.responseConverter = NotNetworkCallback(activity, 0, scope)
            builder.errorConverter = NotNetworkErrorCallback(1, activity)
            // The scope is handed on to the request along with the response callback.
            builder.extraOptions = scope
            builder.build().execute()
        }
    }
}
