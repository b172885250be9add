package home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanvatec.application.AiGC
import com.lanvatec.common.repo.local.ObjectSource
import com.lanvatec.model.preload.Config
import com.lanvatec.model.preload.ConfigLocal
import com.lanvatec.model.preload.Data
import defaults.DefaultSerializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StandIn
import java.io.File
import java.net.URL
import java.time.Duration

/** Shared steps of the home-area tests: the stand-in server, saved app state, waiting and tapping. */
@RunWith(RobolectricTestRunner::class)
abstract class HomeTestBase {

    /**
     * The StandIn server's URL, fetched again before each test.
     */
    lateinit var base: String

    @Before
    fun startServer() {
        base = StandIn.start()
        // Config is static and outlives one test: every test starts from a first run.
        Config.config = ConfigLocal(true, null, false)
    }

    @After
    fun stopGlide() = Glide.tearDown()

    /** Saves the stand-in's preload data and a config that says so, as a finished first download leaves them. */
    fun saveData(): Data {
        // The test fetches the data from the same server path the app downloads.
        val json = URL("$base/app/main/json/preload.json").readText()
        val data = DefaultSerializer.deserialize(json, Data::class.java) as Data
        ObjectSource(ObjectSource.Builder().apply {
            directory = AiGC.appContext().filesDir
            fileName = Config.preloadDat
        }).save(data)
        // savePreload true marks the data as saved, the state the home page reads.
        Config.config = ConfigLocal(false, null, true).apply { update() }
        return data
    }

    fun file(name: String) = File(AiGC.appContext().filesDir, name)

    /** Runs the main looper (and its clock) until [done] holds, while the server and Glide work on other threads. */
    fun await(done: () -> Boolean) {
        // A 20 s cap fails the test instead of letting it hang.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("timed out")
            // Moves the paused main looper's clock by 20 ms, then sleeps so server and Glide
            // threads can post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /**
     * 100 ms of main-looper time for posted layout, adapter updates and animations.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** A finger down and up on the item at [position], as ItemClickHandler sees a tap. */
    fun tap(list: RecyclerView, position: Int) {
        // Idle first so the list is laid out. Otherwise findViewByPosition gives null and the !!
        // fails.
        idle()
        val item = list.layoutManager!!.findViewByPosition(position)!!
        // The item's centre, in the list's own coordinates, because left and top are relative to
        // the parent.
        val x = item.left + item.width / 2f
        val y = item.top + item.height / 2f
        val time = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // Up at the same point 50 ms later, with no move between, so the handler counts a tap and
        // not a drag.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** The activity [from] started last, checked to be [type]. */
    fun started(from: Activity, type: Class<*>): Intent {
        val intent = shadowOf(from).nextStartedActivity
        // A missing intent fails this comparison, because its class name is then null.
        assertEquals(type.name, intent?.component?.className)
        return intent
    }
}
