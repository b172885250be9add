package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewFinder;

import com.lanvatec.R$id;
import com.lanvatec.R$layout;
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

    /**
     * Inflates home_page. The two rows are bound by their ids: first/first_all feed titleText and
     * subtitleText, second/second_all feed footerText and priceText.
     */
    public static HomeBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R$layout.home_page, null, false);
        View[] views = ViewFinder.findViews(view, R$id.banner_view, R$id.first, R$id.first_all, R$id.first_list, R$id.home, R$id.scroll,
                R$id.second_all, R$id.second, R$id.second_list, R$id.setting, R$id.style_info, R$id.style_name);
        return new HomeBinding((ConstraintLayout) view, (BannerViewPager) views[0], (TextView) views[1],
                (TextView) views[2], (RecyclerView) views[3], (ImageView) views[4], (ScrollView) views[5],
                (TextView) views[6], (TextView) views[7], (RecyclerView) views[8], (ImageView) views[9],
                (RecyclerView) views[10], (RecyclerView) views[11]);
    }

}
