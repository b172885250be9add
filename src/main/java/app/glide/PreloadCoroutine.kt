package app.glide

import com.lanvatec.application.AiGC
import com.lanvatec.common.repo.local.ObjectSource
import com.lanvatec.model.preload.Data
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until the store calls onLoaded. If it never does, this never resumes, and a
 * second call throws IllegalStateException.
 */
suspend fun preloadCoroutine(app: AiGC): Data = suspendCoroutine { cont ->
    ObjectSource.Builder().apply {
        directory = app.filesDir
        parcelCreator = Data.CREATOR
        fileName = "preload.dat"
        onLoaded = { data: Data -> cont.resume(data) }
    }.let {
        ObjectSource(it).load()
    }
}
