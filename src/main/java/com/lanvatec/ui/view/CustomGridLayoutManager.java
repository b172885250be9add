package com.lanvatec.ui.view;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * The photo grid's layout: four columns, so the camera tile and the three samples fill the first
 * row. Staggered, because the grid's SpacingItemDecoration shares its gaps by span count of a
 * StaggeredGridLayoutManager; photo_item cells are square, so rows line up.
 */
public class CustomGridLayoutManager extends StaggeredGridLayoutManager {
    public CustomGridLayoutManager() {
        super(4, VERTICAL);
    }
}
