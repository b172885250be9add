/*
 * Blocks the calling thread with runBlocking until preloadCoroutine yields stored Data.
 */
package app.glide

import com.lanvatec.application.AiGC
import com.lanvatec.model.preload.Data
import kotlinx.coroutines.runBlocking

internal class PreloadLambda(private val app: AiGC) : () -> Data {

    override fun invoke(): Data = runBlocking {
        preloadCoroutine(app)
    }

}
