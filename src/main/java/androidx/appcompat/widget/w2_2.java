package androidx.appcompat.widget;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvatec.ui.view.TextImageButton;

/**
 * The app's own binding of the not_network layout (NotNetworkActivity), kept under the name the code
 * gives it; it is not an appcompat class. Only the root, the loading image, the retry button and the
 * settings icon are read, so only those are kept.
 */
public final class w2_2 {

    public final ConstraintLayout if__3;
    public final ImageView for__3;
    public final TextImageButton case__3;
    public final ImageView else__3;

    public w2_2(ConstraintLayout root, ImageView loading, ImageView logo, TextView notNetwork, ImageView refresh,
            TextImageButton retry, ImageView setting) {
        this.if__3 = root;
        this.for__3 = loading;
        this.case__3 = retry;
        this.else__3 = setting;
    }

}
