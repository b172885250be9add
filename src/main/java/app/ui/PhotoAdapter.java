package app.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.transient__2;

import app.cache.DispatcherHolder;
import app.common.NullChecks;
import app.coroutines.TaskHandle;
import app.coroutines.TaskScope;
import app.glide.GlideRequestBuilder;
import app.glide.GlideRequestManager;
import app.holder.IndexHolder;
import app.util.ColorResolver;
import app.view.ViewFinder;
import com.lanvatec.R;
import com.lanvatec.model.Photo;
import com.lanvatec.model.preload.Config;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PhotoAdapter extends transient__2 {
    public final TaskScope scope;
    public final CopyOnWriteArrayList photos;
    
    public TaskHandle callback;
    public String albumFilter;
    public List filteredPhotos;

    public PhotoAdapter(CopyOnWriteArrayList photos, LifecycleCoroutineScopeImpl scope) {
        NullChecks.checkNotNullParameter(photos, "photo");
        this.photos = photos;
        this.scope = scope;
        albumFilter = Config.INSTANCE.getAllAlbum();
        filteredPhotos = photos;
    }

    /**
     * Rebuilds the filtered list from photos using albumFilter. The adapter is only told about
     * changes when the new list differs from the old one, starting at the first index that
     * changed.
     */
    public static final void filter(PhotoAdapter photoAdapter) {
        photoAdapter.getClass();
        // keep photos of the selected album, or all of them when the "all albums" entry is selected
        ArrayList arrayList = new ArrayList();
        Iterator it = photoAdapter.photos.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (NullChecks.areEqual(((Photo) next).getAlbumName(), photoAdapter.albumFilter) || NullChecks.areEqual(photoAdapter.albumFilter, Config.INSTANCE.getAllAlbum())) {
                arrayList.add(next);
            }
        }
        // A result of -1 means no difference was found in the range 0..size-1, so the old list and
        // its notified state are kept.
        int firstChange = ColorResolver.findFirstChange(photoAdapter.filteredPhotos, arrayList, 0, arrayList.size() - 1);
        if (firstChange != -1) {
            photoAdapter.filteredPhotos = arrayList;
            // Passes a count of size - first - 1. For example, with 10 items and the first change
            // at 3, the count is 6.
            photoAdapter.do__2.for__3(firstChange, null, arrayList.size() - firstChange - 1);
        }
    }

    @Override
    public final int do__2() {
        return this.filteredPhotos.size();
    }

    @Override
    public final RecyclerView.ViewHolder else__3(RecyclerView parent, int viewType) {
        NullChecks.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_item, parent, false);
        int i = R.id.photo;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.samples;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, i);
            if (textView != null) {
                return new PhotoViewHolder(new androidx.appcompat.app.try__2((ConstraintLayout) view, imageView, textView, 9));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void try__3(RecyclerView.ViewHolder holder, int position) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
        ImageView imageView = photoViewHolder.photoImage;
        // Position 0 shows the camera drawable, but only when its photo has an empty name. Every
        // other row loads its image through Glide.
        if (position != 0 || ((Photo) this.filteredPhotos.get(position)).getName().length() != 0) {
            GlideRequestManager requestManager = ColorResolver.requestManagerFor(imageView);
            // An id of -1 loads by path string. Any other id passes the Photo object itself as the
            // Glide model, with its own transform strategy.
            if (((Photo) this.filteredPhotos.get(position)).getId() == -1) {
                requestManager.loadString(((Photo) this.filteredPhotos.get(position)).getFullPath()).setPlaceholder(Config.INSTANCE.getPlaceholderLoading()).placeholderSizeMultiplier(Config.INSTANCE.getPlaceholderError()).setPriority(Priority.LOW).applyTransform(DispatcherHolder.pathStrategy).into(imageView);
            } else {
                Object obj = this.filteredPhotos.get(position);
                ((GlideRequestBuilder) ((GlideRequestBuilder) requestManager.asType(Drawable.class)).loadModel(obj)).setPlaceholder(Config.INSTANCE.getPlaceholderLoading()).placeholderSizeMultiplier(Config.INSTANCE.getPlaceholderError()).setPriority(Priority.LOW)
                .applyTransform(DispatcherHolder.modelStrategy).into(imageView);
            }
        } else {
            int i = IndexHolder.index;
            imageView.setImageResource(R.drawable.camera);
        }
        // Only positions 1 to 3 show the sample label. Every other row hides it with GONE (8), so
        // recycled rows never keep a stale label.
        if (1 <= position && position < 4) {
            photoViewHolder.sampleText.setVisibility(0);
        } else {
            photoViewHolder.sampleText.setVisibility(8);
        }
    }
}
