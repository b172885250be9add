package choosephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.PhotoAdapter;
import app.ui.binding.MainBinding;
import com.lanvatec.R$id;
import com.lanvatec.application.AiGC;
import com.lanvatec.model.preload.Data;
import com.lanvatec.model.preload.Info;
import com.lanvatec.ui.activity.ChoosePhotoActivity;
import com.lanvatec.ui.activity.SizeChangeActivity;
import com.lanvatec.utils.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import adapter.AlbumAdapter;
import stubs.StandIn;

/** The choose-photo screen, opened as the home page opens it, with device photos in a test media provider. */
@RunWith(RobolectricTestRunner.class)
public class ChoosePhotoTest {
    private static final String ALBUM = Manifest.permission.READ_MEDIA_IMAGES;
    private final Application app = RuntimeEnvironment.getApplication();
    private String base;
    private ActivityController<ChoosePhotoActivity> controller;
    private ChoosePhotoActivity activity;
    private Media media;

    /** The device's media store: one table of image rows that the tests insert through the ContentResolver. */
    public static class Media extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _display_name TEXT, _data TEXT,"
                    + " bucket_display_name TEXT, mime_type TEXT, date_added INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return db.query("images", projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, db.insert("images", null, values));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        // FileProvider keeps its roots in a static map, which would hold an earlier test's data folder.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        base = StandIn.start();
        media = Robolectric.setupContentProvider(Media.class, "media");
        AiGC.appContext().setPreload(new Data(null, null,
                Arrays.asList(base + "/img/example1.png", base + "/img/example2.png", base + "/img/example3.png"),
                Arrays.asList(base + "/img/example1_large.png", base + "/img/example2_large.png", base + "/img/example3_large.png"),
                null));
    }

    @After
    public void tearDown() {
        media.db.close();
    }

    /** Inserts a device photo (a real JPEG file) taken at the given time into an album. */
    private String photo(String name, String album, long time) throws Exception {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        row.put(MediaStore.Images.Media.DATA, file.getPath());
        row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, album);
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        row.put(MediaStore.Images.Media.DATE_ADDED, time);
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        return file.getPath();
    }

    private Info info() {
        return new Info("Watercolor", base + "/img/banner1.png", base + "/img/banner1_raw.png", null, 0);
    }

    private MainBinding open(String... granted) {
        shadowOf(app).grantPermissions(granted);
        Intent intent = new Intent(app, ChoosePhotoActivity.class).putExtra("info", info());
        controller = Robolectric.buildActivity(ChoosePhotoActivity.class, intent).setup();
        activity = controller.get();
        idle(400);
        return activity.getBinding();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the loaders (on an IO thread) have delivered. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Answers the last permission request as the system dialog would, then the screen comes back. */
    private void answer(boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        controller.pause().resume();
        idle(400);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A tap on a list row, through the list's own touch handling. */
    private static void tap(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("row " + position + " not laid out", row);
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        touch(list, MotionEvent.ACTION_UP, x, y);
        idle(400);
    }

    private Intent started() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    private Intent assertOpensSizeChange(Uri path) {
        Intent intent = started();
        assertEquals(SizeChangeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(path, intent.getParcelableExtra("path"));
        assertEquals("Watercolor", ((Info) intent.getParcelableExtra("info")).getName());
        return intent;
    }

    private List<String> paths() {
        PhotoAdapter adapter = activity.getPhotoAdapter();
        String[] paths = new String[adapter.getItemCount()];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = adapter.filteredPhotos.get(i).getFullPath();
        }
        return Arrays.asList(paths);
    }

    @Test
    public void opensTheStyleWithThePanelBelowTheScreen() {
        MainBinding binding = open();
        assertEquals("Watercolor", binding.infoName.getText().toString());
        assertEquals(AiGC.offset + 1f, binding.box.getTranslationY(), 0.01f);
        binding.back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grantingTheAlbumClosesThePopupAndSlidesThePanelIn() {
        MainBinding binding = open();
        assertTrue(binding.popAllow.isExpanded());
        assertFalse(binding.popForward.isExpanded());
        // The popup's camera button, granted, opens the camera while the album is still refused.
        binding.cameraAllow.performClick();
        answer(true);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started().getAction());
        binding.allow.performClick();
        assertEquals(ALBUM, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        answer(true);
        assertFalse(binding.popAllow.isExpanded());
        assertEquals(0f, binding.box.getTranslationY(), 0.01f);
        assertNotNull(binding.showPhoto.getAdapter());
    }

    @Test
    public void aRefusalShowsTheSettingsPopup() {
        MainBinding binding = open();
        binding.allow.performClick();
        answer(false);
        assertFalse(binding.popAllow.isExpanded());
        assertTrue(binding.popForward.isExpanded());
        binding.forward.performClick();
        Intent settings = started();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    @Test
    public void theGridShowsCameraSamplesAndDevicePhotosNewestFirst() throws Exception {
        String older = photo("a.jpg", "Camera", 100);
        String newer = photo("b.jpg", "Camera", 200);
        MainBinding binding = open(ALBUM);
        waitFor(() -> activity.getPhotoAdapter().getItemCount() == 6);
        assertEquals(Arrays.asList("", base + "/img/example1.png", base + "/img/example2.png", base + "/img/example3.png",
                newer, older), paths());
        idle(100);
        RecyclerView grid = binding.showPhoto;
        View sample = grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R$id.samples);
        View device = grid.findViewHolderForAdapterPosition(4).itemView.findViewById(R$id.samples);
        View camera = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R$id.samples);
        assertEquals(View.VISIBLE, sample.getVisibility());
        assertEquals(View.GONE, device.getVisibility());
        assertEquals(View.GONE, camera.getVisibility());
    }

    @Test
    public void theAlbumListGroupsByAlbumAndFiltersTheGrid() throws Exception {
        photo("a.jpg", "Screenshots", 100);
        String older = photo("b.jpg", "Camera", 200);
        String newer = photo("c.jpg", "Camera", 300);
        MainBinding binding = open(ALBUM);
        AlbumAdapter albums = (AlbumAdapter) binding.showPhotoAlbum.getAdapter();
        waitFor(() -> albums.getItemCount() == 3 && activity.getPhotoAdapter().getItemCount() == 7);
        assertEquals("All photos", albums.albums.get(0).getName());
        assertEquals(6, albums.albums.get(0).getNumber());
        assertEquals("Camera", albums.albums.get(1).getName());
        assertEquals(2, albums.albums.get(1).getNumber());
        assertEquals(1, albums.albums.get(2).getNumber());

        binding.allPhoto.performClick();
        idle(400);
        assertEquals(0f, binding.showPhotoAlbum.getTranslationY(), 0.01f);
        assertEquals(180f, binding.allPhotoUnwind.getRotation(), 0.01f);
        tap(binding.showPhotoAlbum, 1);
        waitFor(() -> activity.getPhotoAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList(newer, older), paths());
        assertEquals("Camera", binding.allPhotoText.getText().toString());
        assertTrue(binding.showPhotoAlbum.getTranslationY() < 0);
        // Device photos in an album carry no sample label.
        idle(100);
        View label = binding.showPhoto.findViewHolderForAdapterPosition(1).itemView.findViewById(R$id.samples);
        assertEquals(View.GONE, label.getVisibility());

        binding.allPhotoUnwind.performClick();
        idle(400);
        tap(binding.showPhotoAlbum, 0);
        waitFor(() -> activity.getPhotoAdapter().getItemCount() == 7);
    }

    @Test
    public void pickingAPhotoOrASampleOpensTheCropScreen() throws Exception {
        String path = photo("a.jpg", "Camera", 100);
        MainBinding binding = open(ALBUM);
        waitFor(() -> activity.getPhotoAdapter().getItemCount() == 5);
        idle(100);
        tap(binding.showPhoto, 4);
        assertOpensSizeChange(Uri.fromFile(new File(path)));
        tap(binding.showPhoto, 1);
        assertOpensSizeChange(Uri.parse(base + "/img/example1_large.png"));
        binding.exampleAllow.performClick();
        assertOpensSizeChange(Uri.parse(base + "/img/example2_large.png"));
    }

    @Test
    public void theCameraAfterARefusalAndAGrantInSettingsPassesItsPhotoOn() throws Exception {
        MainBinding binding = open(ALBUM);
        waitFor(() -> activity.getPhotoAdapter().getItemCount() == 4);
        idle(100);
        tap(binding.showPhoto, 0);
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        answer(false);
        assertTrue(activity.permissionRequested);
        tap(binding.showPhoto, 0);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started().getAction());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        controller.pause().resume();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started().getAction());
        assertEquals(109, camera.requestCode);
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content://com.lanvatec.fileprovider", output.toString().substring(0, 35));
        // The camera writes its picture through the FileProvider Uri, as a camera app would.
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        SizeChangeActivity crop = Robolectric.buildActivity(SizeChangeActivity.class, assertOpensSizeChange(output))
                .setup().get();
        waitFor(() -> crop.isFinishing() || crop.getBinding().cropArea.getVisibility() == View.VISIBLE);
        assertFalse(crop.isFinishing());
        assertEquals(160, SizeChangeActivity.sourceBitmap.getWidth());
        assertEquals(120, SizeChangeActivity.sourceBitmap.getHeight());
    }

    @Test
    public void theHandleResizesThePanel() {
        MainBinding binding = open(ALBUM);
        idle(100);
        assertTrue(activity.minHeight > 0);
        assertTrue(activity.maxHeight > activity.minHeight);
        // A tap on the handle opens the panel to the whole screen below the name bar.
        touch(binding.indicator, MotionEvent.ACTION_DOWN, 5, 1);
        touch(binding.indicator, MotionEvent.ACTION_UP, 5, 1);
        idle(400);
        assertEquals((int) activity.maxHeight, binding.box.getLayoutParams().height);
        assertEquals(-App.dpToPx(60), binding.infoName.getTranslationY(), 0.5f);
        // Dragging it most of the way down lets it fall back to its start size.
        float drag = (activity.maxHeight - activity.minHeight) * 0.8f;
        touch(binding.adjust, MotionEvent.ACTION_DOWN, 5, 5);
        touch(binding.adjust, MotionEvent.ACTION_MOVE, 5, 5 + drag);
        touch(binding.adjust, MotionEvent.ACTION_UP, 5, 5 + drag);
        idle(400);
        assertEquals((int) activity.minHeight, binding.box.getLayoutParams().height);
        assertEquals(0f, binding.infoName.getTranslationY(), 0.5f);
    }
}
