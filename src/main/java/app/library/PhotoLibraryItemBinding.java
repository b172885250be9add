/*
 * A hand-written view binding. inflate() inflates the album row and resolves its cover, name and
 * count views, and the constructor only stores references that are already resolved.
 */
package app.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvatec.R$id;
import com.lanvatec.R$layout;

/**
 * Holds the views of one album row (photo_library_item): cover, name and photo count.
 */
public final class PhotoLibraryItemBinding {
    public final ConstraintLayout root;
    public final ImageFilterView preview;
    public final TextView name;
    public final TextView number;

    public PhotoLibraryItemBinding(ConstraintLayout root, ImageFilterView preview, TextView name, TextView number) {
        this.root = root;
        this.preview = preview;
        this.name = name;
        this.number = number;
    }

    /**
     * Inflates the row without attaching it to parent; a missing view throws, naming its id.
     */
    public static PhotoLibraryItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself. parent still
        // supplies the layout params.
        View view = inflater.inflate(R$layout.photo_library_item, parent, false);
        // id is reassigned before each lookup, so the exception at the end names the first view
        // that was missing.
        int id = R$id.show_photo_library_preview;
        ImageFilterView preview = ViewBindings.findChildViewById(view, id);
        if (preview != null) {
            id = R$id.show_photo_library_name;
            TextView name = ViewBindings.findChildViewById(view, id);
            if (name != null) {
                id = R$id.show_photo_library_number;
                TextView number = ViewBindings.findChildViewById(view, id);
                if (number != null) {
                    // The inflated root is cast to ConstraintLayout, so the row layout's top
                    // element must be one.
                    return new PhotoLibraryItemBinding((ConstraintLayout) view, preview, name, number);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
