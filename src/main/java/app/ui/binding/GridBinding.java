/*
 * Stores the root, a content ConstraintLayout and seven ImageViews for the imagine_value layout.
 * There is no inflate method, so a caller must look each view up and pass it in. The constructor
 * only assigns and keeps whatever it is given, null included.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of the imagine_value screen; the image fields are declared out of parameter order.
 */
public final class GridBinding {

    public final ConstraintLayout root;
    public final ConstraintLayout content;
    public final ImageView back;
    /**
     * Seven fields share the ImageView type, so only the parameter names tell them apart and a
     * swapped argument compiles.
     */
    public final ImageView bannerViewHighImagine;
    public final ImageView bannerViewImagine;
    public final ImageView highBeforeGenerationImage;
    public final ImageView lowBeforeGenerationImage;
    public final ImageView bannerViewLowImagine;
    public final ImageView beforeGenerationImage;

    /**
     * The content panel is the seventh parameter, between beforeGenerationImage and
     * highBeforeGenerationImage.
     */
    public GridBinding(
            ConstraintLayout root,
            ImageView back,
            ImageView bannerViewHighImagine,
            ImageView bannerViewImagine,
            ImageView bannerViewLowImagine,
            ImageView beforeGenerationImage,
            ConstraintLayout content,
            ImageView highBeforeGenerationImage,
            ImageView lowBeforeGenerationImage
    ) {
        // Each field is set from the parameter of the same name, so the order of the declarations
        // has no effect on the result.
        this.root = root;
        this.back = back;
        this.bannerViewHighImagine = bannerViewHighImagine;
        this.bannerViewImagine = bannerViewImagine;
        this.bannerViewLowImagine = bannerViewLowImagine;
        this.beforeGenerationImage = beforeGenerationImage;
        this.content = content;
        this.highBeforeGenerationImage = highBeforeGenerationImage;
        this.lowBeforeGenerationImage = lowBeforeGenerationImage;
    }

}
