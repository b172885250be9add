/*
 * Walks the photo flow through the real SizeChangeActivity and GenerationActivity screens against
 * StandIn, with native graphics so bitmaps are really drawn, compressed and decoded. Helpers build
 * an Info from JSON, write JPEG or junk files, send raw touches and taps, and pump the main
 * looper's clock while background work runs. generate() puts a 600x800 bitmap in
 * SizeChangeActivity.croppedBitmap before starting GenerationActivity, then waits until the result
 * fragment replaces the generating one. The tests read started intents, StandIn's request log,
 * toast text, view visibility and file counts in the save directory.
 */
package generation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.generation2.GeneratingFragment;
import app.generation2.GenerationCompleteFragment;
import com.lanvatec.R$id;
import com.lanvatec.model.preload.Config;
import com.lanvatec.model.preload.Info;
import com.lanvatec.ui.activity.GenerationActivity;
import com.lanvatec.ui.activity.HomePageActivity;
import com.lanvatec.ui.activity.SizeChangeActivity;
import defaults.DefaultSerializer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubs.StandIn;

/** Size change, generation, result and save through the real screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GenerationTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void server() {
        StandIn.start();
    }

    /**
     * The template asks for two images at 512x512. The result test later expects two items in the
     * choice list.
     */
    private static Info info() {
        return (Info) DefaultSerializer.INSTANCE.deserialize("{\"name\":\"Oil B\",\"url\":\"u\",\"rawPhoto\":\"r\",\"template\":"
                + "{\"prompt\":\"oil painting\",\"num_images\":2,\"width\":512,\"height\":512,\"init_strength\":0.5}}", Info.class);
    }

    /**
     * A solid colour is enough, because only the size matters to the tests. For example, 600x400
     * gives the 1.5 ratio checked below.
     */
    private static Bitmap photo(int w, int h) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        new Canvas(b).drawColor(Color.rgb(200, 120, 40));
        return b;
    }

    /**
     * A null bitmap writes plain text under the given name, which gives the damaged-photo test a
     * file that cannot be decoded.
     */
    private Uri file(String name, Bitmap bitmap) throws Exception {
        File f = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                out.write("not a photo".getBytes());
            }
        }
        return Uri.fromFile(f);
    }

    /** Runs the main looper, its clock included, while background threads work, until done. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 45_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /**
     * Down time and event time are both the current uptime, and meta state is 0. The event is
     * recycled once it has been dispatched.
     */
    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /**
     * Item bounds are in the list's coordinates, so the item's centre can be sent to the list
     * itself. The item must already be laid out, or findViewByPosition gives null.
     */
    private static void tap(RecyclerView list, int position) {
        View item = list.getLayoutManager().findViewByPosition(position);
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        touch(list, MotionEvent.ACTION_UP, x, y);
    }

    /**
     * Ratio 0.75 matches the 600x800 bitmap that generate() seeds. The redraw test expects the
     * ratio and gender extras to be carried into its next intent.
     */
    private static Intent generationIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), GenerationActivity.class)
                .putExtra(Config.photoRatio, 0.75f).putExtra(Config.initStrength, 0.5f)
                .putExtra(Config.info, info()).putExtra(Config.gender, true);
    }

    /**
     * The result type comes from the call site. requireView throws if the fragment has no view
     * yet.
     */
    private static <T extends View> T view(Fragment fragment, int id) {
        return fragment.requireView().findViewById(id);
    }

    /**
     * The fragment in the generation container shows which stage the screen has reached:
     * GeneratingFragment or GenerationCompleteFragment.
     */
    private static Fragment shown(GenerationActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R$id.generation);
    }

    /**
     * Kept as a field so the rotation test can call recreate() on the same activity.
     */
    private ActivityController<GenerationActivity> controller;

    /**
     * setup() takes the activity through create, start and resume. The wait returns once the
     * result fragment is shown.
     */
    private GenerationActivity generate() throws InterruptedException {
        SizeChangeActivity.croppedBitmap = photo(600, 800);
        controller = Robolectric.buildActivity(GenerationActivity.class, generationIntent()).setup();
        GenerationActivity activity = controller.get();
        waitFor(() -> shown(activity) instanceof GenerationCompleteFragment);
        return activity;
    }

    @Test
    public void sizeChangeCropsToTheChosenRatioAndStartsTheGeneration() throws Exception {
        Uri path = file("photo.jpg", photo(600, 400));
        SizeChangeActivity a = Robolectric.buildActivity(SizeChangeActivity.class,
                new Intent().putExtra(Config.photoPath, path).putExtra(Config.info, info())).setup().get();
        // The crop area turns visible once the photo has loaded, and only then is the ratio
        // checked.
        waitFor(() -> a.getBinding().cropArea.getVisibility() == View.VISIBLE);
        assertEquals(1.5f, a.ratio, 0.01f);
        assertEquals(1.5f, Config.INSTANCE.getSizeChange().get(0).getRatioValue(), 0.01f);

        // Option 1 is the square one: the next intent carries ratio 1, and the crop is 400x400,
        // the short side of the 600x400 photo.
        tap((RecyclerView) a.findViewById(R$id.size_change), 1);
        assertTrue(Config.INSTANCE.getSizeChange().get(1).isSelected());
        assertFalse(Config.INSTANCE.getSizeChange().get(0).isSelected());
        a.findViewById(R$id.female).performClick();
        ((android.widget.SeekBar) a.findViewById(R$id.init_strength)).setProgress(20);
        a.findViewById(R$id.create).performClick();

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GenerationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1f, next.getFloatExtra(Config.photoRatio, 0), 0.001f);
        assertEquals(0.3f, next.getFloatExtra(Config.initStrength, 0), 0.001f);
        assertTrue(next.getBooleanExtra(Config.gender, false));
        assertEquals("Oil B", ((Info) next.getParcelableExtra(Config.info)).getName());
        assertEquals(400, SizeChangeActivity.croppedBitmap.getWidth());
        assertEquals(400, SizeChangeActivity.croppedBitmap.getHeight());
    }

    @Test
    public void aDamagedPhotoToastsAndClosesTheSizeChange() throws Exception {
        // The file holds text, not an image, so the screen should toast the damaged message and
        // finish.
        Uri path = file("damaged.jpg", null);
        SizeChangeActivity a = Robolectric.buildActivity(SizeChangeActivity.class,
                new Intent().putExtra(Config.photoPath, path).putExtra(Config.info, info())).setup().get();
        waitFor(a::isFinishing);
        assertEquals(Config.INSTANCE.getDamaged(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void generationUploadsPollsUntilEveryImageIsThereAndShowsTheResult() throws Exception {
        // With StandIn.polls(2), the test expects three GETs of the generation, besides the photo
        // upload.
        StandIn.polls(2);
        // Marks where this test's requests begin in the shared log.
        int from = StandIn.requests().size();
        GenerationActivity activity = generate();
        java.util.List<String> sent = StandIn.requests().subList(from, StandIn.requests().size());
        assertEquals(3, sent.stream().filter(r -> r.startsWith("GET /api/rest/v1/generations/")).count());
        assertTrue(sent.contains("POST /upload"));
        GenerationCompleteFragment result = (GenerationCompleteFragment) shown(activity);
        assertEquals(2, ((RecyclerView) view(result, R$id.choose_generation)).getAdapter().getItemCount());
        assertTrue(result.getImageUrl().contains("/images/"));
        // Turning the device re-creates the screen, which generates afresh.
        GenerationActivity turned = controller.recreate().get();
        waitFor(() -> shown(turned) instanceof GenerationCompleteFragment);
    }

    @Test
    public void aFailedGenerationShowsThePanelWhoseConfirmCloses() throws Exception {
        // The next request whose path matches /generations fails with 500.
        StandIn.failNext("/generations", 500);
        SizeChangeActivity.croppedBitmap = photo(600, 800);
        GenerationActivity activity = Robolectric.buildActivity(GenerationActivity.class, generationIntent()).setup().get();
        // Taken straight after setup, while the generating fragment is shown; it must be the one
        // that later shows the failure panel.
        GeneratingFragment fragment = (GeneratingFragment) shown(activity);
        waitFor(() -> view(fragment, R$id.toast_content).getVisibility() == View.VISIBLE);
        activity.getOnBackPressedDispatcher().onBackPressed();
        // While the panel is up, back does not finish the activity; only confirm does.
        assertFalse(activity.isFinishing());
        view(fragment, R$id.confirm).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theResultComparesAsksBeforeLeavingAndRedraws() throws Exception {
        GenerationActivity activity = generate();
        GenerationCompleteFragment result = (GenerationCompleteFragment) shown(activity);
        // Holding show_raw_photo shows the raw photo and hides the generated one as INVISIBLE,
        // which keeps its space; releasing brings the generated one back.
        touch(view(result, R$id.show_raw_photo), MotionEvent.ACTION_DOWN, 1, 1);
        assertEquals(View.VISIBLE, view(result, R$id.raw_photo).getVisibility());
        assertEquals(View.INVISIBLE, view(result, R$id.generation_photo).getVisibility());
        touch(view(result, R$id.show_raw_photo), MotionEvent.ACTION_UP, 1, 1);
        assertEquals(View.VISIBLE, view(result, R$id.generation_photo).getVisibility());

        view(result, R$id.home).performClick();
        assertEquals(View.VISIBLE, view(result, R$id.toast_content).getVisibility());
        view(result, R$id.cancel).performClick();
        // Gives any delayed hide 400 ms of looper clock before the GONE check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.GONE, view(result, R$id.toast_content).getVisibility());

        // Redraw starts a new GenerationActivity with the same ratio and gender, and finishes this
        // one.
        view(result, R$id.redraw).performClick();
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(GenerationActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(0.75f, again.getFloatExtra(Config.photoRatio, 0), 0.001f);
        assertTrue(again.getBooleanExtra(Config.gender, false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnTheResultAsksAndLeaveCloses() throws Exception {
        GenerationActivity activity = generate();
        GenerationCompleteFragment result = (GenerationCompleteFragment) shown(activity);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.VISIBLE, view(result, R$id.toast_content).getVisibility());
        assertFalse(activity.isFinishing());
        view(result, R$id.leave).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveWritesTheChosenImageWhenThePermissionIsHeld() throws Exception {
        // The permissions are granted before generating, so save goes ahead without asking.
        shadowOf(app).grantPermissions(Config.INSTANCE.getPermissionsSaveImage().toArray(new String[0]));
        GenerationActivity activity = generate();
        GenerationCompleteFragment result = (GenerationCompleteFragment) shown(activity);
        File dir = Config.INSTANCE.getSavePath();
        // The save directory may not exist yet, in which case it counts as 0 files.
        int before = dir.exists() ? dir.list().length : 0;
        view(result, R$id.save).performClick();
        waitFor(() -> app.getString(com.lanvatec.R$string.save_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 1, dir.list().length);
        // After a save, home goes straight to HomePageActivity with no panel.
        assertTrue(result.returnHome);
        view(result, R$id.home).performClick();
        assertEquals(HomePageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefusedSavePermissionSavesNothingAndToastsTheFailure() throws Exception {
        GenerationActivity activity = generate();
        GenerationCompleteFragment result = (GenerationCompleteFragment) shown(activity);
        File dir = Config.INSTANCE.getSavePath();
        int before = dir.exists() ? dir.list().length : 0;
        view(result, R$id.save).performClick();
        // Waits until the save click has asked for permission, then answers that request as
        // denied.
        waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        waitFor(() -> app.getString(com.lanvatec.R$string.save_failed).equals(ShadowToast.getTextOfLatestToast()));
        // The count is unchanged, but returnHome is still set, as after a successful save.
        assertEquals(before, dir.exists() ? dir.list().length : 0);
        assertTrue(result.returnHome);
    }
}
