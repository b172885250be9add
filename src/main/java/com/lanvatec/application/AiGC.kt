package com.lanvatec.application

import android.app.Application
import app.glide.PreloadLambda
import com.lanvatec.model.preload.Config
import com.lanvatec.model.preload.Data
import java.io.File
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

/**
 * The application: holds the instance, the screen size, the off-screen offset of the sliding panels and the
 * preload data.
 */
class AiGC : Application() {
    private var preload: Data? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        val metrics = resources.displayMetrics
        // These values are read once at startup, so a later rotation or resize leaves them
        // unchanged.
        screenWidth = metrics.widthPixels
        screenHeight = metrics.heightPixels
        // One off-screen offset under the names the screens read: a panel moved by it is out of sight.
        offset = screenHeight
        defaultOffset = screenHeight
        statusBarHeight = screenHeight
        panelHeight = screenHeight
    }

    /**
     * The preload data: the data set last, else the saved preload.dat, else an empty Data (not kept).
     */
    fun data(): Data {
        preload?.let { return it }
        if (File(filesDir, Config.preloadDat).exists()) {
            // If the saved file yields null, an empty Data is returned below.
            val saved: Data? = PreloadLambda(this)()
            if (saved != null) {
                preload = saved
                return saved
            }
        }
        // This Data is not stored in preload, so the next call looks for the file again.
        return Data()
    }

    fun setPreload(data: Data) {
        preload = data
    }

    companion object {
        /**
         * A notNull delegate: reading instance before onCreate assigns it throws
         * IllegalStateException.
         */
        val instanceDelegate: ReadWriteProperty<Any?, AiGC> = Delegates.notNull()
        var instance: AiGC by instanceDelegate

        @JvmStatic
        fun appContext(): AiGC = instance

        @JvmField
        var screenWidth: Int? = null

        @JvmField
        var screenHeight: Int? = null

        @JvmField
        var offset: Int? = null

        @JvmField
        var defaultOffset: Int? = null

        @JvmField
        var statusBarHeight: Int? = null

        @JvmField
        var panelHeight: Int? = null
    }
}
