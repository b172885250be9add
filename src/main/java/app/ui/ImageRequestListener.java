/*
 * Glide callbacks whose work is chosen by an integer kind and applied to an owner object. Kind 0
 * shows a loaded drawable with its view's height fitted to the image's aspect ratio. Kind 1
 * records every finished load on an activity until its pending total is reached, then launches a
 * close routine. Kind 2 bumps a fragment's counter for each finished load, and other kinds save a
 * loaded bitmap or report a failure. Success runs through onResourceReady into handleDrawable or
 * handleBitmap, and failure runs through onLoadFailed.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.generation2.GenerationCompleteFragment;
import app.generation2.GeneratingFragment;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import app.startup.NetworkActivityCloser;
import app.startup.NotNetworkCallback;
import com.bumptech.glide.request.target.Target;
import com.lanvatec.model.preload.Config;
import com.lanvatec.ui.activity.NotNetworkActivity;
import com.lanvatec.utils.App;
import com.lanvatec.utils.Photo;
import com.bumptech.glide.load.DataSource;

/**
 * One listener class serves four owners, chosen by kind. Kind 0 uses InfoImageViewHolder, kind 1
 * uses NotNetworkActivity, kind 2 uses GeneratingFragment, and any other kind uses
 * GenerationCompleteFragment. The owner is cast by kind, so a mismatched pair throws
 * ClassCastException.
 */
public final class ImageRequestListener<R> implements RequestListener<R> {
    /**
     * Set once; each callback switches on it to pick both the owner's type and the work done.
     */
    public final int kind;
    /**
     * For kind 2 this object is also the lock that guards the counter update.
     */
    public final Object owner;


    public ImageRequestListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }


    /**
     * The return value tells Glide whether the listener consumed the result: true keeps Glide from
     * passing the resource to the target, and false lets the target display it. The cast to
     * Drawable or Bitmap follows the kind, so the request's resource type must match it.
     */
    @Override
    public final boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {

            switch (this.kind) {
                case 0:
                    // Kind 0 sets the drawable on the view itself after resizing, so the target is
                    // skipped.
                    handleDrawable((Drawable) resource, model, target, dataSource);
                    return true;
                case 1:
                    // Kind 1 only records completion; the target never receives the drawable.
                    handleDrawable((Drawable) resource, model, target, dataSource);
                    return true;
                case 2:
                    // Whether the target receives the bitmap is decided inside handleBitmap: false
                    // for kind 2, true otherwise.
                    return handleBitmap((Bitmap) resource, model, dataSource);
                default:
                    return handleBitmap((Bitmap) resource, model, dataSource);
            }

    }


    /**
     * Called only for kinds 0 and 1, so the default branch handles kind 1.
     */
    public final void handleDrawable(Drawable resource, Object model, Target<R> target, DataSource dataSource) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                InfoImageViewHolder infoImageViewHolder = (InfoImageViewHolder) this.owner;
                ViewGroup.LayoutParams layoutParams = infoImageViewHolder.infoImage.getLayoutParams();
                // Example: a 300 px wide view and a 600×400 drawable give a height of 300 / 600 ×
                // 400 = 200 px.
                float intrinsicHeight = resource.getIntrinsicHeight();
                // keep the image's aspect ratio at the view's current width
                layoutParams.height = (int) ((((float) infoImageViewHolder.infoImage.getWidth()) / ((float) resource.getIntrinsicWidth())) * intrinsicHeight);
                infoImageViewHolder.infoImage.setImageDrawable(resource);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                ((NotNetworkActivity) this.owner).finishedTargets.add(target != null ? target.hashCode() : 0);
                // When the number of distinct finished targets reaches pendingCount, the
                // activity's close routine is launched. Both success and failure count toward this
                // total.
                if (((NotNetworkActivity) this.owner).finishedTargets.size() >= ((NotNetworkActivity) this.owner).pendingCount) {
                    // With pendingCount 3, two finishes leave the size at 2 and nothing happens. A
                    // third finish, here or in onLoadFailed, brings it to 3 and launches the
                    // closer in the activity's lifecycle scope, which cancels it if the activity
                    // is destroyed first.
                    NotNetworkActivity noNetworkActivity = (NotNetworkActivity) this.owner;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(noNetworkActivity), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new NetworkActivityCloser(noNetworkActivity));
                }
                return;
            }
        }
    }



    /**
     * Reached for every kind except 0 and 1.
     */
    public final boolean handleBitmap(Bitmap bitmap, Object model, DataSource dataSource) {
        switch (this.kind) {
            case 2:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                // Loads finish on Glide's threads: one count at a time.
                synchronized (this.owner) {
                // The counter also rises in onLoadFailed, so it goes up by one per finished load
                // whatever the outcome.
                int i = ((GeneratingFragment) this.owner).currentCount + 1;
                ((GeneratingFragment) this.owner).currentCount = i;
                }
                // False lets Glide still put the bitmap into the target.
                return false;
            default:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                GenerationCompleteFragment generationCompleteFragment = (GenerationCompleteFragment) this.owner;
                FragmentActivity requireActivity = generationCompleteFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                Config config = Config.INSTANCE;
                // The image is saved only if the save permission is already held. Otherwise,
                // permissions are requested and the callback receives the same bitmap.
                // Glide calls back on its own thread, so this runs on the main thread.
                requireActivity.runOnUiThread(() -> {
                if (App.hasPermissions(requireActivity, config.getPermissionsSaveImage())) {
                    FragmentActivity requireActivity3 = generationCompleteFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                    Photo.INSTANCE.savePhoto(requireActivity3, bitmap);
                    Toast.makeText(generationCompleteFragment.requireContext(), config.getSaveSuccess(), Toast.LENGTH_LONG).show();
                    // returnHome is set only after a save here; the permission branch does not set
                    // it at this point.
                    generationCompleteFragment.returnHome = true;
                } else {
                    FragmentActivity requireActivity2 = generationCompleteFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                    App.requestPermissions(requireActivity2, config.getPermissionsSaveImage(), new NotNetworkCallback(generationCompleteFragment, 1, bitmap));
                }
                });
                // True is returned before the posted save has run, and the target never receives
                // the bitmap.
                return true;
        }

    }


    /**
     * Always returns false, so Glide continues with the target's own failure handling, such as
     * showing the error placeholder.
     */
    @Override
    public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        switch (this.kind) {
            case 0:
                // Kind 0 does nothing on failure beyond the null check.
                Intrinsics.checkNotNullParameter(target, "target");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(target, "target");
                ((NotNetworkActivity) this.owner).finishedTargets.add(target.hashCode());
                if (((NotNetworkActivity) this.owner).finishedTargets.size() >= ((NotNetworkActivity) this.owner).pendingCount) {
                    NotNetworkActivity noNetworkActivity = (NotNetworkActivity) this.owner;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(noNetworkActivity), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new NetworkActivityCloser(noNetworkActivity));
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(target, "target");
                synchronized (this.owner) {
                int i2 = ((GeneratingFragment) this.owner).currentCount + 1;
                ((GeneratingFragment) this.owner).currentCount = i2;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(target, "target");
                GenerationCompleteFragment generationCompleteFragment = (GenerationCompleteFragment) this.owner;
                // A failed load reports failure, yet still sets returnHome, just as a successful
                // save does.
                generationCompleteFragment.requireActivity().runOnUiThread(() -> {
                Toast.makeText(generationCompleteFragment.requireContext(), Config.INSTANCE.getSaveFailed(), Toast.LENGTH_LONG).show();
                });
                // returnHome is set on the calling thread at once, before the posted toast
                // appears.
                generationCompleteFragment.returnHome = true;
                break;
        }
        return false;
    }

}
