/*
 * Builds the working copy of the cropped photo. Each side is clamped to 512–1024 pixels and
 * rounded down to a multiple of 8, and the source is drawn onto an ARGB_4444 bitmap of that size
 * through a scale matrix. The width and height scale separately, so the aspect ratio can change.
 */
package app.generation2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.lanvatec.ui.activity.SizeChangeActivity

object CreateScaledBitmapLambda : () -> Bitmap {
    override fun invoke(): Bitmap {
        // Throws if SizeChangeActivity has not stored a cropped bitmap.
        val sourceBitmap = SizeChangeActivity.croppedBitmap

        // Clamp each side to 512..1024 and round down to a multiple of 8.
        val newWidth = maxOf(512, minOf(1024, sourceBitmap!!.width)) shr 3 shl 3
        val newHeight = maxOf(512, minOf(1024, sourceBitmap.height)) shr 3 shl 3

        val scaledBitmap = Bitmap.createBitmap(
            newWidth,
            newHeight,
            Bitmap.Config.ARGB_4444
        )

        val canvas = Canvas(scaledBitmap)
        val scaleMatrix = Matrix()

        // For a 700-wide source the scale is 696 / 700 ≈ 0.994, which maps the source exactly onto
        // the new width.
        val scaleX = newWidth.toFloat() / sourceBitmap.width
        val scaleY = newHeight.toFloat() / sourceBitmap.height

        scaleMatrix.setScale(scaleX, scaleY)

        canvas.drawBitmap(sourceBitmap, scaleMatrix, Paint())

        return scaledBitmap
    }
}
