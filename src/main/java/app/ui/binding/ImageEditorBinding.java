/*
 * Stores the root and twelve named views of the image editor layout, each set once in the
 * constructor. There is no inflate method, so a caller must resolve each view and pass it in the
 * parameter order, which runs alphabetically by name after rootView.
 */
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
 * Holds the views of the image editor screen (layout size_change), each under the name of its id;
 * it does no lookup or checks of its own. cropArea is shown once the photo is loaded.
 */
public final class ImageEditorBinding {

    public final ConstraintLayout root;
    public final CardView gender;
    /**
     * CropView is a custom view type from the app's ui.view package.
     */
    public final CropView cropArea;
    public final ImageView female;
    public final ImageView male;
    public final RecyclerView sizeChange;
    public final ImageView whatIsImagineValue;
    public final TextImageButton create;
    public final ImageFilterView indicator;
    public final ImageView back;
    public final TextView infoName;
    /**
     * The SeekBar and its label are separate fields; nothing here ties the bar's value to the
     * text.
     */
    public final SeekBar initStrength;
    public final TextView initStrengthText;

    /**
     * Four ImageViews (back, female, male, whatIsImagineValue) and two TextViews share their
     * types, so a swap among them compiles.
     */
    public ImageEditorBinding(
            ConstraintLayout rootView,
            ImageView back,
            TextImageButton create,
            CropView cropArea,
            ImageView female,
            CardView gender,
            ImageFilterView indicator,
            TextView infoName,
            SeekBar initStrength,
            TextView initStrengthText,
            ImageView male,
            RecyclerView sizeChange,
            ImageView whatIsImagineValue
    ) {
        // root is the only field whose parameter has a different name (rootView).
        this.root = rootView;
        this.back = back;
        this.create = create;
        this.cropArea = cropArea;
        this.female = female;
        this.gender = gender;
        this.indicator = indicator;
        this.infoName = infoName;
        this.initStrength = initStrength;
        this.initStrengthText = initStrengthText;
        this.male = male;
        this.sizeChange = sizeChange;
        this.whatIsImagineValue = whatIsImagineValue;
    }


}
