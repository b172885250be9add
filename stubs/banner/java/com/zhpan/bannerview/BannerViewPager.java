/*
 * Replaces the zhpan BannerViewPager library, which is not served: the members the app calls. A
 * horizontal RecyclerView that snaps to one page at a time, shows each item through the adapter's
 * layout, centres the first and last page, scales pages through the page transformer, draws a
 * slider indicator, turns the page every 3 s while auto play is on and the lifecycle is resumed,
 * and reports page clicks.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.transform.ScaleInTransformer;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout implements LifecycleEventObserver {
    /** Page style whose side pages are scaled down. */
    public static final int MULTI_PAGE_SCALE = 8;
    private static final long INTERVAL = 3000;

    private final RecyclerView pager;
    private final LinearLayoutManager layout;
    private final PagerSnapHelper snap = new PagerSnapHelper();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable turn = this::turnPage;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private ViewPager2.PageTransformer transformer;
    private boolean autoPlay;
    private boolean indicatorForOne;
    private int indicatorHeight;
    private int normalWidth;
    private int checkedWidth;
    private int gap;

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new RecyclerView(context);
        layout = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        pager.setLayoutManager(layout);
        pager.setOverScrollMode(OVER_SCROLL_NEVER);
        snap.attachToRecyclerView(pager);
        pager.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect out, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                int width = view.getLayoutParams().width;
                int side = width > 0 ? Math.max(0, (parent.getWidth() - width) / 2) : 0;
                out.set(position == 0 ? side : 0, 0, position == state.getItemCount() - 1 ? side : 0, 0);
            }
        });
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                transformPages();
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.pageClickListener = pageClickListener;
        pager.setAdapter(adapter);
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    /** Hands the items to the adapter (set before) and shows the first page. */
    public void create(List<T> data) {
        adapter.setData(data);
        pager.scrollToPosition(0);
        startLoop();
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        if (adapter != null) {
            adapter.pageClickListener = listener;
        }
    }

    public void registerLifecycleObserver(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
        }
    }

    /** Style MULTI_PAGE_SCALE scales side pages to scale; a page transformer set later replaces it. */
    public void setPageStyle(int style, float scale) {
        transformer = style == MULTI_PAGE_SCALE ? new ScaleInTransformer(scale) : null;
    }

    public void setPageTransformer(ViewPager2.PageTransformer transformer) {
        this.transformer = transformer;
    }

    public void setIndicatorHeight(int height) {
        indicatorHeight = height;
    }

    public void setIndicatorSliderWidth(int normal, int checked) {
        normalWidth = normal;
        checkedWidth = checked;
    }

    public void setIndicatorSliderGap(int gap) {
        this.gap = gap;
    }

    public void showIndicatorWhenOneItem(boolean show) {
        indicatorForOne = show;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** The page nearest the centre. */
    public int getCurrentItem() {
        View page = snap.findSnapView(layout);
        return page == null ? 0 : layout.getPosition(page);
    }

    public void stopLoop() {
        removeCallbacks(turn);
    }

    private void startLoop() {
        stopLoop();
        if (autoPlay && adapter != null && adapter.getItemCount() > 1) {
            postDelayed(turn, INTERVAL);
        }
    }

    /** The next page, or back to the first after the last. */
    private void turnPage() {
        int next = (getCurrentItem() + 1) % adapter.getItemCount();
        View page = layout.findViewByPosition(next);
        if (next > 0 && page != null) {
            pager.smoothScrollBy(page.getLeft() + page.getWidth() / 2 - pager.getWidth() / 2, 0);
        } else {
            // After the last page, this stub jumps straight back to the first page without
            // scrolling. The library, by default, loops its pages so the next page always slides
            // in.
            pager.scrollToPosition(next);
        }
        startLoop();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        transformPages();
    }

    /** Hands each page its distance from the centre, in pages, and redraws the indicator. */
    private void transformPages() {
        for (int i = 0; transformer != null && i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            float centre = page.getLeft() + page.getWidth() / 2f;
            transformer.transformPage(page, (centre - pager.getWidth() / 2f) / Math.max(1, page.getWidth()));
        }
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (indicatorHeight <= 0 || count == 0 || count == 1 && !indicatorForOne) {
            return;
        }
        int current = getCurrentItem();
        float x = (getWidth() - (count - 1) * (normalWidth + gap) - checkedWidth) / 2f;
        float y = getHeight() - indicatorHeight * 2f;
        for (int i = 0; i < count; i++) {
            int width = i == current ? checkedWidth : normalWidth;
            paint.setColor(i == current ? Color.WHITE : 0x99FFFFFF);
            canvas.drawRoundRect(x, y, x + width, y + indicatorHeight, indicatorHeight / 2f, indicatorHeight / 2f, paint);
            x += width + gap;
        }
    }
}
