/*
 * Opens the photo-choosing screen when a banner page is clicked, passing the list item at the
 * clicked index as the "info" extra.
 */
package app.startup;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.lanvatec.ui.activity.ChoosePhotoActivity;
import com.lanvatec.ui.activity.HomePageActivity;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

public final class HomePageState implements BannerViewPager.OnPageClickListener {
    public final HomePageActivity activity;
    public final List items;

    public HomePageState(HomePageActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * A banner page opens the photo screen for that page's Info.
     */
    @Override
    public void onPageClick(View clickedView, int position) {
        // The position indexes the list directly, so the list must stay aligned with the banner
        // pages, and each item must be Parcelable or the cast fails.
        activity.startActivity(new Intent(activity, ChoosePhotoActivity.class).putExtra("info", (Parcelable) items.get(position)));
    }


}
