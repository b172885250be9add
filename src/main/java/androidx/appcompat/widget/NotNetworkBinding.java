package androidx.appcompat.widget;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvatec.ui.view.TextImageButton;

/**
 * The app's own binding of the not_network layout (NotNetworkActivity); it is not an appcompat
 * class. Only the root, the loading image, the retry button and the settings icon are read, so
 * only those are kept.
 */
public final class NotNetworkBinding {

    public final ConstraintLayout root;
    public final ImageView loading;
    public final TextImageButton retry;
    public final ImageView setting;

    /**
     * The constructor takes every view of the layout, but only the four read elsewhere are stored.
     */
    public NotNetworkBinding(ConstraintLayout root, ImageView loading, ImageView logo, TextView notNetwork, ImageView refresh,
            TextImageButton retry, ImageView setting) {
        this.root = root;
        this.loading = loading;
        this.retry = retry;
        this.setting = setting;
    }

}
