package app.ui.binding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds the views of the home screen, stored as passed in, with no lookup or checks of its own.
 */
public final class HomeBinding {

    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final BannerViewPager banner;
    public final ImageView coverImage;
    public final ImageView avatarImage;
    public final RecyclerView gridList;
    public final RecyclerView categoryList;
    public final RecyclerView itemList;
    public final RecyclerView tagList;
    public final TextView priceText;
    public final ScrollView scrollView;
    public final TextView footerText;

    /**
     * Parameter order differs from field order; swapping two parameters of the same type, such as
     * the four lists, compiles but binds the wrong views.
     */
    public HomeBinding(
            ConstraintLayout root,
            BannerViewPager banner,
            TextView titleText,
            TextView subtitleText,
            RecyclerView categoryList,
            ImageView coverImage,
            ScrollView scrollView,
            TextView priceText,
            TextView footerText,
            RecyclerView itemList,
            ImageView avatarImage,
            RecyclerView tagList,
            RecyclerView gridList
    ) {
        this.root = root;
        this.banner = banner;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.categoryList = categoryList;
        this.coverImage = coverImage;
        this.scrollView = scrollView;
        this.priceText = priceText;
        this.footerText = footerText;
        this.itemList = itemList;
        this.avatarImage = avatarImage;
        this.tagList = tagList;
        this.gridList = gridList;
    }

}
