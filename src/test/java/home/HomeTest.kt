/*
 * Checks HomePageActivity and StyleActivity against data stored by saveData() from HomeTestBase.
 * The tests read titles, adapter counts and the waterfall's computed height, then click or tap
 * views and check which activity started and with which extra. Picked infos are compared by the
 * name in their "info" extra. The strip test also checks that filtering by style swaps the
 * waterfall's displayList and moves the single selected flag.
 */
package home

import adapter.InfoWaterFallAdapter
import adapter.StyleNameAdapter
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.R.id as GlideId
import com.bumptech.glide.request.Request
import com.lanvatec.`R$id` as RId
import com.lanvatec.application.AiGC
import com.lanvatec.model.preload.Info
import com.lanvatec.model.preload.Style
import com.lanvatec.ui.activity.ChoosePhotoActivity
import com.lanvatec.ui.activity.HomePageActivity
import com.lanvatec.ui.activity.SettingActivity
import com.lanvatec.ui.activity.StyleActivity
import com.lanvatec.utils.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Jobs 3 and 4: the home page with its banner, rows, strip and waterfall, and one style's page. */
class HomeTest : HomeTestBase() {

    /**
     * Reads the name of the Info parcelable under "info"; the !! fails the test when the extra is
     * missing.
     */
    private fun Intent.info() = getParcelableExtra<Info>("info")!!.name

    @Test
    fun homeShowsSavedDataAndOpensScreens() {
        saveData()
        val home = Robolectric.buildActivity(HomePageActivity::class.java).setup().get()
        val b = home.binding
        // Launching the home page must not start another screen by itself.
        assertNull(shadowOf(home).nextStartedActivity)
        assertEquals("Anime", b.first.text.toString())
        assertEquals("Oil", b.second.text.toString())
        assertEquals(2, b.secondList.adapter!!.itemCount)
        // The banner adapter fills in later, so the test waits for it and then idles before
        // reading layout.
        await { b.bannerView.adapter?.itemCount == 2 }
        idle()
        // The waterfall fits below the scroll view's laid-out top.
        assertTrue(b.scroll.top > 0)
        // The expected height is the screen height minus the scroll view's top, 78 dp and the
        // waterfall's bottom padding.
        assertEquals(AiGC.screenHeight!! - b.scroll.top - App.dpToPx(78) - b.styleInfo.paddingBottom, b.styleInfo.height)
        (b.bannerView.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("Watercolor", started(home, ChoosePhotoActivity::class.java).info())
        tap(b.firstList, 1)
        assertEquals("Anime B", started(home, ChoosePhotoActivity::class.java).info())
        tap(b.styleInfo, 0)
        assertEquals("Oil A", started(home, ChoosePhotoActivity::class.java).info())
        b.setting.performClick()
        started(home, SettingActivity::class.java)
        b.secondAll.performClick()
        assertEquals("Oil", started(home, StyleActivity::class.java).getParcelableExtra<Style>("style")!!.name)
    }

    @Test
    fun styleStripKeepsOnlyTheTappedStyle() {
        saveData()
        val home = Robolectric.buildActivity(HomePageActivity::class.java).setup().get()
        val strip = home.binding.styleName
        val waterfall = home.binding.styleInfo.adapter as InfoWaterFallAdapter
        // With no filter, the waterfall lists the Oil infos first, then the Anime ones.
        assertEquals(listOf("Oil A", "Oil B", "Anime A", "Anime B"), waterfall.displayList.map { it.name })
        // Each waterfall picture keeps its own ratio: the stand-in's 480x360 pictures stand width x 3/4 tall.
        idle()
        val picture = home.binding.styleInfo.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(RId.info_image)
        // Waits for the image request stored in the view's tag to finish, so the picture has its
        // loaded size.
        await { (picture.getTag(GlideId.glide_custom_view_target_tag) as Request).isComplete }
        idle()
        // The 1-pixel tolerance covers rounding: a 480x360 picture shown at width w stands about
        // 0.75·w tall.
        assertEquals(picture.width * 3 / 4f, picture.height.toFloat(), 1f)
        // Strip position 2 keeps the Oil infos only, and selectedStates marks just that entry.
        tap(strip, 2)
        assertEquals(listOf("Oil A", "Oil B"), waterfall.displayList.map { it.name })
        assertEquals(listOf(false, false, true), (strip.adapter as StyleNameAdapter).selectedStates)
        tap(strip, 1)
        assertEquals(listOf("Anime A", "Anime B"), waterfall.displayList.map { it.name })
        // Taps go by the filtered list, so position 1 is Anime B here.
        tap(home.binding.styleInfo, 1)
        assertEquals("Anime B", started(home, ChoosePhotoActivity::class.java).info())
        // Position 0 restores all four infos and moves the selection back to the first entry.
        tap(strip, 0)
        assertEquals(4, waterfall.displayList.size)
        assertEquals(listOf(true, false, false), (strip.adapter as StyleNameAdapter).selectedStates)
    }

    @Test
    fun stylePageShowsTheStyleAndOpensItsInfo() {
        // Style 1 of the saved data is "Oil", as the title check below expects.
        val style = saveData().style!![1]
        val intent = Intent(Intent.ACTION_VIEW).setClassName("com.lanvatec", StyleActivity::class.java.name)
        val page = Robolectric.buildActivity(StyleActivity::class.java, intent.putExtra("style", style)).setup().get()
        assertEquals("Oil", page.findViewById<TextView>(RId.style_name).text.toString())
        tap(page.findViewById<RecyclerView>(RId.info_list), 1)
        assertEquals("Oil B", started(page, ChoosePhotoActivity::class.java).info())
        // The back view finishes the style page.
        page.findViewById<View>(RId.back).performClick()
        assertTrue(page.isFinishing)
    }
}
