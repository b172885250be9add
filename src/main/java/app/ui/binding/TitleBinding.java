/*
 * Stores the setting layout's root and five child views; there is no inflate method, so the caller
 * finds each view and passes it in.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of the setting screen, stored as passed in.
 */
public final class TitleBinding {

    public final ConstraintLayout root;

    public final ImageView back;
    public final ConstraintLayout privacyCard;
    public final TextView savePath;
    public final ConstraintLayout termsCard;
    public final TextView versionCode;

    /**
     * privacyCard and termsCard are both ConstraintLayouts and savePath and versionCode both
     * TextViews, so swapping either pair compiles.
     */
    public TitleBinding(
            ConstraintLayout root,
            ImageView back,
            ConstraintLayout privacyCard,
            TextView savePath,
            ConstraintLayout termsCard,
            TextView versionCode
    ) {
        this.root = root;
        this.back = back;
        this.privacyCard = privacyCard;
        this.savePath = savePath;
        this.termsCard = termsCard;
        this.versionCode = versionCode;
    }

}
