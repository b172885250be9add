/*
 * Configures the home page banner. It builds the adapter from the banner's current width less 70
 * dp and its height, and ties the view to the activity lifecycle. It then applies the paging
 * style, indicator sizes from Config and a 0.89 scale transformer, and finally starts autoplay and
 * creates the pages from items.
 */
package app.startup

import adapter.BannerAdapter
import com.lanvatec.model.preload.Config
import com.lanvatec.ui.activity.HomePageActivity
import com.lanvatec.utils.App
import com.zhpan.bannerview.transform.ScaleInTransformer
import kotlinx.coroutines.CoroutineScope

class BannerSetup(val activity: HomePageActivity, val items: List<Any>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val width = activity.binding.bannerView.width - App.dpToPx(70)
        val height = activity.binding.bannerView.height
        activity.binding.bannerView.setAdapter(BannerAdapter(width, height))
        activity.lifecycle.addObserver(activity.binding.bannerView)
        activity.binding.bannerView.registerLifecycleObserver(activity.lifecycle)
        activity.binding.bannerView.setPageStyle(8, 0.85f)
        activity.binding.bannerView.setIndicatorHeight(Config.indicatorHeight)
        activity.binding.bannerView.setIndicatorSliderWidth(Config.indicatorHeight, Config.indicatorWidth)
        activity.binding.bannerView.setIndicatorSliderGap(Config.indicatorHeight)
        activity.binding.bannerView.showIndicatorWhenOneItem(true)
        activity.binding.bannerView.setPageTransformer(ScaleInTransformer(0.89f))
        // Page clicks go to HomePageState with the same items; the listener is set only when the
        // banner reports an adapter.
        val clickListener = HomePageState(activity, items)
        val adapter = activity.binding.bannerView.adapter
        if (adapter != null) {
            activity.binding.bannerView.setOnPageClickListener(clickListener)
        }
        activity.binding.bannerView.setAutoPlay(true)
        // create with the items comes last, after the adapter, style, listener and autoplay are
        // set.
        activity.binding.bannerView.create(items)
    }
}
