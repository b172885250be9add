package app.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import app.glide.GlideRequestBuilder;
import androidx.viewbinding.ViewBindings;
import com.lanvatec.R$drawable;
import com.lanvatec.R$id;
import com.lanvatec.R$layout;
import com.lanvatec.model.Photo;
import com.lanvatec.model.preload.Config;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CoroutineScope scope;
    public final CopyOnWriteArrayList photos;
    
    public Job callback;
    public String albumFilter;
    public List<Photo> filteredPhotos;

    public PhotoAdapter(CopyOnWriteArrayList<Photo> photos, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(photos, "photo");
        this.photos = photos;
        this.scope = scope;
        albumFilter = Config.INSTANCE.getAllAlbum();
        filteredPhotos = new ArrayList<>(photos);
    }

    /**
     * Rebuilds the filtered list from photos using albumFilter. The adapter is only told about
     * changes when the new list differs from the old one, starting at the first index that
     * changed.
     */
    public static final void filter(PhotoAdapter photoAdapter) {
        // keep photos of the selected album, or all of them when the "all albums" entry is selected
        ArrayList filtered = new ArrayList();
        Iterator iterator = photoAdapter.photos.iterator();
        while (iterator.hasNext()) {
            Object photo = iterator.next();
            if (Intrinsics.areEqual(((Photo) photo).getAlbumName(), photoAdapter.albumFilter) || Intrinsics.areEqual(photoAdapter.albumFilter, Config.INSTANCE.getAllAlbum())) {
                filtered.add(photo);
            }
        }
        // A result of -1 means no difference was found in the range 0..size-1, so the old list and
        // its notified state are kept.
        // A change of length (rows added or removed) is announced even then.
        int oldSize = photoAdapter.filteredPhotos.size();
        int firstChange = findFirstChange(photoAdapter.filteredPhotos, filtered, 0, filtered.size() - 1);
        if (firstChange != -1 || oldSize != filtered.size()) {
            photoAdapter.filteredPhotos = filtered;
            // Rows from the first change up to the shorter length changed; the rest were added or
            // removed. For example, 10 old and 12 new items with the first change at 3: 3..9
            // changed, 10..11 inserted.
            int common = Math.min(oldSize, filtered.size());
            int first = firstChange == -1 ? common : Math.min(firstChange, common);
            photoAdapter.notifyItemRangeChanged(first, common - first);
            if (filtered.size() > oldSize) {
                photoAdapter.notifyItemRangeInserted(oldSize, filtered.size() - oldSize);
            } else {
                photoAdapter.notifyItemRangeRemoved(filtered.size(), oldSize - filtered.size());
            }
        }
    }

    /** First index in from..to where the two lists differ (or the old one ends), else -1. */
    private static int findFirstChange(List<?> old, List<?> neu, int from, int to) {
        for (int i = from; i <= to; i++) {
            if (i >= old.size() || !Objects.equals(old.get(i), neu.get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int getItemCount() {
        return this.filteredPhotos.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R$layout.photo_item, parent, false);
        int i = R$id.photo;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R$id.samples;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                return new PhotoViewHolder(new androidx.appcompat.app.ImageItemBinding((ConstraintLayout) view, imageView, textView, 9));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
        ImageView imageView = photoViewHolder.photoImage;
        // Position 0 shows the camera drawable, but only when its photo has an empty name. Every
        // other row loads its image through Glide.
        if (position != 0 || this.filteredPhotos.get(position).getName().length() != 0) {
            RequestManager requestManager = Glide.with(imageView);
            // An id of -1 loads by path string. Any other id passes the Photo object itself as the
            // Glide model, with its own transform strategy.
            if (this.filteredPhotos.get(position).getId() == -1) {
                requestManager.load(this.filteredPhotos.get(position).getFullPath()).placeholder(Config.INSTANCE.getPlaceholderLoading()).error(Config.INSTANCE.getPlaceholderError()).priority(Priority.LOW).diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
            } else {
                Object obj = this.filteredPhotos.get(position);
                ((GlideRequestBuilder) ((GlideRequestBuilder) requestManager.as(Drawable.class)).load(obj)).placeholder(Config.INSTANCE.getPlaceholderLoading()).error(Config.INSTANCE.getPlaceholderError()).priority(Priority.LOW)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
            }
        } else {
            imageView.setImageResource(R$drawable.camera);
        }
        // Only the samples show the sample label. Every other row hides it with GONE (8), so
        // recycled rows never keep a stale label.
        if ("example".equals(this.filteredPhotos.get(position).getName())) {
            photoViewHolder.sampleText.setVisibility(View.VISIBLE);
        } else {
            photoViewHolder.sampleText.setVisibility(View.GONE);
        }
    }
}
