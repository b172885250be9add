/*
 * Resizes the photo box and the style-name view from an animation progress value. Each size is
 * blended linearly between a start and an end size, so progress 0 gives the start layout and
 * progress 1 the end layout. Every layout-param change is followed by requestLayout so that the
 * new size takes effect.
 */
package app.startup

import com.lanvatec.application.AiGC
import com.lanvatec.ui.activity.ChoosePhotoActivity
import com.lanvatec.utils.App
import kotlinx.coroutines.CoroutineScope

/**
 *  动画效果更细职责
 */
class ChoosePhotoLayoutAnimation(
    private val activity: ChoosePhotoActivity,
    private val progress: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // For example, with minHeight 100, maxHeight 300 and progress 0.5, the box height is 0.5 *
        // 200 + 100 = 200.
        activity.boxTarget.value.view.layoutParams.height =
            (progress * (activity.maxHeight - activity.minHeight) + activity.minHeight).toInt()
        activity.boxTarget.value.view.requestLayout()
        activity.infoNameTarget.value.view.layoutParams.height =
            (progress * (App.dpToPx(60) - activity.rightHeightStart) + activity.rightHeightStart).toInt()
        activity.infoNameTarget.value.view.requestLayout()
        // At progress 1 the style name's width becomes screen width minus 60dp; screenWidth must
        // already be set.
        activity.infoNameTarget.value.view.layoutParams.width = (progress * (AiGC.screenWidth!! -
                App.dpToPx(60) - activity.rightWidthStart) + activity.rightWidthStart).toInt()
        activity.infoNameTarget.value.view.requestLayout()
        // As progress reaches 1, the name slides up by as much as 60dp.
        activity.binding.infoName.translationY = -progress * App.dpToPx(60)
    }
}
