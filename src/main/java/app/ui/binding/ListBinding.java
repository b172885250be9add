/*
 * Binds the style layout's root, back button, info list and style name. inflate creates the layout
 * unattached and passes the three views it finds to the constructor, which stores them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewFinder;

import com.lanvatec.R$id;
import com.lanvatec.R$layout;

/**
 * Holds the views of the style screen, stored as passed in.
 */
public final class ListBinding {


    public final ConstraintLayout root;

    public final ImageView back;
    public final RecyclerView infoList;
    public final TextView styleName;

    /**
     * All three child types differ, so a swapped argument fails to compile.
     */
    public ListBinding(
            ConstraintLayout root,
            ImageView back,
            RecyclerView infoList,
            TextView styleName
    ) {
        this.root = root;
        this.back = back;
        this.infoList = infoList;
        this.styleName = styleName;
    }

    /**
     * Inflates the style layout: back, info_list and style_name in that order.
     */
    public static ListBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R$layout.style, null, false);
        View[] views = ViewFinder.findViews(view, R$id.back, R$id.info_list, R$id.style_name);
        // Slots 0, 1 and 2 become back, info_list and style_name; a layout view of another type
        // throws ClassCastException on the cast.
        return new ListBinding((ConstraintLayout) view, (ImageView) views[0], (RecyclerView) views[1],
                (TextView) views[2]);
    }

}
