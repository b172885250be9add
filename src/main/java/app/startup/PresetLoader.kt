/*
 * Supplies preset data to the no-network activity. If the activity already holds data, that data
 * is set directly. Otherwise the preload JSON is fetched and parsed into Data, with replies sent
 * to NotNetworkCallback and errors to NotNetworkErrorCallback, both bound to the activity.
 */
package app.startup

import androidx.lifecycle.ProviderLambda
import com.lanvatec.common.repo.http.HttpSource
import com.lanvatec.model.preload.Data
import com.lanvatec.ui.activity.NotNetworkActivity
import defaults.DefaultSerializer
import kotlinx.coroutines.CoroutineScope

class PresetLoader(val activity: NotNetworkActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val localData = activity.data
        if (localData != null) {
            activity.setData(localData)
        } else {
            val builder = HttpSource.Builder()
            builder.url = "https://content.example/app/main/json/preload.json"
            builder.timeoutMillis = 10000L
            builder.startLoading = ProviderLambda(4, activity)
            builder.defaultSerializer = DefaultSerializer
            builder.responseType = Data::class.java
            builder.responseConverter = NotNetworkCallback(activity, 0, scope)
            builder.errorConverter = NotNetworkErrorCallback(1, activity)
            // The request runs in the caller's scope, and the same scope is passed to the success
            // callback above.
            builder.scope = scope
            builder.build().execute()
        }
    }
}
