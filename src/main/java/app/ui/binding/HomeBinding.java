/*
 * Keeps the root and twelve child views of the home_page layout. inflate creates the layout with
 * no parent, resolves twelve ids through ViewFinder.findViews and casts each slot into the
 * constructor, which only stores them. The ids, the array indexes and the parameters share one
 * order, so adding a view means changing all three together.
 */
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

public final class HomeBinding {

    /**
     * The inflated root, cast to ConstraintLayout without any lookup.
     */
    public final ConstraintLayout root;
    public final TextView first;
    public final TextView firstAll;
    /**
     * A BannerViewPager from an outside library rather than a platform view.
     */
    public final BannerViewPager bannerView;
    public final ImageView home;
    public final ImageView setting;
    public final RecyclerView styleName;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView styleInfo;
    public final TextView secondAll;
    public final ScrollView scroll;
    public final TextView second;

    /**
     * Four TextViews (first, firstAll, secondAll, second) and four RecyclerViews share their
     * types, so swapped arguments among them compile.
     */
    public HomeBinding(
            ConstraintLayout root,
            BannerViewPager bannerView,
            TextView first,
            TextView firstAll,
            RecyclerView firstList,
            ImageView home,
            ScrollView scroll,
            TextView secondAll,
            TextView second,
            RecyclerView secondList,
            ImageView setting,
            RecyclerView styleInfo,
            RecyclerView styleName
    ) {
        this.root = root;
        this.bannerView = bannerView;
        this.first = first;
        this.firstAll = firstAll;
        this.firstList = firstList;
        this.home = home;
        this.scroll = scroll;
        this.secondAll = secondAll;
        // second follows secondAll here, unlike first, which comes before firstAll.
        this.second = second;
        this.secondList = secondList;
        this.setting = setting;
        this.styleInfo = styleInfo;
        this.styleName = styleName;
    }

    /**
     * Inflates home_page; each view is kept under the name of its id.
     */
    public static HomeBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not resolved against a
        // container and the view comes back unattached.
        View view = inflater.inflate(R$layout.home_page, null, false);
        // second_all is listed before second, so views[6] is secondAll and views[7] is second,
        // matching the parameter order.
        View[] views = ViewFinder.findViews(view, R$id.banner_view, R$id.first, R$id.first_all, R$id.first_list, R$id.home, R$id.scroll,
                R$id.second_all, R$id.second, R$id.second_list, R$id.setting, R$id.style_info, R$id.style_name);
        // Each slot is cast to the type of the parameter it feeds; a layout view of another type
        // throws ClassCastException here.
        return new HomeBinding((ConstraintLayout) view, (BannerViewPager) views[0], (TextView) views[1],
                (TextView) views[2], (RecyclerView) views[3], (ImageView) views[4], (ScrollView) views[5],
                (TextView) views[6], (TextView) views[7], (RecyclerView) views[8], (ImageView) views[9],
                (RecyclerView) views[10], (RecyclerView) views[11]);
    }

}
