package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import com.lanvatec.R$id;
import com.lanvatec.ui.activity.HomePageActivity;
import com.lanvatec.ui.activity.SplashActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stubs.StandIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app from its launcher under Robolectric against the stand-in server, presses
 * "start" as a person would, follows each screen the app opens and writes a PNG of it into the build
 * dir. Not a test (surefire's default includes skip it): {@code mvn -q test -Dtest=AppLauncher}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    /**
     * Two levels up from the folder holding robolectric.properties, so the PNGs land in the build
     * dir.
     */
    private final File dir = new File(ClassLoader.getSystemResource("robolectric.properties").getPath())
            .getParentFile().getParentFile();
    private int shots;
    private Activity shown;

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + StandIn.start());
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next;
        do {
            next = await(activity);
            // shot skips an activity already drawn, so each screen is saved once.
            shot(activity);
            if (next != null) {
                // The started activity is built from the class its intent names, with that same
                // intent.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
            }
        } while (next != null);
        // The run counts as good only if it ends on the home page.
        assertEquals("the app stopped on " + activity.getLocalClassName(),
                HomePageActivity.class, activity.getClass());
        System.out.println("showing: " + activity.getClass().getName());
    }

    /**
     * Lets the app go on until it starts another activity (returned), or stays on this one (null) for 8 s
     * after its last request to the server (60 s at most).
     */
    private Intent await(Activity activity) throws Exception {
        // The app counts as still working while requests keep arriving, up to 8 s after the last,
        // and 60 s in all.
        long now = System.currentTimeMillis(), last = now, cap = now + 60000;
        // seen starts at -1 so the first pass resets the quiet timer.
        for (int seen = -1; now < Math.min(last + 8000, cap); now = System.currentTimeMillis()) {
            if (StandIn.requests().size() != seen) {
                seen = StandIn.requests().size();
                last = now;
            }
            View start = activity.findViewById(R$id.start);
            // shown != activity presses start once per activity. After the shot, shown equals it.
            if (start != null && start.getVisibility() == View.VISIBLE && shown != activity) {
                shot(activity);
                start.performClick();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
            // The first started activity ends the wait for this screen.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    private void shot(Activity activity) throws Exception {
        if (shown == activity) return;
        shown = activity;
        View root = activity.getWindow().getDecorView();
        // w360dp-h640dp at xhdpi (2x) makes the decor about 720 x 1280 px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The running number keeps the files in the order the screens appeared.
        File file = new File(dir, "screen-" + ++shots + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(activity.getClass().getSimpleName() + ": " + file);
    }
}
