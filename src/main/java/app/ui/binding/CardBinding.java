package app.ui.binding;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvatec.ui.view.TextImageButton;

/**
 * Holds the views of a card screen, stored as passed in.
 */
public final class CardBinding {

    public final ConstraintLayout root;
    public final CardView card;
    public final ConstraintLayout bottomPanel;
    public final ImageView imageOne;
    public final ConstraintLayout topPanel;
    public final ConstraintLayout sidePanel;
    public final ImageView imageTwo;
    public final TextImageButton confirmButton;


    /**
     * Four ConstraintLayouts come in the order root, top, bottom, side, but they are not next to
     * each other, so check each position when editing.
     */
    public CardBinding(
            ConstraintLayout constraintLayout,
            ConstraintLayout constraintLayout2,
            TextImageButton textImageButton,
            CardView cardView,
            ImageView imageView,
            ImageView imageView2,
            ConstraintLayout constraintLayout3,
            ConstraintLayout constraintLayout4
    ) {
        this.root = constraintLayout;
        this.topPanel = constraintLayout2;
        this.confirmButton = textImageButton;
        this.card = cardView;
        this.imageOne = imageView;
        this.imageTwo = imageView2;
        this.bottomPanel = constraintLayout3;
        this.sidePanel = constraintLayout4;
    }

}
