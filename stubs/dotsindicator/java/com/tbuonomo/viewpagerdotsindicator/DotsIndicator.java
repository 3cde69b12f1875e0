// Replacement for the DotsIndicator view (no registry serves it): a row of round dots, one per
// page of the attached ViewPager2; the current page's dot is wider and darker. It follows page
// changes and the adapter's item count; tapping a dot shows its page. It reads no XML attributes.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class DotsIndicator extends LinearLayout {
    private static final int DOT_COLOR = 0xFFBDBDBD;
    private static final int SELECTED_DOT_COLOR = 0xFF424242;

    private ViewPager2 pager;
    private RecyclerView.Adapter<?> adapter;

    /**
     * Only onPageSelected is handled, so the wide dot jumps at a page change rather than growing
     * with the swipe offset as the library's indicator does.
     */
    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            refresh();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            refresh();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            refresh();
        }
    };

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void attachTo(ViewPager2 viewPager2) {
        if (pager != null) pager.unregisterOnPageChangeCallback(pageCallback);
        if (adapter != null) adapter.unregisterAdapterDataObserver(dataObserver);
        pager = viewPager2;
        adapter = viewPager2.getAdapter();
        if (adapter != null) adapter.registerAdapterDataObserver(dataObserver);
        viewPager2.registerOnPageChangeCallback(pageCallback);
        refresh();
    }

    /** Older name of attachTo. */
    public void setViewPager2(ViewPager2 viewPager2) {
        attachTo(viewPager2);
    }

    private void refresh() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        while (getChildCount() > count) removeViewAt(getChildCount() - 1);
        while (getChildCount() < count) {
            final int page = getChildCount();
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(size / 2f);
            dot.setBackground(shape);
            dot.setOnClickListener(v -> pager.setCurrentItem(page, true));
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            ((GradientDrawable) dot.getBackground()).setColor(i == position ? SELECTED_DOT_COLOR : DOT_COLOR);
            // The dot size is fixed at 8dp and the selected width at 2.5 times it, where the
            // library takes them from its dotsSize and dotsWidthFactor attributes.
            dot.getLayoutParams().width = i == position ? size * 5 / 2 : size;
            dot.requestLayout();
        }
    }
}
