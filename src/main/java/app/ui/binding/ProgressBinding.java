/*
 * Binds the splash layout's root, icon, horizontal progress bar and start button. inflate creates
 * the layout with no parent, finds the three children by id and passes them, cast by position, to
 * the constructor, which only stores them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.ViewFinder;

import com.lanvatec.R$id;
import com.lanvatec.R$layout;
import com.lanvatec.ui.view.TextImageButton;

/**
 * Holds the views of the splash screen, stored as passed in.
 */
public final class ProgressBinding {

    public final ConstraintLayout root;

    public final ImageView icon;
    public final ProgressBar progressHorizontal;
    public final TextImageButton start;

    public ProgressBinding(
            ConstraintLayout root,
            ImageView icon,
            ProgressBar progressHorizontal,
            TextImageButton start
    ) {
        this.root = root;
        this.icon = icon;
        this.progressHorizontal = progressHorizontal;
        this.start = start;
    }

    /**
     * Inflates the splash layout: icon, progress_horizontal and start in that order.
     */
    public static ProgressBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root comes back unattached for the caller to place.
        View view = inflater.inflate(R$layout.splash, null, false);
        View[] views = ViewFinder.findViews(view, R$id.icon, R$id.progress_horizontal, R$id.start);
        // views[1] must be a ProgressBar and views[2] a TextImageButton, or the cast throws
        // ClassCastException.
        return new ProgressBinding((ConstraintLayout) view, (ImageView) views[0], (ProgressBar) views[1],
                (TextImageButton) views[2]);
    }

}
