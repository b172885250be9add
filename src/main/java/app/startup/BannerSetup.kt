package app.startup

import adapter.BannerAdapter
import com.lanvatec.model.preload.Config
import com.lanvatec.ui.activity.HomePageActivity
import com.lanvatec.utils.App
import t3.default__2

/**
 * Configures the home banner and then hands it the items.
 */
class BannerSetup(val activity: HomePageActivity, val items: List<Any>) : suspend (default__2) -> Unit {
    override suspend fun invoke(scope: default__2) {
        val defaultIndex = HomePageActivity.DEFAULT_INDEX
        // Page width leaves 70 dp of the banner's width for neighbouring pages.
        val width = activity.binding.banner.width - App.dpToPx(70)
        val height = activity.binding.banner.height
        // The adapter is set before the click listener, since the listener is attached through
        // that adapter.
        activity.binding.banner.class__3 = BannerAdapter(width, height)
        // Observing the lifecycle lets the banner react to the activity's state.
        activity.lifecycle.addObserver(activity.binding.banner)
        activity.binding.banner.throw__3 = activity.lifecycle
        activity.binding.banner.break__3.do__2().goto__3 = 8
        activity.binding.banner.break__3.do__2().this__3 = 0.85f
        activity.binding.banner.break__3.do__2().const__3.this__3 = Config.indicatorHeight
        activity.binding.banner.break__3.do__2().const__3.break__3 = Config.indicatorWidth
        activity.binding.banner.break__3.do__2().const__3.goto__3 = Config.indicatorHeight
        activity.binding.banner.break__3.do__2().const__3.else__3 = Config.indicatorHeight
        activity.binding.banner.break__3.do__2().const__3.const__3 = true
        // Pages are transformed with a 0.89 factor.
        activity.binding.banner.this__3.setPageTransformer(x2.if__2(0.89f))
        val clickListener = BannerClickListener(activity, items)
        val adapter = activity.binding.banner.class__3
        if (adapter != null) {
            adapter.case__3 = u2.do_(activity.binding.banner, clickListener)
        }
        activity.binding.banner.break__3.do__2().for__3 = true
        // The second flag is set only when the first is enabled.
        if (activity.binding.banner.break__3.do__2().for__3) {
            activity.binding.banner.break__3.do__2().if__3 = true
        }
        // Items are supplied last, after adapter and indicator settings are in place.
        activity.binding.banner.new__3(items)
    }
}
