/*
 * Checks Glide as the app configures it, under Robolectric with native graphics so images are
 * really decoded and compared pixel by pixel. Each test gets a fresh activity holding one
 * ImageView. Glide is torn down after each test, so the next one sets Glide up again. Loads finish
 * on Glide's threads, so await advances the main looper in 20 ms steps, with short real sleeps,
 * until the view shows the expected bitmap or 20 s pass.
 */
package internals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import app.glide.GlideRequestManager;

import com.bumptech.glide.Glide;
import com.lanvatec.R$drawable;
import com.lanvatec.model.Photo;


import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubs.StandIn;

/** Glide as the app sets it up: the hand-written registration, GlobalGlide's defaults, the Photo loader. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlideLayerTest {
    private Activity activity;
    private ImageView view;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new ImageView(activity);
        activity.setContentView(view);
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void urlLoadsIntoImageViewWithGlobalDefaults() {
        String base = StandIn.start();
        assertTrue(Glide.with(activity) instanceof GlideRequestManager);
        Glide.with(view).load(base + "/img/internals.png").placeholder(R$drawable.loading)
                .error(R$drawable.camera).override(64, 48).into(view);
        // override(64, 48) sets the decoded size, so a 64-wide bitmap tells the URL's image apart
        // from the placeholder.
        await(() -> bitmapWidth() == 64);
        // GlobalGlide's default decode format: the opaque PNG comes out as RGB_565.
        assertEquals(Bitmap.Config.RGB_565, ((BitmapDrawable) view.getDrawable()).getBitmap().getConfig());

        // The next /img/ request gets 404, so missing.png must end in the error drawable.
        StandIn.failNext("/img/", 404);
        // Clearing first drops the earlier request and its bitmap before the failing load starts.
        Glide.with(view).clear(view);
        Glide.with(view).load(base + "/img/missing.png").placeholder(R$drawable.loading)
                .error(R$drawable.camera).into(view);
        Bitmap error = ((BitmapDrawable) activity.getDrawable(R$drawable.camera)).getBitmap();
        // sameAs compares size, config and every pixel with the camera drawable's own bitmap.
        await(() -> view.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) view.getDrawable()).getBitmap().sameAs(error));
    }

    @Test
    public void photoModelLoadsFromItsFile() throws Exception {
        File file = new File(activity.getCacheDir(), "photo.png");
        // A 400 x 300 solid red PNG in the cache dir is the file the Photo's path points to.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Glide.with(view).as(Drawable.class).load(new Photo(7L, "photo", file.getPath(), "album", "image/png"))
                .override(100, 75).into(view);
        // 100 x 75 keeps the 4:3 shape of 400 x 300, and width 100 marks the finished load.
        await(() -> bitmapWidth() == 100);
        // The image is solid red, so any pixel inside 100 x 75, such as (50, 30), must be red.
        assertEquals(Color.RED, ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(50, 30));
    }

    private int bitmapWidth() {
        Drawable drawable = view.getDrawable();
        // Returns -1 while the view holds no bitmap drawable, a value the width checks never
        // match.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getWidth() : -1;
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // await declares no checked exceptions, so an interrupt fails the test as an
                // AssertionError.
                throw new AssertionError(e);
            }
        }
    }
}
