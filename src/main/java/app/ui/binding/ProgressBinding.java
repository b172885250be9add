package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvatec.ui.view.TextImageButton;

/**
 * Holds the views of a progress screen, stored as passed in.
 */
public final class ProgressBinding {

    public final ConstraintLayout root;

    public final ImageView image;
    public final ProgressBar progressBar;
    public final TextImageButton actionButton;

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
    }

}
