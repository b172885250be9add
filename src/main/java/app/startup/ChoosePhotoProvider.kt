/*
 * Supplies the choose-photo screen's dependencies by slot index. The slots are the binding, view
 * targets for the box and the style name, the Info passed in the intent, and photo and album
 * adapters that run on the activity's lifecycle scope.
 */
package app.startup

import com.lanvatec.model.preload.Info
import com.lanvatec.ui.activity.ChoosePhotoActivity
import app.glide.ViewTarget
import app.ui.PhotoAdapter
import adapter.AlbumAdapter
import androidx.lifecycle.lifecycleScope

/**
 *  选择照片界面的视图配置项
 */
class ChoosePhotoProvider(
    private val activity: ChoosePhotoActivity,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> activity.binding!!
            1 -> getView()
            2 -> activity.intent.extras!!.getParcelable<Info>("info")!!
            3 -> getView()
            4 -> PhotoAdapter(
                activity.photoList,
                activity.lifecycleScope,
            )
            else -> AlbumAdapter(
                activity.albums,
                activity.lifecycleScope,
            )
        }
    }

    /**
     * Only indexes 1 and 3 reach this method; index 1 wraps the box and any other index wraps the
     * style name.
     */
    fun getView(): ViewTarget {
        return when (index) {
            1 -> ViewTarget(activity.binding.box)
            else -> ViewTarget(activity.binding.infoName)
        }
    }
}
