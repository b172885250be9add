/*
 * Dispatches on the constructor id and casts target to the type that branch needs. Ids 0 and 2
 * hand preloaded Data to onData; 1, 3 and 4 apply a decoded bitmap, a generated-image list or a
 * photo path to a screen; 5, 7 and 8 build strings; any other id copies a Throwable through the
 * factory held in target. Ids 0 to 4 return Unit.
 */
package app.glide

import android.graphics.Bitmap
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.lanvatec.model.leonardo.GeneratedImage
import com.lanvatec.model.preload.Config
import com.lanvatec.model.preload.Data
import com.lanvatec.ui.activity.SizeChangeActivity
import com.lanvatec.ui.activity.SplashActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.ImageRequestListener
import app.generation2.WaitForImagesLambda
import app.generation2.GenerationCompleteFragment
import app.generation2.GeneratingFragment
import splash.PreloadDataJob
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Single-argument callback whose behaviour is selected by [id]; [target] is the object it acts on.
 */
class ItemClickListener(private val id: Int, private val target: Any?) : (Any?) -> Any? {

    /**
     * Id 0 resumes a suspended coroutine; the other path, reached only from id 2, runs
     * PreloadDataJob in the SplashActivity's lifecycleScope, so the job is cancelled when that
     * activity is destroyed.
     */
    private fun onData(data: Any?) {
        when (id) {
            0 -> (target as Continuation<Data>).resume(data as Data)
            else -> {
                val activity = target as SplashActivity
                activity.lifecycleScope.launch(block = PreloadDataJob(data as Data, activity))
            }
        }
    }

    override fun invoke(arg: Any?): Any? {
        when (id) {
            0 -> onData(arg)
            1 -> {
                val bitmap = arg as Bitmap?
                val activity = target as SizeChangeActivity
                if (bitmap != null) {
                    // The old shared bitmap is recycled before replacement, so nothing may still
                    // draw it; a 1200x800 bitmap gives ratio 1.5 and label "1.5:1".
                    SizeChangeActivity.sourceBitmap?.recycle()
                    SizeChangeActivity.sourceBitmap = bitmap
                    activity.ratio = bitmap.width.toFloat() / bitmap.height
                    Config.sizeChange[0].ratioValue = activity.ratio
                    Config.sizeChange[0].ratio = "${activity.ratio}:1"
                    activity.binding.cropArea.visibility = View.VISIBLE
                } else {
                    Toast.makeText(activity, Config.damaged, Toast.LENGTH_LONG).show()
                    activity.finish()
                }
            }
            2 -> onData(arg)
            3 -> {
                val generationImages = arg as List<GeneratedImage>
                val fragment = target as GeneratingFragment
                // An empty list sets targetCount to 0, submits nothing, and the wait job still
                // starts.
                fragment.targetCount = generationImages.size
                for (image in generationImages) {
                    val activity = fragment.requireActivity()
                    // Each submit() downloads without a view and reports through
                    // ImageRequestListener(2, fragment); the later DATA cache strategy is the one
                    // Glide applies.
                    Glide.with(activity).asBitmap().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(image.url).listener(ImageRequestListener(2, fragment))
                        .diskCacheStrategy(DiskCacheStrategy.DATA).submit()
                }
                CoroutineScope(Dispatchers.IO).launch(block = WaitForImagesLambda(fragment, generationImages))
            }
            4 -> {
                val photoPath = arg as String
                val fragment = target as GenerationCompleteFragment
                fragment.imageUrl = photoPath
                Glide.with(fragment.binding.generationPhoto).load(photoPath).dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(Config.placeholderLoading).error(Config.placeholderError)
                    .into(fragment.binding.generationPhoto)
            }
            // The identity check stops a collection that contains itself from recursing; a null
            // arg gives "null".
            5 -> return if (arg === target as AbstractCollection<*>) "(this Collection)" else arg.toString()
            7 -> {
                val line = arg as String
                return (target as String) + line
            }
            // The range end is inclusive: 2..4 on "abcdef" gives "cde".
            8 -> return (target as CharSequence).substring(arg as IntRange)
            else -> {
                val exception = arg as Throwable
                val create = target as (Throwable) -> Throwable
                // Keep the copy only when it carries the original message
                return runCatching {
                    val copy = create(exception)
                    // For IllegalStateException("boom"), a copy whose message is "boom" or
                    // "java.lang.IllegalStateException: boom" is kept; any other message, or a
                    // throwing factory, gives null.
                    if (exception.message != copy.message && copy.message != exception.toString()) null else copy
                }.getOrNull()
            }
        }
        return Unit
    }
}
