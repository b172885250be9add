package androidx.activity;

import com.lanvatec.ui.activity.ChoosePhotoActivity;
import com.lanvatec.utils.App;

import app.ui.binding.MainBinding;

/**
 * The Runnable that ChoosePhotoActivity posts on its photo panel (kind 6). It runs once the screen
 * is laid out and records what the drag handle and the layout animation resize between: the panel
 * grows from its laid-out height to the whole screen below a 60dp bar, and the style name starts at
 * its laid-out size.
 */
public final class PanelMeasureRunnable implements Runnable {
    public final int kind;
    public final ChoosePhotoActivity activity;

    public PanelMeasureRunnable(int kind, ChoosePhotoActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        MainBinding binding = activity.getBinding();
        // This must run after layout; before it, every getHeight and getWidth returns 0.
        activity.minHeight = binding.box.getHeight();
        // Example: a 2000px root with 80px top padding on a 3x screen (60dp = 180px) gives 2000 -
        // 80 - 180 = 1740.
        activity.maxHeight = binding.root.getHeight() - binding.root.getPaddingTop() - App.dpToPx(60);
        activity.rightHeightStart = binding.infoName.getHeight();
        activity.rightWidthStart = binding.infoName.getWidth();
    }
}
