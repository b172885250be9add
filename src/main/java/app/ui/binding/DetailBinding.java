package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvatec.ui.view.TextImageButton;

/**
 * Holds the views of a detail screen, stored as passed in.
 */
public final class DetailBinding {

    public final ConstraintLayout root;

    public final CardView card;
    public final TextImageButton okButton;
    public final ImageFilterView thumbnail;
    public final ConstraintLayout footerPanel;
    public final ImageView iconImage;
    public final ConstraintLayout headerPanel;
    public final TextImageButton primaryButton;
    public final TextView titleText;
    public final TextImageButton extraButton;
    public final ConstraintLayout contentPanel;
    public final RecyclerView itemList;
    public final TextImageButton cancelButton;
    public final ImageFilterView previewImage;


    /**
     * Has four TextImageButtons, in the order primary, cancel, ok, extra, and two
     * ImageFilterViews, in the order preview then thumbnail. Same-type swaps compile silently.
     */
    public DetailBinding(
            ConstraintLayout constraintLayout,
            ConstraintLayout constraintLayout2,
            TextImageButton textImageButton,
            RecyclerView recyclerView,
            ImageFilterView imageFilterView,
            CardView cardView,
            TextView textView,
            TextImageButton textImageButton2,
            ImageFilterView imageFilterView2,
            TextImageButton textImageButton3,
            TextImageButton textImageButton4,
            ImageView imageView,
            ConstraintLayout constraintLayout3,
            ConstraintLayout constraintLayout4
    ) {
        this.root = constraintLayout;
        this.headerPanel = constraintLayout2;
        this.primaryButton = textImageButton;
        this.itemList = recyclerView;
        this.previewImage = imageFilterView;
        this.card = cardView;
        this.titleText = textView;
        this.cancelButton = textImageButton2;
        this.thumbnail = imageFilterView2;
        this.okButton = textImageButton3;
        this.extraButton = textImageButton4;
        this.iconImage = imageView;
        this.contentPanel = constraintLayout3;
        this.footerPanel = constraintLayout4;
    }

}
