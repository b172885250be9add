/*
 * Uploads the source bitmap as the generation's init image, or reuses an id already known. With no
 * id and a template present, the template takes the bitmap's size and a clamped strength. The
 * bitmap is then JPEG-encoded and a POST request is built; its response converter receives the
 * bytes together with the success and error callbacks. With an id, the id is written into the
 * template and requestGeneration runs directly. UploadInitImageCoroutine exposes this as a suspend
 * block.
 */
package app.generation2

import android.graphics.Bitmap
import com.lanvatec.common.repo.http.HttpSource
import com.lanvatec.model.leonardo.UploadImage
import app.generation.ErrorLogger
import app.generation.GenerationFlowCallback
import defaults.DefaultSerializer
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun GeneratingFragment.uploadInitImage(scope: CoroutineScope) {
    // 此处不会恢复续体，调用方会一直挂起直到协程被取消
    suspendCancellableCoroutine<Unit> { _ ->
        if (initImageId == null) {
            val template = this.template
            if (template != null) {
                template.width = bitmapLazy.value.width
                template.height = bitmapLazy.value.height
                // Clamps into 0.1 to 0.9: 1.2 becomes 0.9, 0.05 becomes 0.1, and 0.5 stays 0.5.
                template.initStrength = minOf(0.9f, maxOf(0.1f, initStrength))
                // 将图片压缩为 JPEG 字节
                val stream = ByteArrayOutputStream()
                // Quality 100 is the highest JPEG quality; closing a ByteArrayOutputStream does
                // not discard its buffer, so toByteArray still returns the encoded data.
                bitmapLazy.value.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream.close()
                val bytes = stream.toByteArray()
                val onUploaded = ResultCallbackLambda(this, 0, scope)
                val onError: () -> Unit = BindingLambda(this, 2)::invoke
                val builder = HttpSource.Builder()
                builder.scope = scope
                builder.url = "https://cloud.leonardo.ai/api/rest/v1/init-image"
                builder.method("POST")
                builder.defaultSerializer = DefaultSerializer
                builder.responseType = UploadImage::class.java
                // The JSON body declares the jpeg extension, matching the format the bytes were
                // compressed to.
                val request = builder.body("{\"extension\": \"jpeg\"}")
                request.responseConverter = GenerationFlowCallback(onError, bytes, scope, onUploaded, 2)
                request.errorConverter = ErrorLogger(onError, 3)
                request.build().execute()
            }
        } else {
            // The !! throws if no template is set when an id is already known.
            template!!.initImageId = initImageId
            requestGeneration(scope)
        }
    }
}

/**
 * The upload as a coroutine block for withTimeoutOrNull.
 */
class UploadInitImageCoroutine(private val fragment: GeneratingFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.uploadInitImage(scope)
}
