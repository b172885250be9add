/*
 * Error callback for HTTP requests: ignores the code and message, runs the optional failure action
 * and returns false.
 */
package app.generation

import kotlin.jvm.internal.Lambda

class ErrorLogger(val onFailure: (() -> Unit)?, val caseIndex: Int) : Lambda<Boolean>(2), (Int, Any) -> Boolean {
    fun logError(message: Any): Boolean {
        onFailure?.invoke()
        return false
    }

    override fun invoke(code: Int, message: Any): Boolean {
        return logError(message)
    }
}
