/*
 * Draws one line over the carousel RecyclerView for each entry in the decorations list, after its
 * children are drawn. Each pass resets the paint's width from a dimension resource and its color
 * from ColorInterpolator. The line's ends come from the layout manager's helper n.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.Z_2;
import androidx.recyclerview.widget.p0_2;

import com.google.android.material.carousel.CarouselLayoutManager;

import graphics.ColorInterpolator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselItemDecoration extends Z_2 {
    public final Paint dividerPaint;
    public final List decorations;

    public CarouselItemDecoration() {
        Paint paint = new Paint();
        this.dividerPaint = paint;
        this.decorations = Collections.unmodifiableList(new ArrayList<>());
        // Every onDrawOver pass overwrites both this starting width and this color.
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, p0_2 state) {
        super.onDrawOver(canvas, recyclerView, state);
        float dimension = recyclerView.getResources().getDimension(2131165490);
        Paint paint = this.dividerPaint;
        paint.setStrokeWidth(dimension);
        for (CarouselItem carouselItem : (List<CarouselItem>) this.decorations) {
            carouselItem.getClass();
            paint.setColor(ColorInterpolator.interpolateColor(-65281, 0.0f, -16776961));
            // The RecyclerView must use a CarouselLayoutManager or these casts throw. When A0() is
            // true, the line runs along x 0 from n's total space to n's end after padding.
            // Otherwise it runs along y 0 from n's start after padding to n's end.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).A0()) {
                float totalSpace = ((CarouselLayoutManager) recyclerView.getLayoutManager()).n.getTotalSpace();
                float endAfterPadding = ((CarouselLayoutManager) recyclerView.getLayoutManager()).n.getEndAfterPadding();
                canvas.drawLine(0.0f, totalSpace, 0.0f, endAfterPadding, paint);
            } else {
                canvas.drawLine(((CarouselLayoutManager) recyclerView.getLayoutManager()).n.getStartAfterPadding(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).n.getEnd(), 0.0f, paint);
            }
        }
    }
}
