package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of a list screen, stored as passed in.
 */
public final class ListBinding {


    public final ConstraintLayout root;

    public final ImageView icon;
    public final RecyclerView recyclerList;
    public final TextView label;

    /**
     * Parameters are stored without null checks.
     */
    public ListBinding(
            ConstraintLayout constraintLayout,
            ImageView imageView,
            RecyclerView recyclerView,
            TextView textView
    ) {
        this.root = constraintLayout;
        this.icon = imageView;
        this.recyclerList = recyclerView;
        this.label = textView;
    }

}
