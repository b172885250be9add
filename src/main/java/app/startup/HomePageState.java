package app.startup;

import com.lanvatec.ui.activity.HomePageActivity;

import java.util.List;

/**
 * Holds the home page activity together with its item list.
 */
public final class HomePageState {
    public final HomePageActivity activity;
    public final List items;

    public HomePageState(HomePageActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }


}
