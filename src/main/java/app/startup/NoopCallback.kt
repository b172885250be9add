package app.startup

import kotlin.jvm.internal.Lambda

/**
 * Callback that ignores its flag and value.
 */
class NoopCallback : Lambda<Unit>(2), (Boolean, Int) -> Unit {
    // Accepts both values and does nothing with them.
    override fun invoke(flag: Boolean, value: Int) {
    }

    companion object {
        /**
         * One shared instance is enough since it holds no state.
         */
        @JvmField
        val instance: NoopCallback = NoopCallback()
    }
}
