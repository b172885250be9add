/*
 * Runs the launch and the first preload download under Robolectric against the StandIn server.
 * Every test starts from the first-run Config that HomeTestBase sets, builds activities directly,
 * idles or awaits the main looper, and follows each started intent to the next screen. One test
 * saves a config to disk and then resets only the in-memory Config, so the splash screen must read
 * it back. Another makes the next preload.json request fail with 503 to reach the retry state.
 */
package home

import android.content.Intent
import android.view.View
import com.lanvatec.model.preload.Config
import com.lanvatec.model.preload.ConfigLocal
import com.lanvatec.ui.activity.HomePageActivity
import com.lanvatec.ui.activity.NotNetworkActivity
import com.lanvatec.ui.activity.SettingActivity
import com.lanvatec.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import stubs.StandIn
import java.io.File

/** Jobs 1 and 2: the launch, and the first download on the no-network screen. */
class StartTest : HomeTestBase() {

    @Test
    fun firstLaunchShowsStartSavesConfigAndStartOpensHome() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        assertEquals(View.VISIBLE, splash.binding.start.visibility)
        assertTrue(file(Config.configDat).exists())
        splash.binding.start.performClick()
        idle()
        started(splash, HomePageActivity::class.java)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun savedConfigIsAppliedAndGoesHomeWithoutStart() {
        saveData()
        ConfigLocal(false, "/sdcard/AiGC", true).update()
        // Only the in-memory Config goes back to first run, so the asserts below pass only if the
        // splash screen restores the saved savePreload flag and save path.
        Config.config = ConfigLocal(true, null, false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        assertTrue(Config.config.savePreload)
        assertEquals(File("/sdcard/AiGC"), Config.INSTANCE.savePath)
        // With data already saved, the start button stays hidden and home is started without a
        // click.
        assertEquals(View.INVISIBLE, splash.binding.start.visibility)
        started(splash, HomePageActivity::class.java)
    }

    @Test
    fun firstDownloadSavesPreloadsAndRebuildsHome() {
        val home = Robolectric.buildActivity(HomePageActivity::class.java).setup().get()
        // No preload data is saved here, so home starts NotNetworkActivity, and that intent is
        // reused to build the screen.
        val intent = started(home, NotNetworkActivity::class.java)
        val screen = Robolectric.buildActivity(NotNetworkActivity::class.java, intent).setup().get()
        await { screen.isFinishing }
        assertTrue(file(Config.preloadDat).exists())
        assertTrue(Config.config.savePreload)
        assertTrue(StandIn.requests().contains("GET /img/oil2_raw.png"))
        val again = started(screen, HomePageActivity::class.java)
        // The and-mask reads only the CLEAR_TOP bit, so other flags on the intent don't affect the
        // check.
        assertTrue(again.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        val rebuilt = Robolectric.buildActivity(HomePageActivity::class.java, again).setup().get()
        assertEquals("Anime", rebuilt.binding.first.text.toString())
        assertEquals(4, rebuilt.binding.styleInfo.adapter!!.itemCount)
        // Leaving the screen stops its endless loading animation, which would hold the screen.
        val left = Robolectric.buildActivity(NotNetworkActivity::class.java).create().destroy()
        assertFalse(left.get().animator.isStarted)
    }

    @Test
    fun downloadErrorShowsRetryAndRetryDownloadsAgain() {
        StandIn.failNext("preload.json", 503)
        val before = StandIn.requests().size
        val screen = Robolectric.buildActivity(NotNetworkActivity::class.java).setup().get()
        // The wait needs both a request made after the screen opened and a visible retry button. A
        // button shown before any download therefore cannot end the wait early.
        await { StandIn.requests().drop(before).isNotEmpty() && screen.binding.retry.visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, screen.binding.loading.visibility)
        assertFalse(file(Config.preloadDat).exists())
        screen.binding.setting.performClick()
        // Settings opens from the error state, and started() also takes that intent off the queue.
        started(screen, SettingActivity::class.java)
        screen.binding.retry.performClick()
        await { screen.isFinishing }
        assertTrue(file(Config.preloadDat).exists())
    }
}
