package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of a title bar, stored as passed in.
 */
public final class TitleBinding {

    public final ConstraintLayout root;

    public final ImageView icon;
    public final ConstraintLayout leftPanel;
    public final TextView labelOne;
    public final ConstraintLayout rightPanel;
    public final TextView labelTwo;

    /**
     * Parameters are stored without null checks.
     */
    public TitleBinding(
            ConstraintLayout constraintLayout,
            ImageView imageView,
            ConstraintLayout constraintLayout2,
            TextView textView,
            ConstraintLayout constraintLayout3,
            TextView textView2
    ) {
        this.root = constraintLayout;
        this.icon = imageView;
        this.leftPanel = constraintLayout2;
        this.labelOne = textView;
        this.rightPanel = constraintLayout3;
        this.labelTwo = textView2;
    }

}
