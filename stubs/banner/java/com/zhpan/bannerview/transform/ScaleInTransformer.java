/*
 * Replaces the zhpan BannerViewPager library (not served): shrinks a page as it moves away from the
 * centre, down to minScale one page away.
 */
package com.zhpan.bannerview.transform;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class ScaleInTransformer implements ViewPager2.PageTransformer {
    private final float minScale;

    public ScaleInTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float scale = 1 - Math.min(1f, Math.abs(position)) * (1 - minScale);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
