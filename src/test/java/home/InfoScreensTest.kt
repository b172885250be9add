/*
 * Drives the settings, privacy and terms, and imagine-value screens under Robolectric, building
 * each activity directly and reading its binding. A card click is followed by taking the intent
 * the settings screen started, building PrivacyTermsActivity from it, and reading the URL its web
 * view last loaded. The imagine-value check counts StandIn requests before the screen opens, so
 * only image requests made after that point are compared.
 */
package home

import com.lanvatec.model.preload.Config
import com.lanvatec.ui.activity.ImagineValueActivity
import com.lanvatec.ui.activity.PrivacyTermsActivity
import com.lanvatec.ui.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.StandIn

/** Jobs 5 to 7: settings, the privacy and terms pages, and the imagine-value explainer. */
class InfoScreensTest : HomeTestBase() {

    @Test
    fun settingsShowSavePathAndVersionAndBackFinishes() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals(Config.INSTANCE.savePath.path, settings.binding.savePath.text.toString())
        assertEquals("1.0", settings.binding.versionCode.text.toString())
        settings.binding.back.performClick()
        assertTrue(settings.isFinishing)
    }

    @Test
    fun privacyAndTermsCardsOpenTheirOwnPage() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.privacyCard.performClick()
        assertEquals("file:///android_asset/agreement/SampleApp隐私协议.html", page(started(settings)))
        settings.binding.termsCard.performClick()
        assertEquals("file:///android_asset/agreement/SampleApp使用协议.html", page(started(settings)))
    }

    /**
     * Reading takes the next started intent off the queue, so each card click is checked against
     * its own intent, the privacy one first.
     */
    private fun started(settings: SettingActivity) = started(settings, PrivacyTermsActivity::class.java)

    private fun page(intent: android.content.Intent): String {
        val page = Robolectric.buildActivity(PrivacyTermsActivity::class.java, intent).setup().get()
        // lastLoadedUrl tells which page was asked for without rendering it.
        return shadowOf(page.webBinding.root).lastLoadedUrl
    }

    @Test
    fun imagineValueShowsExampleBesideTheThreeValues() {
        saveData()
        val before = StandIn.requests().size
        val screen = Robolectric.buildActivity(ImagineValueActivity::class.java).setup().get()
        val wanted = listOf("example1", "imagine_normal", "imagine_low", "imagine_high").map { "GET /img/$it.png" }
        // containsAll ignores order and extra requests, so the four images may be fetched in any
        // order and alongside other requests.
        await { StandIn.requests().drop(before).containsAll(wanted) }
        screen.binding.back.performClick()
        assertTrue(screen.isFinishing)
    }
}
