/*
 * Serves as one of three callbacks chosen by index, with value and any as captured state. Index 0
 * stores preloaded data on the activity, writes it to preload.dat in the app files directory and
 * marks it as saved in the config. Index 1 either saves a bitmap through Photo.savePhoto or
 * reports failure, then flags the fragment to return home. Any other index writes a coroutine
 * context element into an array at a shared counter.
 */
package app.startup

import android.graphics.Bitmap
import android.widget.Toast
import com.lanvatec.application.AiGC
import com.lanvatec.common.repo.local.ObjectSource.Builder
import com.lanvatec.model.preload.Config
import com.lanvatec.model.preload.Data
import com.lanvatec.ui.activity.NotNetworkActivity
import com.lanvatec.utils.Photo
import app.generation2.GenerationCompleteFragment
import com.lanvatec.common.repo.local.ObjectSource
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 *  数据加载、图片保存等回调逻辑
 */
class NotNetworkCallback(
    private val value : Any?,
    private val index : Int,
    private val any   : Any?,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (index) {
            0 -> {
                (p1 as Number).toInt()
                val data  = p2 as Data
                (value as NotNetworkActivity).data = data
                // 预加载数据保存到应用私有目录
                ObjectSource(Builder().apply {
                    directory = AiGC.appContext().filesDir
                    setFileName("preload.dat")
                }).save(data)
                Config.config.apply {
                    savePreload = true
                    update()
                }
                // The activity receives the data only after the file and the config have been
                // written.
                value.setData(data)
                false
            }
            1 -> {
                val saved = p1 as Boolean
                (p2 as Number).toInt()
                value as GenerationCompleteFragment
                saved.apply {
                    if (this) {
                        Photo.savePhoto(value.requireActivity(), any as Bitmap)
                        Toast.makeText(value.requireContext(), Config.saveSuccess, Toast.LENGTH_LONG).show()
                    } else Toast.makeText(value.requireContext(), Config.saveFailed, Toast.LENGTH_LONG).show()
                }
                value.returnHome = true
                Unit
            }
            else -> {
                (value as Array<CoroutineContext>)[(any as Ref.IntRef).element++] = p2 as CoroutineContext.Element
                Unit
            }
        }
    }
}
