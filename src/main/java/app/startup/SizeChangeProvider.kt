/*
 * Supplies the size-change screen's inputs by index: the binding, the female and male drawables
 * from Config, the Info extra and the path Uri extra.
 */
package app.startup

import android.graphics.drawable.Drawable
import android.net.Uri
import com.lanvatec.model.preload.Config
import com.lanvatec.model.preload.Info
import com.lanvatec.ui.activity.SizeChangeActivity

/**
 *  尺寸修改界面的视图配置项
 */
class SizeChangeProvider(
    private val activity: SizeChangeActivity,
    private val index: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> activity.binding!!
            1 -> activity.resources.getDrawable(Config.female)
            // Unlike the other slots, missing extras or a missing Info give null here instead of
            // throwing.
            2 -> activity.intent.extras?.getParcelable<Info>("info")
            3 -> activity.resources.getDrawable(Config.male)
            else -> activity.intent.extras!!.getParcelable<Uri>("path")!!
        }
    }
}
