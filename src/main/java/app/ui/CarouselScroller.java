/*
 * Smooth scroller whose kind field is fixed by the chosen constructor and routes each override
 * either to its own logic or to the superclass. Both kinds compute the dx and dy needed to reveal
 * a view exactly as the superclass does.
 */
package app.ui;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.G_2;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * kind 0, set by the layout-manager constructor, takes its scroll vector from that layout
 * manager. kind 1 changes only the speed.
 */
public final class CarouselScroller extends G_2 {
    public final int kind;
    /**
     * Only the two-argument constructor sets this; the context-only constructor leaves it null,
     * and that causes no problem because only kind 0 reads it.
     */
    private CarouselLayoutManager carouselLayoutManager;

    public CarouselScroller(Context context) {
        super(context);
        this.kind = 1;
    }

    @Override
    public final int calculateDxToMakeVisible(View view, int i) {
        switch (kind) {
            case 0:
                return super.calculateDxToMakeVisible(view, i);
            default:
                return super.calculateDxToMakeVisible(view, i);
        }
    }

    @Override
    public final int calculateDyToMakeVisible(View view, int i) {
        switch (kind) {
            case 0:
                return super.calculateDyToMakeVisible(view, i);
            default:
                return super.calculateDyToMakeVisible(view, i);
        }
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (kind) {
            case 1:
                // The result depends only on screen density: 400 dpi gives 100 / 400 = 0.25, and
                // 160 dpi gives 0.625.
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }

    @Override
    public final PointF computeScrollVectorForPosition(int i) {
        switch (kind) {
            // The carousel layout manager supplies the direction to the target position.
            case 0:
                return carouselLayoutManager.computeScrollVectorForPosition(i);
            default:
                return super.computeScrollVectorForPosition(i);
        }
    }

    /**
     * Use this constructor whenever scroll vectors must come from the carousel; passing null here
     * makes computeScrollVectorForPosition throw.
     */
    public CarouselScroller(CarouselLayoutManager carouselLayoutManager, Context context) {
        super(context);
        this.kind = 0;
        this.carouselLayoutManager = carouselLayoutManager;
    }
}
