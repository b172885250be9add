package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvatec.ui.view.PopupView;
import com.lanvatec.ui.view.TextImageButton;

/**
 * Holds the views of the main screen; the nine effect views are named by position.
 */
public final class MainBinding {

    public final ConstraintLayout root;

    public final ConstraintLayout footerPanel;
    public final ConstraintLayout headerPanel;
    public final ImageView backImage;
    public final ImageFilterView effectSeven;
    public final ImageFilterView effectSix;
    public final ImageFilterView effectEight;
    public final TextView hintText;
    public final ConstraintLayout toolbar;
    public final RecyclerView gridList;
    public final ImageFilterView effectOne;
    public final TextView emptyText;
    public final TextImageButton shareButton;
    public final TextImageButton saveButton;
    public final RecyclerView thumbList;
    public final ImageFilterView effectNine;
    public final ImageFilterView effectThree;
    public final ImageView searchImage;
    public final ImageFilterView effectFive;
    public final ImageView menuImage;
    public final TextView titleText;
    public final ImageFilterView effectFour;
    public final ImageView logoImage;
    public final ImageFilterView effectTwo;
    public final TextView countText;
    public final PopupView popupTwo;
    public final PopupView popupOne;

    // The same views under the names of their ids in choose_photo, which the screen reads.
    public final ConstraintLayout adjust;
    public final ConstraintLayout allPhoto;
    public final TextView allPhotoText;
    public final ImageView allPhotoUnwind;
    public final TextImageButton allow;
    public final ImageView back;
    public final ImageView bannerView;
    public final ImageView beforeGenerationImage;
    public final ConstraintLayout box;
    public final ImageFilterView cameraAllow;
    public final ImageFilterView cameraForward;
    public final ImageFilterView exampleAllow;
    public final ImageFilterView exampleAllowLast;
    public final ImageFilterView exampleForward;
    public final ImageFilterView exampleForwardLast;
    public final TextImageButton forward;
    public final ImageFilterView indicatorView;
    public final TextView infoName;
    public final ImageFilterView partAlbumAllow;
    public final ImageFilterView partAlbumForward;
    public final PopupView popAllow;
    public final PopupView popForward;
    public final TextView samplesAllow;
    public final TextView samplesFoward;
    public final RecyclerView showPhoto;
    public final RecyclerView showPhotoAlbum;


    /**
     * Parameters are unnamed and differ in order from the fields. Many share a type, such as nine
     * ImageFilterViews, four TextViews and two RecyclerViews, so a swap compiles silently.
     */
    public MainBinding(
            ConstraintLayout constraintLayout,
            ConstraintLayout constraintLayout2,
            ConstraintLayout constraintLayout3,
            TextView textView,
            ImageView imageView,
            TextImageButton textImageButton,
            ImageView imageView2,
            ImageView imageView3,
            ImageView imageView4,
            ConstraintLayout constraintLayout4,
            ImageFilterView imageFilterView,
            ImageFilterView imageFilterView2,
            ImageFilterView imageFilterView3,
            ImageFilterView imageFilterView4,
            ImageFilterView imageFilterView5,
            ImageFilterView imageFilterView6,
            TextImageButton textImageButton2,
            ImageFilterView imageFilterView7,
            TextView textView2,
            ImageFilterView imageFilterView8,
            ImageFilterView imageFilterView9,
            PopupView popupView,
            PopupView popupView2,
            TextView textView3,
            TextView textView4,
            RecyclerView recyclerView,
            RecyclerView recyclerView2
    ) {
        // The assignments below are the only record of which parameter becomes which field.
        this.root = constraintLayout;
        this.headerPanel = constraintLayout2;
        this.footerPanel = constraintLayout3;
        this.titleText = textView;
        this.logoImage = imageView;
        this.shareButton = textImageButton;
        this.backImage = imageView2;
        this.menuImage = imageView3;
        this.searchImage = imageView4;
        this.toolbar = constraintLayout4;
        this.effectOne = imageFilterView;
        this.effectTwo = imageFilterView2;
        this.effectThree = imageFilterView3;
        this.effectFour = imageFilterView4;
        this.effectFive = imageFilterView5;
        this.effectSix = imageFilterView6;
        // The save button is the second TextImageButton, between the sixth and seventh effect
        // views; it is not next to the share button.
        this.saveButton = textImageButton2;
        this.effectSeven = imageFilterView7;
        this.countText = textView2;
        this.effectEight = imageFilterView8;
        this.effectNine = imageFilterView9;
        this.popupOne = popupView;
        this.popupTwo = popupView2;
        this.hintText = textView3;
        this.emptyText = textView4;
        this.thumbList = recyclerView;
        this.gridList = recyclerView2;
        this.adjust = headerPanel;
        this.allPhoto = footerPanel;
        this.allPhotoText = titleText;
        this.allPhotoUnwind = logoImage;
        this.allow = shareButton;
        this.back = backImage;
        this.bannerView = menuImage;
        this.beforeGenerationImage = searchImage;
        this.box = toolbar;
        this.cameraAllow = effectOne;
        this.cameraForward = effectTwo;
        this.exampleAllow = effectThree;
        this.exampleAllowLast = effectFour;
        this.exampleForward = effectFive;
        this.exampleForwardLast = effectSix;
        this.forward = saveButton;
        this.indicatorView = effectSeven;
        this.infoName = countText;
        this.partAlbumAllow = effectEight;
        this.partAlbumForward = effectNine;
        this.popAllow = popupOne;
        this.popForward = popupTwo;
        this.samplesAllow = hintText;
        this.samplesFoward = emptyText;
        this.showPhoto = thumbList;
        this.showPhotoAlbum = gridList;
    }

}
