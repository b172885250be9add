package app.ui.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of a grid screen; the image fields are declared out of number order.
 */
public final class GridBinding {

    public final ConstraintLayout root;
    public final ConstraintLayout contentPanel;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageSix;
    public final ImageView imageSeven;
    public final ImageView imageFour;
    public final ImageView imageFive;

    /**
     * The inner panel is the seventh parameter, between imageView5 and imageView6.
     */
    public GridBinding(
            ConstraintLayout constraintLayout,
            ImageView imageView,
            ImageView imageView2,
            ImageView imageView3,
            ImageView imageView4,
            ImageView imageView5,
            ConstraintLayout constraintLayout2,
            ImageView imageView6,
            ImageView imageView7
    ) {
        this.root = constraintLayout;
        this.imageOne = imageView;
        this.imageTwo = imageView2;
        this.imageThree = imageView3;
        this.imageFour = imageView4;
        this.imageFive = imageView5;
        this.contentPanel = constraintLayout2;
        this.imageSix = imageView6;
        this.imageSeven = imageView7;
    }

}
