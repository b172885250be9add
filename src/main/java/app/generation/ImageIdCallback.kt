/*
 * Response callback for the image upload: passes the stored image id to onSuccess on status 204,
 * runs onFailure otherwise, and always returns false.
 */
package app.generation

import kotlin.jvm.internal.Lambda

class ImageIdCallback(val imageId: String, val onSuccess: ((String) -> Unit)?, val onFailure: (() -> Unit)?) : Lambda<Boolean>(2), (Int, Any) -> Boolean {
    override fun invoke(code: Int, result: Any): Boolean {
        // 204 signals a successful upload
        if (code == 204) {
            onSuccess?.invoke(imageId)
        } else {
            onFailure?.invoke()
        }
        return false
    }
}
