/*
 * Lets the user pick a source photo for a chosen style and hands it to SizeChangeActivity as a
 * "path" Uri, together with the style Info under "info". The constructor seeds photoList and the
 * all-photos album with the bundled example images before any device photo is known. onCreate
 * binds the layout, loads the style and sample thumbnails, and wires the popup buttons. On each
 * resume until the album permission is found granted, onResume shows the allow popup or the
 * forward popup; once it is granted, it slides the photo panel in and starts the photo, album and
 * example loads once. Grid taps, album taps, popup buttons and camera results lead to that launch,
 * to a grid filter, or to a permission or settings step, with waitingForCamera carrying a camera
 * request across a permission round trip.
 */
package com.lanvatec.ui.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import app.glide.GlideRequestManager;
import app.startup.ChoosePhotoProvider;
import app.startup.NoopCallback;
import choosephoto.PermissionCallback;
import app.startup.PhotoAnimationListener;
import adapter.AlbumAdapter;
import adapter.FilterPhotosAction;
import adapter.LoadAlbumsAction;
import adapter.LoadPhotosAction;
import app.ui.PhotoAdapter;
import app.ui.binding.MainBinding;

import com.lanvatec.R$id;
import com.lanvatec.R$layout;
import com.lanvatec.application.AiGC;
import com.lanvatec.model.Photo;
import com.lanvatec.model.PhotoAlbum;
import com.lanvatec.model.preload.Config;
import com.lanvatec.model.preload.Info;
import com.lanvatec.ui.view.CustomGridLayoutManager;
import com.lanvatec.ui.view.PopupView;
import com.lanvatec.ui.view.TextImageButton;
import com.lanvatec.utils.App;

import kotlin.Lazy;

import app.touch.DragTouchController;
import app.touch.ItemClickHandler;
import app.touch.ItemClickListener;
import app.touch.TouchTarget;
import app.glide.ViewTarget;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import loader.LoadExamplesTask;
import com.bumptech.glide.Glide;
import androidx.lifecycle.LifecycleOwnerKt;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

import app.decor.SpacingItemDecoration;

/**
 * Acts as the click listener for the popup buttons and the album header, as the ItemClickListener
 * for taps and highlights coming from both RecyclerViews, and as the TouchTarget that the two
 * DragTouchController instances built in onCreate report to.
 */
public final class ChoosePhotoActivity extends AppCompatActivity implements View.OnClickListener,
        ItemClickListener, TouchTarget {
    /**
     * Assigned once the layout has been inflated and checked in onCreate, and set to null in
     * onDestroy; the rest of the class reads views through getBinding, which goes through
     * bindingProvider rather than this field.
     */
    public MainBinding binding;
    /**
     * Position of the all-photos album in albums, where the constructor counts the examples;
     * onItemClicked also passes it as the grid position to scroll to, so the grid returns to its
     * top after an album change.
     */
    public static final int defaultAlbumIndex = 0;
    /**
     * Decides what a camera tap does: while false the tap goes to openCameraOrRequest, once true
     * it goes to App.forwardSetting instead.
     */
    public boolean permissionRequested;
    /**
     * Set by the allow button; while the album permission is still missing, onResume uses it to
     * replace the allow popup with the forward popup.
     */
    public boolean albumPermissionRequested;
    /**
     * Starts with a single entry mapping the all-photos album name to 0, the same index at which
     * the constructor puts that album in albums.
     */
    public final HashMap<String, Integer> albumIndexMap;
    /**
     * Index 0 is the all-photos album built in the constructor; its number grows by one for each
     * bundled example.
     */
    public final ArrayList<PhotoAlbum> albums = new ArrayList<>();
    /**
     * Index 0 holds an empty entry and indices 1 and up hold the examples; onCreate reads indices
     * 1 to 3 for the sample thumbnails. Because the list is copy-on-write, an iteration sees a
     * snapshot even if the list is written meanwhile.
     */
    public final CopyOnWriteArrayList<Photo> photoList = new CopyOnWriteArrayList<>();
    /**
     * Read by getBinding; the casts in the getters show that provider 0 yields the binding, 2 the
     * Info, 4 the photo adapter and 5 the album adapter.
     */
    public final Lazy bindingProvider = LazyKt.lazy(new ChoosePhotoProvider(this, 0));
    // The photo panel and the style name, which the animations and the drag handle resize.
    public final Lazy<ViewTarget> boxTarget = (Lazy) LazyKt.lazy(new ChoosePhotoProvider(this, 1));
    public final Lazy infoProvider = LazyKt.lazy(new ChoosePhotoProvider(this, 2));
    public final Lazy<ViewTarget> infoNameTarget = (Lazy) LazyKt.lazy(new ChoosePhotoProvider(this, 3));
    /**
     * Compared with the all-photos name in onItemClicked, because only in that album is grid
     * position 0 the camera tile; replaced whenever an album row is tapped.
     */
    public String currentAlbumName = Config.INSTANCE.getAllAlbum();
    public final Lazy adapterProvider = LazyKt.lazy(new ChoosePhotoProvider(this, 4));
    public final Lazy albumAdapterProvider = LazyKt.lazy(new ChoosePhotoProvider(this, 5));
    /**
     * Runs from 0 to 1 over 300 ms and is toggled by allPhoto and allPhotoUnwind. The seek
     * arithmetic in onClick multiplies the fraction by the same 300, so a change to the duration
     * must be made there too.
     */
    public final ValueAnimator thumbAnimator;
    /**
     * Same range and duration; onCreate attaches its update listener with index 0, while
     * thumbAnimator's listener gets index 1.
     */
    public final ValueAnimator animator;
    public int lastPosition;
    /**
     * Guards the one-time setup in onResume, so the loads and the RecyclerView wiring happen only
     * once per activity instance.
     */
    public boolean dataLoaded;
    public int pendingIndex;
    public int selectedIndex;
    public int pageIndex;
    /**
     * Holds the Uri returned by App.openCamera; onActivityResult forwards this value and does not
     * read the result Intent.
     */
    public Uri cameraUri;
    /**
     * Stays true, and keeps onResume rechecking the album permission, until a resume finds that
     * permission granted.
     */
    public boolean isFirstResume = true;
    public int defaultIndex;
    /**
     * Set when a camera tap had to request the camera permission; onResume opens the camera once
     * that permission shows up as granted, then clears the flag so one request opens the camera
     * only once.
     */
    public boolean waitingForCamera;
    // The drag range of the photo panel and the style name's start size, set once laid out.
    public float currentHeight;
    public float minHeight;
    public float maxHeight;
    public int rightHeightStart;
    public int rightWidthStart;

    /**
     * Builds the starting data before onCreate runs: the album map and list, the two animators,
     * and the photo list seeded from the AiGC example strings. With three examples, photoList ends
     * as the empty entry plus three example photos (size 4), and the all-photos album's number is
     * 3.
     */
    public ChoosePhotoActivity() {
        Pair[] pairs = new Pair[1];
        pairs[0] = new Pair<>(Config.INSTANCE.getAllAlbum(), 0);
        // mapCapacity(1) sizes the map for one entry, so putAll fills it without a resize.
        HashMap<String, Integer> map = new HashMap<>(MapsKt.mapCapacity(1));
        MapsKt.putAll(map, pairs);
        albumIndexMap = map;
        thumbAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
        // Takes index 0, so the examples start at index 1.
        photoList.add(new Photo(-1L, "", "", "", ""));
        String allAlbum = Config.INSTANCE.getAllAlbum();
        List<String> examples = AiGC.appContext().data().getExample();
        // The example list must hold at least one element at this point, because its first element
        // is read for the album.
        albums.add(new PhotoAlbum(-1L, allAlbum, 0, examples.get(0), false));
        Iterable<String> exampleUrls = AiGC.appContext().data().getExample();
        // Each example becomes a Photo with id -1 and the name "example"; onItemClicked treats id
        // -1 as an example and maps it to a large example URL rather than to a file.
        for (String example : exampleUrls) {
            photoList.add(new Photo(-1L, "example", example, Config.INSTANCE.getAllAlbum(), ""));
            // The album at defaultAlbumIndex, the all-photos one, gets one more in its count per
            // example.
            PhotoAlbum lastAlbum = albums.get(defaultAlbumIndex);
            lastAlbum.setNumber(lastAlbum.getNumber() + 1);
        }
    }

    /**
     * Routes a tap by comparing the view's id with each bound button in turn; the first match acts
     * and returns. Each Allow id and its Forward twin are handled identically.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onClick(View view) {
        // A null view yields a null id, which no branch matches, so the tap is ignored.
        Integer id = view != null ? Integer.valueOf(view.getId()) : null;
        int backId = getBinding().back.getId();
        if (id != null && id == backId) {
            finish();
            return;
        }
        int allowId = getBinding().allow.getId();
        if (id != null && id == allowId) {
            albumPermissionRequested = true;
            // The callback does nothing. The outcome is picked up in onResume, which rechecks the
            // album permission and, with albumPermissionRequested now true, shows the forward
            // popup if the permission is still denied.
            App.requestPermissions(this, Config.INSTANCE.getPermissionsAlbum(), NoopCallback.instance);
            return;
        }
        int forwardId = getBinding().forward.getId();
        if (id != null && id == forwardId) {
            // Instead of asking for the permission again, the forward button hands over to
            // App.forwardSetting.
            App.INSTANCE.forwardSetting(this);
            return;
        }
        int allPhotoId = getBinding().allPhoto.getId();
        if (id != null && id == allPhotoId) {
            // Toggles from wherever the animation stands: below halfway it runs forward, otherwise
            // it runs back. Cancelling and then seeking to fraction × 300 ms lets start or reverse
            // continue from the current point instead of jumping to an end. At fraction 0.3 the
            // seek lands at 90 ms and start plays the remaining 210 ms toward 1.
            if (thumbAnimator.getAnimatedFraction() < 0.5f) {
                thumbAnimator.cancel();
                thumbAnimator.setCurrentPlayTime((long) (thumbAnimator.getAnimatedFraction() * 300));
                thumbAnimator.start();
                return;
            } else {
                thumbAnimator.cancel();
                // At fraction 0.8 the seek lands at 240 ms and reverse plays those 240 ms back
                // toward 0.
                thumbAnimator.setCurrentPlayTime((long) (thumbAnimator.getAnimatedFraction() * 300));
                thumbAnimator.reverse();
                return;
            }
        }
        int allPhotoUnwindId = getBinding().allPhotoUnwind.getId();
        if (id != null && id == allPhotoUnwindId) {
            // allPhotoUnwind toggles exactly like allPhoto, with the same halfway test and seek.
            if (thumbAnimator.getAnimatedFraction() < 0.5f) {
                thumbAnimator.cancel();
                thumbAnimator.setCurrentPlayTime((long) (thumbAnimator.getAnimatedFraction() * 300));
                thumbAnimator.start();
                return;
            } else {
                thumbAnimator.cancel();
                thumbAnimator.setCurrentPlayTime((long) (thumbAnimator.getAnimatedFraction() * 300));
                thumbAnimator.reverse();
                return;
            }
        }
        final Config config = Config.INSTANCE;
        int cameraAllowId = getBinding().cameraAllow.getId();
        if (id != null && id == cameraAllowId) {
            // While no camera request has been recorded, the tap goes to openCameraOrRequest,
            // which opens the camera at once if the permission is already held.
            if (!permissionRequested) {
                openCameraOrRequest();
                return;
            }
            App.INSTANCE.forwardSetting(this);
            return;
        }
        int cameraForwardId = getBinding().cameraForward.getId();
        if (id != null && id == cameraForwardId) {
            if (!permissionRequested) {
                // Same behaviour as cameraAllow.
                openCameraOrRequest();
                return;
            }
            App.INSTANCE.forwardSetting(this);
            return;
        }
        int partAlbumAllowId = getBinding().partAlbumAllow.getId();
        if (id != null && id == partAlbumAllowId) {
            // From API 34 these tiles only show a Toast with the unsupported message; on those
            // versions onCreate also hides the sample labels and skips loading this tile's
            // thumbnail.
            if (Build.VERSION.SDK_INT >= 34) {
                Toast.makeText(this, config.getUnsupported(), Toast.LENGTH_LONG).show();
                return;
            }
            List<String> exampleLarge = AiGC.appContext().data().getExampleLarge();
            // Launches SizeChangeActivity with the first large example, the counterpart of the
            // thumbnail that onCreate loads into this tile from photoList index 1.
            startActivity(new Intent(this, SizeChangeActivity.class).putExtra("path", Uri.parse(exampleLarge != null ? exampleLarge.get(0) : null)).putExtra("info", getInfo()));
            return;
        }
        int partAlbumForwardId = getBinding().partAlbumForward.getId();
        if (id != null && id == partAlbumForwardId) {
            if (Build.VERSION.SDK_INT >= 34) {
                Toast.makeText(this, config.getUnsupported(), Toast.LENGTH_LONG).show();
                return;
            }
            List<String> exampleLarge = AiGC.appContext().data().getExampleLarge();
            startActivity(new Intent(this, SizeChangeActivity.class).putExtra("path", Uri.parse(exampleLarge != null ? exampleLarge.get(0) : null)).putExtra("info", getInfo()));
            return;
        }
        int exampleAllowId = getBinding().exampleAllow.getId();
        if (id != null && id == exampleAllowId) {
            List<String> exampleLarge = AiGC.appContext().data().getExampleLarge();
            // Uses the second large example, which matches the thumbnail loaded from photoList
            // index 2.
            startActivity(new Intent(this, SizeChangeActivity.class).putExtra("path", Uri.parse(exampleLarge != null ? exampleLarge.get(1) : null)).putExtra("info", getInfo()));
            return;
        }
        int exampleForwardId = getBinding().exampleForward.getId();
        if (id != null && id == exampleForwardId) {
            List<String> exampleLarge = AiGC.appContext().data().getExampleLarge();
            startActivity(new Intent(this, SizeChangeActivity.class).putExtra("path", Uri.parse(exampleLarge != null ? exampleLarge.get(1) : null)).putExtra("info", getInfo()));
            return;
        }
        int exampleAllowLastId = getBinding().exampleAllowLast.getId();
        if (id != null && id == exampleAllowLastId) {
            List<String> exampleLarge = AiGC.appContext().data().getExampleLarge();
            // Uses the third large example, which matches the thumbnail loaded from photoList
            // index 3.
            startActivity(new Intent(this, SizeChangeActivity.class).putExtra("path", Uri.parse(exampleLarge != null ? exampleLarge.get(2) : null)).putExtra("info", getInfo()));
            return;
        }
        int exampleForwardLastId = getBinding().exampleForwardLast.getId();
        if (id != null && id == exampleForwardLastId) {
            List<String> exampleLarge = AiGC.appContext().data().getExampleLarge();
            // Same launch as exampleAllowLast; being the last branch, it needs no return.
            startActivity(new Intent(this, SizeChangeActivity.class).putExtra("path", Uri.parse(exampleLarge != null ? exampleLarge.get(2) : null)).putExtra("info", getInfo()));
        }
    }

    /**
     * Receives taps from the two ItemClickHandler instances set up in onResume: id is the
     * RecyclerView's id and pos the tapped position. An album tap filters the grid; a grid tap
     * opens the camera or launches SizeChangeActivity.
     */
    @Override
    public final void onItemClicked(int id, int pos) {
        if (id == getBinding().showPhotoAlbum.getId()) {
            // The header label shows the chosen name, which is also kept for the camera-tile test
            // below.
            currentAlbumName = albums.get(pos).getName();
            getBinding().allPhotoText.setText(currentAlbumName);
            PhotoAdapter photoAdapter = getPhotoAdapter();
            String albumName = currentAlbumName;
            // Filtering runs on the IO dispatcher in the photo adapter's own scope, so this method
            // returns before the grid changes.
            BuildersKt.launch(photoAdapter.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new FilterPhotosAction(photoAdapter, albumName));
            // Scrolls the grid to position 0 so the new album starts at its top.
            getBinding().showPhoto.scrollToPosition(defaultAlbumIndex);
            // Runs thumbAnimator back toward 0 once an album has been picked.
            thumbAnimator.reverse();
            return;
        }
        RecyclerView showPhoto = getBinding().showPhoto;
        if (id == showPhoto.getId()) {
            // In the all-photos album, grid position 0 is the camera tile; in any other album,
            // position 0 is an ordinary entry.
            if (pos == 0 && Intrinsics.areEqual(currentAlbumName, Config.INSTANCE.getAllAlbum())) {
                if (!permissionRequested) {
                    openCameraOrRequest();
                    return;
                }
                App.INSTANCE.forwardSetting(this);
                return;
            }
            Uri uri;
            // Id -1 marks an example. Its large URL sits one index below its grid position because
            // position 0 is the camera tile, so position 1 opens exampleLarge index 0 and position
            // 3 opens index 2.
            if (getPhotoAdapter().filteredPhotos.get(pos).getId() == -1L) {
                List<String> exampleLarge = AiGC.appContext().data().getExampleLarge();
                uri = Uri.parse(exampleLarge != null ? exampleLarge.get(pos - 1) : null);
            } else {
                // Any other entry is a device photo, passed on as a file Uri built from its full
                // path.
                uri = Uri.fromFile(new File(getPhotoAdapter().filteredPhotos.get(pos).getFullPath()));
            }
            startActivity(new Intent(this, SizeChangeActivity.class).putExtra("path", uri).putExtra("info", getInfo()));
        }
    }

    /**
     * Only the album list reacts. The album's selected flag follows the highlight, and
     * notifyItemChanged receives the Boolean as a payload, so the adapter can do a partial rebind
     * of that row.
     */
    @Override
    public final void onItemHighlighted(int recyclerViewId, boolean highlighted, int position) {
        if (recyclerViewId == getBinding().showPhotoAlbum.getId()) {
            albums.get(position).setSelected(highlighted);
            ((AlbumAdapter) albumAdapterProvider.getValue()).notifyItemChanged(position, Boolean.valueOf(highlighted));
        }
    }

    public final MainBinding getBinding() {
        return (MainBinding) bindingProvider.getValue();
    }

    /**
     * Supplies the "info" extra for every SizeChangeActivity launch and the name and images that
     * onCreate shows.
     */
    public final Info getInfo() {
        return (Info) infoProvider.getValue();
    }

    /**
     * onItemClicked and onResume use its scope, callback and filteredPhotos fields directly to
     * launch loads and to resolve taps.
     */
    public final PhotoAdapter getPhotoAdapter() {
        return (PhotoAdapter) adapterProvider.getValue();
    }

    /**
     * Requests the camera permission when it is missing, or otherwise opens the camera with
     * request code 109, which onActivityResult checks. When a request is made, waitingForCamera
     * lets onResume open the camera later, once the permission is found granted.
     */
    public final void openCameraOrRequest() {
        App app = App.INSTANCE;
        if (!App.hasPermissions(this, Config.INSTANCE.getPermissionsCamera())) {
            waitingForCamera = true;
            App.requestPermissions(this, Config.INSTANCE.getPermissionsCamera(), new PermissionCallback(0, this));
            return;
        }
        waitingForCamera = false;
        // Clearing the flag first keeps onResume from opening the camera a second time for the
        // same tap.
        cameraUri = app.openCamera(this, 109);
    }

    /**
     * Binds the layout by hand and fails fast if any expected id is absent. It then moves the
     * photo panel off its resting position, loads the style and sample images, and registers the
     * popup button listeners. The album header and grid listeners are left to onResume, so they
     * exist only after the album permission is granted.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        App app = App.INSTANCE;
        App.applyFadeTransition(this);
        super.onCreate(savedInstanceState);
        app.setImmersiveStatusBar(this);
        // Inflated without a parent; setContentView attaches the root later, once padding and
        // translations are set.
        View inflate = getLayoutInflater().inflate(R$layout.choose_photo, null, false);
        // i always holds the id currently being looked up, so when a lookup fails the exception at
        // the end can name that resource.
        int i = R$id.adjust;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
        if (constraintLayout != null) {
            i = R$id.all_photo;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
            if (constraintLayout2 != null) {
                i = R$id.all_photo_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (textView != null) {
                    i = R$id.all_photo_unwind;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                    if (imageView != null) {
                        i = R$id.allow;
                        TextImageButton textImageButton = (TextImageButton) ViewBindings.findChildViewById(inflate, i);
                        if (textImageButton != null) {
                            i = R$id.allow_text;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                            if (textView2 != null) {
                                i = R$id.back;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                if (imageView2 != null) {
                                    i = R$id.banner_view;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                    if (imageView3 != null) {
                                        i = R$id.before_generation_image;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                        if (imageView4 != null) {
                                            i = R$id.box;
                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                                            if (constraintLayout3 != null) {
                                                i = R$id.camera_allow;
                                                ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(inflate, i);
                                                if (imageFilterView != null) {
                                                    i = R$id.camera_forward;
                                                    ImageFilterView imageFilterView2 = (ImageFilterView) ViewBindings.findChildViewById(inflate, i);
                                                    if (imageFilterView2 != null) {
                                                        i = R$id.credible_allow;
                                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                                        if (imageView5 != null) {
                                                            i = R$id.credible_forward;
                                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                                            if (imageView6 != null) {
                                                                i = R$id.example;
                                                                CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, i);
                                                                if (cardView != null) {
                                                                    i = R$id.example_allow;
                                                                    ImageFilterView imageFilterView3 = (ImageFilterView) ViewBindings.findChildViewById(inflate, i);
                                                                    if (imageFilterView3 != null) {
                                                                        i = R$id.example_allow_last;
                                                                        ImageFilterView imageFilterView4 = (ImageFilterView) ViewBindings.findChildViewById(inflate, i);
                                                                        if (imageFilterView4 != null) {
                                                                            i = R$id.example_forward;
                                                                            ImageFilterView imageFilterView5 = (ImageFilterView) ViewBindings.findChildViewById(inflate, i);
                                                                            if (imageFilterView5 != null) {
                                                                                i = R$id.example_forward_last;
                                                                                ImageFilterView imageFilterView6 = (ImageFilterView) ViewBindings.findChildViewById(inflate, i);
                                                                                if (imageFilterView6 != null) {
                                                                                    i = R$id.forward;
                                                                                    TextImageButton textImageButton2 = (TextImageButton) ViewBindings.findChildViewById(inflate, i);
                                                                                    if (textImageButton2 != null) {
                                                                                        i = R$id.forward_step;
                                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                        if (textView3 != null) {
                                                                                            i = R$id.forward_text;
                                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                            if (textView4 != null) {
                                                                                                i = R$id.indicator;
                                                                                                ImageFilterView imageFilterView7 = (ImageFilterView) ViewBindings.findChildViewById(inflate, i);
                                                                                                if (imageFilterView7 != null) {
                                                                                                    i = R$id.indicator_allow;
                                                                                                    CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate, i);
                                                                                                    if (cardView2 != null) {
                                                                                                        i = R$id.indicator_forward;
                                                                                                        CardView cardView3 = (CardView) ViewBindings.findChildViewById(inflate, i);
                                                                                                        if (cardView3 != null) {
                                                                                                            i = R$id.info_name;
                                                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                                            if (textView5 != null) {
                                                                                                                i = R$id.part_album_allow;
                                                                                                                ImageFilterView imageFilterView8 = (ImageFilterView) ViewBindings.findChildViewById(inflate, i);
                                                                                                                if (imageFilterView8 != null) {
                                                                                                                    i = R$id.part_album_forward;
                                                                                                                    ImageFilterView imageFilterView9 = (ImageFilterView) ViewBindings.findChildViewById(inflate, i);
                                                                                                                    if (imageFilterView9 != null) {
                                                                                                                        i = R$id.pop_allow;
                                                                                                                        PopupView popupView = (PopupView) ViewBindings.findChildViewById(inflate, i);
                                                                                                                        if (popupView != null) {
                                                                                                                            i = R$id.pop_forward;
                                                                                                                            PopupView popupView2 = (PopupView) ViewBindings.findChildViewById(inflate, i);
                                                                                                                            if (popupView2 != null) {
                                                                                                                                i = R$id.samples_allow;
                                                                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                                                                if (textView6 != null) {
                                                                                                                                    i = R$id.samples_foward;
                                                                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                                                                    if (textView7 != null) {
                                                                                                                                        i = R$id.show_example_guideline;
                                                                                                                                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, i);
                                                                                                                                        if (guideline != null) {
                                                                                                                                            i = R$id.show_photo;
                                                                                                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                                                                                                                                            if (recyclerView != null) {
                                                                                                                                                i = R$id.show_photo_album;
                                                                                                                                                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                                                                                                                                                if (recyclerView2 != null) {
                                                                                                                                                    i = R$id.tips_allow;
                                                                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                                                                                    if (textView8 != null) {
                                                                                                                                                        i = R$id.tips_forward;
                                                                                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                                                                                        if (textView9 != null) {
                                                                                                                                                            // The inflated root is the ConstraintLayout that the
                                                                                                                                                            // binding wraps and that becomes the content view.
                                                                                                                                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) inflate;
                                                                                                                                                            this.binding = new MainBinding(constraintLayout4, constraintLayout, constraintLayout2, textView, imageView, textImageButton, imageView2, imageView3, imageView4, constraintLayout3, imageFilterView, imageFilterView2, imageFilterView3, imageFilterView4, imageFilterView5, imageFilterView6, textImageButton2, imageFilterView7, textView5, imageFilterView8, imageFilterView9, popupView, popupView2, textView6, textView7, recyclerView, recyclerView2);
                                                                                                                                                            ConstraintLayout root = getBinding().root;
                                                                                                                                                            App.applyStatusBarTopPadding(root);
                                                                                                                                                            // Posted so that it runs from the main thread queue
                                                                                                                                                            // after onCreate returns, rather than now, before
                                                                                                                                                            // the panel has been measured.
                                                                                                                                                            getBinding().box.post(new androidx.activity.PanelMeasureRunnable(6, this));
                                                                                                                                                            View toolbar = getBinding().box;
                                                                                                                                                            Integer num = AiGC.offset;
                                                                                                                                                            // The panel starts shifted down by AiGC.offset plus
                                                                                                                                                            // one pixel; onResume animates it back to 0 only
                                                                                                                                                            // when the album permission is held.
                                                                                                                                                            toolbar.setTranslationY(((float) num.intValue()) + 1.0f);
                                                                                                                                                            ConstraintLayout box = getBinding().box;
                                                                                                                                                            App.applyNavigationBarPadding(box);
                                                                                                                                                            View showPhotoAlbum = getBinding().showPhotoAlbum;
                                                                                                                                                            Integer num2 = AiGC.offset;
                                                                                                                                                            // The album list starts shifted up by AiGC.offset
                                                                                                                                                            // minus one pixel.
                                                                                                                                                            showPhotoAlbum.setTranslationY((-((float) num2.intValue())) + 1.0f);
                                                                                                                                                            PopupView popAllow = getBinding().popAllow;
                                                                                                                                                            App.applyNavigationBarPadding(popAllow);
                                                                                                                                                            PopupView popForward = getBinding().popForward;
                                                                                                                                                            App.applyNavigationBarPadding(popForward);
                                                                                                                                                            // Set as content only after every padding and
                                                                                                                                                            // translation above has been applied.
                                                                                                                                                            setContentView(getBinding().root);
                                                                                                                                                            ConstraintLayout adjust = getBinding().adjust;
                                                                                                                                                            // The adjust area and the indicator both report
                                                                                                                                                            // under adjust's id, so a drag from either one
                                                                                                                                                            // reaches this activity as the same target.
                                                                                                                                                            new DragTouchController(adjust, getBinding().adjust.getId(), this);
                                                                                                                                                            ImageFilterView indicator = getBinding().indicator;
                                                                                                                                                            new DragTouchController(indicator, getBinding().adjust.getId(), this);
                                                                                                                                                            MainBinding mainBinding = getBinding();
                                                                                                                                                            Config config = Config.INSTANCE;
                                                                                                                                                            // The style's raw photo goes into the before image
                                                                                                                                                            // and its url into the banner; both show the
                                                                                                                                                            // config's loading placeholder and fall back to its
                                                                                                                                                            // error image.
                                                                                                                                                            Glide.with(mainBinding.beforeGenerationImage).load(getInfo().getRawPhoto()).placeholder(config.getPlaceholderLoading()).error(config.getPlaceholderError()).into(mainBinding.beforeGenerationImage);
                                                                                                                                                            Glide.with(mainBinding.bannerView).load(getInfo().getUrl()).placeholder(config.getPlaceholderLoading()).error(config.getPlaceholderError()).into(mainBinding.bannerView);
                                                                                                                                                            String name = getInfo().getName();
                                                                                                                                                            mainBinding.infoName.setText(name);
                                                                                                                                                            // These buttons work before any permission is
                                                                                                                                                            // granted; allPhoto and allPhotoUnwind are wired
                                                                                                                                                            // later, in onResume.
                                                                                                                                                            getBinding().back.setOnClickListener(this);
                                                                                                                                                            getBinding().allow.setOnClickListener(this);
                                                                                                                                                            getBinding().cameraAllow.setOnClickListener(this);
                                                                                                                                                            getBinding().partAlbumAllow.setOnClickListener(this);
                                                                                                                                                            getBinding().exampleAllow.setOnClickListener(this);
                                                                                                                                                            getBinding().exampleAllowLast.setOnClickListener(this);
                                                                                                                                                            getBinding().forward.setOnClickListener(this);
                                                                                                                                                            getBinding().cameraForward.setOnClickListener(this);
                                                                                                                                                            getBinding().partAlbumForward.setOnClickListener(this);
                                                                                                                                                            getBinding().exampleForward.setOnClickListener(this);
                                                                                                                                                            getBinding().exampleForwardLast.setOnClickListener(this);
                                                                                                                                                            // DATA keeps the fetched source bytes in the disk
                                                                                                                                                            // cache, so the second load of each thumbnail pair
                                                                                                                                                            // below can reuse the first one's download.
                                                                                                                                                            DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.DATA;
                                                                                                                                                            // Partial album access samples only exist below Android 14
                                                                                                                                                            if (Build.VERSION.SDK_INT < 34) {
                                                                                                                                                                ((GlideRequestManager) Glide.with(this)).loadString(this.photoList.get(1).getFullPath()).placeholder(config.getPlaceholderLoading()).error(config.getPlaceholderError()).dontAnimate().diskCacheStrategy(diskCacheStrategy).into(getBinding().partAlbumAllow);
                                                                                                                                                                ((GlideRequestManager) Glide.with(this)).loadString(this.photoList.get(1).getFullPath()).placeholder(config.getPlaceholderLoading()).error(config.getPlaceholderError()).dontAnimate().diskCacheStrategy(diskCacheStrategy).into(getBinding().partAlbumForward);
                                                                                                                                                            } else {
                                                                                                                                                                // On API 34 and up only the two sample labels are
                                                                                                                                                                // hidden; the part-album tiles stay in place without
                                                                                                                                                                // a loaded thumbnail.
                                                                                                                                                                getBinding().samplesFoward.setVisibility(View.GONE);
                                                                                                                                                                getBinding().samplesAllow.setVisibility(View.GONE);
                                                                                                                                                            }
                                                                                                                                                            ((GlideRequestManager) Glide.with(this)).loadString(this.photoList.get(2).getFullPath()).placeholder(config.getPlaceholderLoading()).error(config.getPlaceholderError()).dontAnimate().diskCacheStrategy(diskCacheStrategy).into(getBinding().exampleAllow);
                                                                                                                                                            ((GlideRequestManager) Glide.with(this)).loadString(this.photoList.get(2).getFullPath()).placeholder(config.getPlaceholderLoading()).error(config.getPlaceholderError()).dontAnimate().diskCacheStrategy(diskCacheStrategy).into(getBinding().exampleForward);
                                                                                                                                                            ((GlideRequestManager) Glide.with(this)).loadString(this.photoList.get(3).getFullPath()).placeholder(config.getPlaceholderLoading()).error(config.getPlaceholderError()).dontAnimate().diskCacheStrategy(diskCacheStrategy).into(getBinding().exampleAllowLast);
                                                                                                                                                            ((GlideRequestManager) Glide.with(this)).loadString(this.photoList.get(3).getFullPath()).placeholder(config.getPlaceholderLoading()).error(config.getPlaceholderError()).dontAnimate().diskCacheStrategy(diskCacheStrategy).into(getBinding().exampleForwardLast);
                                                                                                                                                            // Listeners are attached last, after every view they
                                                                                                                                                            // might touch has been bound.
                                                                                                                                                            this.thumbAnimator.addUpdateListener(new PhotoAnimationListener(this, 1));
                                                                                                                                                            this.animator.addUpdateListener(new PhotoAnimationListener(this, 0));
                                                                                                                                                            return;
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i then holds the missing id, whose resource
        // name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Detaches the adapter from the grid before dropping the binding, so the RecyclerView lets go
     * of its adapter while the views are still reachable.
     */
    @Override
    public final void onDestroy() {
        getBinding().showPhoto.setAdapter(null);
        this.binding = null;
        super.onDestroy();
    }

    /**
     * On every resume until the album permission is found granted, chooses the screen state. If
     * granted, it collapses any open popup, slides the panel in and runs the one-time load and
     * list setup. If denied after a request, it expands the forward popup; if denied with no
     * request yet, it expands the allow popup. After that, a pending camera request is completed
     * regardless of the album state.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (this.isFirstResume) {
            if (App.hasPermissions(this, Config.INSTANCE.getPermissionsAlbum())) {
                // Cleared only here, so the whole permission block stops running after the first
                // resume that finds the permission granted.
                this.isFirstResume = false;
                if (getBinding().popAllow.isExpanded()) {
                    getBinding().popAllow.toggle();
                }
                if (getBinding().popForward.isExpanded()) {
                    getBinding().popForward.toggle();
                }
                // Undoes the translation set in onCreate over 300 ms.
                getBinding().box.animate().translationY(0.0f).setDuration(300L).start();
                if (!this.dataLoaded) {
                    this.dataLoaded = true;
                    PhotoAdapter photoAdapter = getPhotoAdapter();
                    Job photoJob = photoAdapter.callback;
                    // An existing load job on the adapter is kept, so a job already started is not
                    // launched twice; whichever job is used is stored back on callback.
                    if (photoJob == null) {
                        photoJob = BuildersKt.launch(photoAdapter.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadPhotosAction(photoAdapter));
                    }
                    photoAdapter.callback = photoJob;
                    AlbumAdapter value = (AlbumAdapter) this.albumAdapterProvider.getValue();
                    Job albumJob = value.callback;
                    if (albumJob == null) {
                        albumJob = BuildersKt.launch(value.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadAlbumsAction(value));
                    }
                    value.callback = albumJob;
                    // Runs in the activity's lifecycle scope, so it is cancelled when the activity
                    // is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadExamplesTask(this, this));
                    // Puts thumbAnimator's run back toward 0 first, so the onClick toggle starts
                    // from that side.
                    this.thumbAnimator.reverse();
                    // Wired only here, so allPhoto and allPhotoUnwind do nothing until the album
                    // adapter and list are set up.
                    getBinding().allPhoto.setOnClickListener(this);
                    getBinding().allPhotoUnwind.setOnClickListener(this);
                    RecyclerView showPhotoAlbum = getBinding().showPhotoAlbum;
                    showPhotoAlbum.setAdapter((AlbumAdapter) this.albumAdapterProvider.getValue());
                    showPhotoAlbum.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    showPhotoAlbum.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    showPhotoAlbum.setHasFixedSize(true);
                    // Taps on album rows arrive in onItemClicked and onItemHighlighted with this
                    // RecyclerView's id.
                    showPhotoAlbum.addOnItemTouchListener(new ItemClickHandler(getBinding().showPhotoAlbum.getId(), this));
                    RecyclerView showPhoto = getBinding().showPhoto;
                    showPhoto.setAdapter(getPhotoAdapter());
                    // Adds spacing of 1 dp, converted to pixels, between grid cells;
                    // CustomGridLayoutManager arranges the cells.
                    showPhoto.addItemDecoration(new SpacingItemDecoration(App.dpToPx(1), 1));
                    showPhoto.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    showPhoto.setLayoutManager(new CustomGridLayoutManager());
                    showPhoto.setHasFixedSize(true);
                    // Keeps up to 8 off-screen item views ready for reuse without rebinding.
                    showPhoto.setItemViewCacheSize(8);
                    showPhoto.addOnItemTouchListener(new ItemClickHandler(getBinding().showPhoto.getId(), this));
                }
            } else if (this.albumPermissionRequested) {
                if (getBinding().popAllow.isExpanded()) {
                    getBinding().popAllow.toggle();
                }
                PopupView popForward = getBinding().popForward;
                if (!popForward.isExpanded()) {
                    ValueAnimator valueAnimator = popForward.animator;
                    valueAnimator.cancel();
                    // Uses the same cancel and seek as onClick: at fraction 0.4 the seek lands at
                    // 120 ms and start plays the rest, so a half-open popup expands from where it
                    // is.
                    valueAnimator.setCurrentPlayTime(((long) (valueAnimator.getAnimatedFraction() * ((float) 300))));
                    valueAnimator.start();
                }
            } else {
                // No request has been made yet, so the allow popup expands if it is not already
                // open.
                PopupView popAllow = getBinding().popAllow;
                if (!popAllow.isExpanded()) {
                    ValueAnimator valueAnimator2 = popAllow.animator;
                    valueAnimator2.cancel();
                    valueAnimator2.setCurrentPlayTime(((long) (valueAnimator2.getAnimatedFraction() * ((float) 300))));
                    valueAnimator2.start();
                }
            }
        }
        // Checked on every resume, so a camera permission granted through the dialog or through
        // the settings screen still opens the camera on return; the flag is cleared before the
        // camera opens.
        if (this.waitingForCamera && App.hasPermissions(this, Config.INSTANCE.getPermissionsCamera())) {
            this.waitingForCamera = false;
            this.cameraUri = App.INSTANCE.openCamera(this, 109);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 109 is the request code passed to openCamera. Cancelled captures
        // start nothing.
        if (requestCode == 109 && resultCode == RESULT_OK) {
            // The Uri comes from cameraUri, stored when openCamera ran, not from the result
            // Intent.
            startActivity(new Intent(this, SizeChangeActivity.class).putExtra("path", this.cameraUri).putExtra("info", getInfo()));
        }
    }
}
