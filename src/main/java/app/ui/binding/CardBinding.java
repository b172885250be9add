package app.ui.binding;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvatec.ui.view.TextImageButton;

/**
 * Holds the views of the generating screen, stored as passed in.
 */
public final class CardBinding {

    public final ConstraintLayout root;
    public final CardView rawPhoto;
    public final ConstraintLayout toastBackground;
    public final ImageView rawPhotoImage;
    public final ConstraintLayout bottom;
    public final ConstraintLayout toastContent;
    public final ImageView scanLine;
    public final TextImageButton confirm;


    /**
     * Four ConstraintLayouts come in the order root, bottom, toastBackground, toastContent, but they
     * are not next to each other, so check each position when editing.
     */
    public CardBinding(
            ConstraintLayout root,
            ConstraintLayout bottom,
            TextImageButton confirm,
            CardView rawPhoto,
            ImageView rawPhotoImage,
            ImageView scanLine,
            ConstraintLayout toastBackground,
            ConstraintLayout toastContent
    ) {
        this.root = root;
        this.bottom = bottom;
        this.confirm = confirm;
        this.rawPhoto = rawPhoto;
        this.rawPhotoImage = rawPhotoImage;
        this.scanLine = scanLine;
        this.toastBackground = toastBackground;
        this.toastContent = toastContent;
    }

}
