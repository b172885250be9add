package httpsource

import com.lanvatec.common.repo.http.HttpSource
import datasource.Request
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Headers
import okhttp3.OkHttpClient

/**
 * Sends what a HttpSource.Builder describes on the IO dispatcher and hands the answer, decoded with
 * defaultSerializer into responseType, to responseConverter (2xx) or errorConverter (error status, code -1 for a
 * failed call) on the main thread. While the converter returns true it sends again after timeoutMillis.
 * The system property aigc.server (e.g. http://127.0.0.1:PORT) takes the requests for the app's two hosts.
 */
class HttpRequest(private val builder: HttpSource.Builder) : Request {

    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    override fun execute(): Job {
        val scope: CoroutineScope = builder.scope ?: GlobalScope
        return scope.launch {
            builder.startLoading?.let { withContext(Dispatchers.Main) { it.invoke() } }
            do {
                val (success, code, value) = withContext(Dispatchers.IO) { send() }
                val converter = if (success) builder.responseConverter else builder.errorConverter
                val again = withContext(Dispatchers.Main) { converter?.invoke(code, value) } == true
                if (again) delay(builder.timeoutMillis)
            } while (again)
        }
    }

    private fun send(): Triple<Boolean, Int, Any> = try {
        client.newCall(redirect(builder.requestBuilder.build())).execute().use { response ->
            val text = response.body?.string().orEmpty()
            val value = if (response.isSuccessful) builder.defaultSerializer.deserialize(text, builder.responseType) else null
            if (value != null) Triple(true, response.code, value) else Triple(false, response.code, text)
        }
    } catch (e: Exception) {
        Triple(false, -1, e)
    }

    private fun redirect(request: okhttp3.Request): okhttp3.Request {
        val server = System.getProperty("aigc.server") ?: return request
        val url = request.url.toString()
        val host = HOSTS.firstOrNull { url.startsWith("$it/") } ?: return request
        return request.newBuilder().url(server.trimEnd('/') + url.substring(host.length)).build()
    }

    companion object {
        private val HOSTS = listOf("https://content.example", "https://cloud.leonardo.ai")
        private val client = OkHttpClient()

        /**
         * accept JSON, and the API key from the system property aigc.key as the Bearer token.
         */
        @JvmField
        val DEFAULT_HEADERS: Headers = Headers.headersOf(
            "accept", "application/json",
            "authorization", "Bearer " + System.getProperty("aigc.key", "")
        )
    }
}
