package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewFinder;

import com.lanvatec.R$id;
import com.lanvatec.R$layout;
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

    /** Inflates generation_complete; a view that the layout lacks throws. */
    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R$layout.generation_complete, parent, attachToParent);
        View[] views = ViewFinder.findViews(root, R$id.bottom, R$id.cancel, R$id.choose_generation, R$id.generation_photo, R$id.home, R$id.info_name,
                R$id.leave, R$id.raw_photo, R$id.redraw, R$id.save, R$id.show_raw_photo, R$id.toast_background, R$id.toast_content);
        return new DetailBinding((ConstraintLayout) root, (ConstraintLayout) views[0], (TextImageButton) views[1],
                (RecyclerView) views[2], (ImageFilterView) views[3], (CardView) views[4], (TextView) views[5],
                (TextImageButton) views[6], (ImageFilterView) views[7], (TextImageButton) views[8],
                (TextImageButton) views[9], (ImageView) views[10], (ConstraintLayout) views[11], (ConstraintLayout) views[12]);
    }
}
