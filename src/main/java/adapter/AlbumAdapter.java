/*
 * A RecyclerView adapter over a list the caller owns. A full bind loads the cover through Glide
 * and sets the name and count. A bind whose first payload is a Boolean only repaints the row
 * background. Both bind paths go through highlight(), so a full rebind and a payload rebind paint
 * the selection the same way.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvatec.R$color;
import com.lanvatec.model.PhotoAlbum;
import com.lanvatec.model.preload.Config;

import java.util.List;

import app.library.PhotoLibraryItemBinding;
import app.ui.PhotoLibraryViewHolder;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The album list of the choose-photo screen (ChoosePhotoProvider builds it): one row per album
 * with its cover (a URL for "all photos", a file otherwise), name and photo count. A Boolean
 * payload only changes the row's pressed highlight.
 */
public final class AlbumAdapter extends RecyclerView.Adapter<PhotoLibraryViewHolder> {
    /**
     * The constructor stores the caller's list reference, and getItemCount and binding read it
     * directly. Anyone who changes this list must then notify the adapter.
     */
    public final List<PhotoAlbum> albums;
    public final CoroutineScope scope;
    public Job callback;

    public AlbumAdapter(List<PhotoAlbum> albums, CoroutineScope scope) {
        this.albums = albums;
        this.scope = scope;
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    @Override
    public PhotoLibraryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoLibraryViewHolder(PhotoLibraryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(PhotoLibraryViewHolder holder, int position) {
        PhotoAlbum album = albums.get(position);
        Glide.with(holder.previewImage).load(album.getFullPath()).placeholder(Config.INSTANCE.getPlaceholderLoading())
                .error(Config.INSTANCE.getPlaceholderError()).into(holder.previewImage);
        holder.nameText.setText(album.getName());
        holder.numberText.setText(String.valueOf(album.getNumber()));
        highlight(holder, album.getSelected());
    }

    @Override
    public void onBindViewHolder(PhotoLibraryViewHolder holder, int position, List<Object> payloads) {
        // Only the first payload is checked. If it is a Boolean, the cover and texts stay as bound
        // and only the background changes. An empty payload list or any other payload falls back
        // to the full bind.
        if (!payloads.isEmpty() && payloads.get(0) instanceof Boolean) {
            highlight(holder, (Boolean) payloads.get(0));
        } else {
            onBindViewHolder(holder, position);
        }
    }

    private static void highlight(PhotoLibraryViewHolder holder, boolean selected) {
        // Colour 0 is transparent, so an unselected row has no background. The selected colour is
        // resolved against the row's own context.
        holder.root.setBackgroundColor(selected ? ContextCompat.getColor(holder.root.getContext(), R$color.alpha_gray) : 0);
    }
}
