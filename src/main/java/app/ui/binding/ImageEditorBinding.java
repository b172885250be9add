package app.ui.binding;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvatec.ui.view.CropView;
import com.lanvatec.ui.view.TextImageButton;

/**
 * Holds the views of the image editor screen; it does no lookup or checks of its own.
 * Layout size_change: previewImage = back, rotateButton = create, cropView = crop_area (also
 * container, shown once the photo is loaded), closeImage = female, cardPanel = gender, filterView =
 * indicator, titleText = info_name, seekBar = init_strength, valueText = init_strength_text,
 * backImage = male, thumbList = size_change, iconImage = what_is_imagine_value.
 */
public final class ImageEditorBinding {

    public final ConstraintLayout root;
    public final CardView cardPanel;
    public final CropView cropView;
    public final ImageView closeImage;
    public final ImageView backImage;
    public final RecyclerView thumbList;
    public final ImageView iconImage;
    public final TextImageButton rotateButton;
    public final ImageFilterView filterView;
    public final ImageView previewImage;
    public final TextView titleText;
    public final SeekBar seekBar;
    public final TextView valueText;
    public final ImageFilterView indicator;
    public final CropView container;

    /**
     * Parameters come in a different order from the fields, so a caller must match this signature
     * and not the field list.
     */
    public ImageEditorBinding(
            ConstraintLayout rootView,
            ImageView previewImage,
            TextImageButton rotateButton,
            CropView cropView,
            ImageView closeImage,
            CardView cardPanel,
            ImageFilterView filterView,
            TextView titleText,
            SeekBar seekBar,
            TextView valueText,
            ImageView backImage,
            RecyclerView thumbList,
            ImageView iconImage
    ) {
        // Each parameter is stored as given, with no null checks, so any view passed as null stays
        // null in its field.
        this.root = rootView;
        this.previewImage = previewImage;
        this.rotateButton = rotateButton;
        this.cropView = cropView;
        this.closeImage = closeImage;
        this.cardPanel = cardPanel;
        this.filterView = filterView;
        this.titleText = titleText;
        this.seekBar = seekBar;
        this.valueText = valueText;
        this.backImage = backImage;
        this.thumbList = thumbList;
        this.iconImage = iconImage;
        this.indicator = filterView;
        this.container = cropView;
    }


}
