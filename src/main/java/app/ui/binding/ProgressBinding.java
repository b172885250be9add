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
 * Holds the views of a progress screen, stored as passed in.
 */
public final class ProgressBinding {

    public final ConstraintLayout root;

    public final ImageView image;
    public final ProgressBar progressBar;
    public final TextImageButton actionButton;
    /** The same view as actionButton, under the name the splash code reads. */
    public final TextImageButton button;

    /**
     * Parameters are stored without null checks.
     */
    public ProgressBinding(
            ConstraintLayout constraintLayout,
            ImageView imageView,
            ProgressBar progressBar,
            TextImageButton textImageButton
    ) {
        this.root = constraintLayout;
        this.image = imageView;
        this.progressBar = progressBar;
        this.actionButton = textImageButton;
        this.button = textImageButton;
    }

    /**
     * Inflates the splash layout: icon, progress_horizontal and start in that order.
     */
    public static ProgressBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R$layout.splash, null, false);
        View[] views = ViewFinder.findViews(view, R$id.icon, R$id.progress_horizontal, R$id.start);
        return new ProgressBinding((ConstraintLayout) view, (ImageView) views[0], (ProgressBar) views[1],
                (TextImageButton) views[2]);
    }

}
