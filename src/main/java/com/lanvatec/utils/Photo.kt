package com.lanvatec.utils

import android.app.Activity
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import com.lanvatec.model.preload.Config
import java.io.File

/**
 * Saves pictures into Config.savePath and makes them known to the media store.
 */
object Photo {
    @JvmStatic
    fun savePhoto(activity: Activity, bitmap: Bitmap): File {
        val dir = Config.savePath
        dir.mkdirs()
        val file = File(dir, "AiGC_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        MediaScannerConnection.scanFile(activity, arrayOf(file.path), arrayOf("image/jpeg"), null)
        return file
    }
}
