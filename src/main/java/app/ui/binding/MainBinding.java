/*
 * Stores the root and twenty-six child views of the choose_photo layout, assigning each from the
 * parameter of the same name. There is no inflate method, so the caller must find every view and
 * pass it in the alphabetical parameter order. Many views come in pairs whose names end in Allow
 * and Forward, such as the camera, example, partAlbum, samples and pop views and the allow and
 * forward buttons themselves.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvatec.ui.view.PopupView;
import com.lanvatec.ui.view.TextImageButton;

/**
 * Holds the views of the choose_photo screen, each under the name of its id.
 */
public final class MainBinding {

    /**
     * The layout root, distinct from the three other ConstraintLayouts adjust, allPhoto and box.
     */
    public final ConstraintLayout root;

    public final ConstraintLayout allPhoto;
    public final ConstraintLayout adjust;
    public final ImageView back;
    public final ImageFilterView indicator;
    public final ImageFilterView exampleForwardLast;
    public final ImageFilterView partAlbumAllow;
    public final TextView samplesAllow;
    public final ConstraintLayout box;
    public final RecyclerView showPhotoAlbum;
    public final ImageFilterView cameraAllow;
    public final TextView samplesFoward;
    public final TextImageButton allow;
    public final TextImageButton forward;
    public final RecyclerView showPhoto;
    public final ImageFilterView partAlbumForward;
    public final ImageFilterView exampleAllow;
    public final ImageView beforeGenerationImage;
    public final ImageFilterView exampleForward;
    /**
     * A plain ImageView here, unlike the BannerViewPager that HomeBinding stores under the same
     * name.
     */
    public final ImageView bannerView;
    public final TextView allPhotoText;
    public final ImageFilterView exampleAllowLast;
    public final ImageView allPhotoUnwind;
    public final ImageFilterView cameraForward;
    public final TextView infoName;
    /**
     * PopupView is a custom view type; popForward is declared first, but popAllow comes first in
     * the parameters.
     */
    public final PopupView popForward;
    public final PopupView popAllow;

    /**
     * Parameters come in the order of the ids, not of the fields. Many share a type, such as nine
     * ImageFilterViews, four TextViews and two RecyclerViews, so a swap compiles silently.
     */
    public MainBinding(
            ConstraintLayout root,
            ConstraintLayout adjust,
            ConstraintLayout allPhoto,
            TextView allPhotoText,
            ImageView allPhotoUnwind,
            TextImageButton allow,
            ImageView back,
            ImageView bannerView,
            ImageView beforeGenerationImage,
            ConstraintLayout box,
            ImageFilterView cameraAllow,
            ImageFilterView cameraForward,
            ImageFilterView exampleAllow,
            ImageFilterView exampleAllowLast,
            ImageFilterView exampleForward,
            ImageFilterView exampleForwardLast,
            TextImageButton forward,
            ImageFilterView indicator,
            TextView infoName,
            ImageFilterView partAlbumAllow,
            ImageFilterView partAlbumForward,
            PopupView popAllow,
            PopupView popForward,
            TextView samplesAllow,
            TextView samplesFoward,
            RecyclerView showPhoto,
            RecyclerView showPhotoAlbum
    ) {
        // Assignments run in parameter order, so check them against the signature, not against the
        // field declarations.
        this.root = root;
        this.adjust = adjust;
        this.allPhoto = allPhoto;
        this.allPhotoText = allPhotoText;
        this.allPhotoUnwind = allPhotoUnwind;
        this.allow = allow;
        this.back = back;
        this.bannerView = bannerView;
        this.beforeGenerationImage = beforeGenerationImage;
        this.box = box;
        // The parameters run exampleAllow, exampleAllowLast, exampleForward, exampleForwardLast,
        // all ImageFilterViews, so any swap among the four compiles.
        this.cameraAllow = cameraAllow;
        this.cameraForward = cameraForward;
        this.exampleAllow = exampleAllow;
        this.exampleAllowLast = exampleAllowLast;
        this.exampleForward = exampleForward;
        this.exampleForwardLast = exampleForwardLast;
        this.forward = forward;
        this.indicator = indicator;
        this.infoName = infoName;
        this.partAlbumAllow = partAlbumAllow;
        this.partAlbumForward = partAlbumForward;
        this.popAllow = popAllow;
        this.popForward = popForward;
        this.samplesAllow = samplesAllow;
        this.samplesFoward = samplesFoward;
        // showPhoto and showPhotoAlbum are adjacent RecyclerViews; swapping them compiles and
        // binds each list to the other's view.
        this.showPhoto = showPhoto;
        this.showPhotoAlbum = showPhotoAlbum;
    }

}
