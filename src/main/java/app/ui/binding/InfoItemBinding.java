/*
 * Binds one list item of the info_item layout: a root, an image and a name. inflate builds the
 * item for a RecyclerView parent, finds the two children by id and throws, naming the missing id,
 * if either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvatec.R$id;
import com.lanvatec.R$layout;

import androidx.viewbinding.ViewBindings;

public final class InfoItemBinding {

    public final ConstraintLayout root;
    public final ImageFilterView image;
    public final TextView name;

    // The int argument is not used.
    public InfoItemBinding(ConstraintLayout rootView, ImageFilterView infoImage, TextView infoName, int mode) {
        this.root = rootView;
        this.image = infoImage;
        this.name = infoName;
    }

    public static InfoItemBinding inflate(
            LayoutInflater inflater,
            RecyclerView parent
    ) {
        // parent supplies the layout params but the view is not attached, since the RecyclerView
        // adds item views itself.
        View view = inflater.inflate(R$layout.info_item, parent, false);
        // Holds the id of the view being looked up, so the error names the missing one.
        int id = R$id.info_image;
        ImageFilterView imageView = (ImageFilterView) ViewBindings.findChildViewById(view, id);
        // The name is looked up only once the image is found, so a layout missing both children
        // reports info_image.
        if (imageView != null) {
            id = R$id.info_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // Reached only when both children exist; the 1 goes to the unused int parameter.
                return new InfoItemBinding((ConstraintLayout) view, imageView, textView, 1);
            }
        }
        // id holds whichever lookup failed, e.g. info_name when only the text view is missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
