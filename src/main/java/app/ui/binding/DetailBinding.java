/*
 * Keeps the root and thirteen child views of the generation_complete layout. inflate builds the
 * hierarchy, resolves the thirteen ids through ViewFinder.findViews and casts each array slot into
 * the matching constructor parameter; the constructor only stores them. The id list, the array
 * indexes and the parameters all follow the same alphabetical order, from bottom to toast_content,
 * so a change to one must be made to all three.
 */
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
 * Holds the views of the generation_complete screen, stored as passed in.
 */
public final class DetailBinding {

    /**
     * The inflated layout root itself, not looked up by id.
     */
    public final ConstraintLayout root;

    public final CardView home;
    public final TextImageButton redraw;
    public final ImageFilterView rawPhoto;
    public final ConstraintLayout toastContent;
    public final ImageView showRawPhoto;
    public final ConstraintLayout bottom;
    public final TextImageButton cancel;
    public final TextView infoName;
    public final TextImageButton save;
    public final ConstraintLayout toastBackground;
    public final RecyclerView chooseGeneration;
    public final TextImageButton leave;
    public final ImageFilterView generationPhoto;


    /**
     * Has four TextImageButtons, in the order cancel, leave, redraw, save, and two
     * ImageFilterViews, in the order generationPhoto then rawPhoto. Same-type swaps compile silently.
     */
    public DetailBinding(
            ConstraintLayout root,
            ConstraintLayout bottom,
            TextImageButton cancel,
            RecyclerView chooseGeneration,
            ImageFilterView generationPhoto,
            CardView home,
            TextView infoName,
            TextImageButton leave,
            ImageFilterView rawPhoto,
            TextImageButton redraw,
            TextImageButton save,
            ImageView showRawPhoto,
            ConstraintLayout toastBackground,
            ConstraintLayout toastContent
    ) {
        // Assigned in parameter order, while the fields are declared in another order, so match
        // each by name rather than by position.
        this.root = root;
        this.bottom = bottom;
        this.cancel = cancel;
        this.chooseGeneration = chooseGeneration;
        this.generationPhoto = generationPhoto;
        this.home = home;
        this.infoName = infoName;
        this.leave = leave;
        this.rawPhoto = rawPhoto;
        this.redraw = redraw;
        this.save = save;
        this.showRawPhoto = showRawPhoto;
        this.toastBackground = toastBackground;
        this.toastContent = toastContent;
    }

    /** Inflates generation_complete; a view that the layout lacks throws. */
    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true and parent is not null, inflate returns parent instead of
        // the new layout, so parent must then be a ConstraintLayout and the lookups start from it.
        View root = inflater.inflate(R$layout.generation_complete, parent, attachToParent);
        // Slot i of the result is used as the view for the i-th id, e.g. views[0] is bottom and
        // views[12] is toast_content.
        View[] views = ViewFinder.findViews(root, R$id.bottom, R$id.cancel, R$id.choose_generation, R$id.generation_photo, R$id.home, R$id.info_name,
                R$id.leave, R$id.raw_photo, R$id.redraw, R$id.save, R$id.show_raw_photo, R$id.toast_background, R$id.toast_content);
        // For example, views[1] (cancel) and views[6] (leave) must be TextImageButtons, and
        // views[3] (generation_photo) and views[7] (raw_photo) ImageFilterViews; a layout view of
        // another type throws ClassCastException here.
        return new DetailBinding((ConstraintLayout) root, (ConstraintLayout) views[0], (TextImageButton) views[1],
                (RecyclerView) views[2], (ImageFilterView) views[3], (CardView) views[4], (TextView) views[5],
                (TextImageButton) views[6], (ImageFilterView) views[7], (TextImageButton) views[8],
                (TextImageButton) views[9], (ImageView) views[10], (ConstraintLayout) views[11], (ConstraintLayout) views[12]);
    }
}
