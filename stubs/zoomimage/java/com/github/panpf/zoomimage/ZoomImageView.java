// Replacement for zoomimage's ZoomImageView (no registry serves it): an ImageView whose content is
// fitted to the view and can be zoomed by pinch (1x-4x) or double tap (1x <-> 3x) and panned
// within its bounds. While zoomed it keeps drags from the parent unless the content is at the
// edge the drag goes past; a single tap is a click. setSubsamplingImage shows the full-size image
// in place of the preview, keeping the current zoom.
package com.github.panpf.zoomimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import androidx.appcompat.widget.AppCompatImageView;
import com.github.panpf.zoomimage.subsampling.SubsamplingImage;

public class ZoomImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 3f;

    /** The user's zoom and pan, applied after the fit of the drawable into the view. */
    private final Matrix zoom = new Matrix();
    private final Matrix shown = new Matrix();
    private final RectF bounds = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = scale();
                float factor = Math.max(1f / scale, Math.min(MAX_SCALE / scale, detector.getScaleFactor()));
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (scale() > 1.01f) {
                    zoom.reset();
                } else {
                    zoom.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                apply();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent down, MotionEvent e, float dx, float dy) {
                float beforeX = bounds.left;
                float beforeY = bounds.top;
                zoom.postTranslate(-dx, -dy);
                apply();
                // At an edge the drag belongs to the parent (a pager swipe, a list scroll).
                boolean moved = Math.abs(bounds.left - beforeX) > 0.5f || Math.abs(bounds.top - beforeY) > 0.5f;
                getParent().requestDisallowInterceptTouchEvent(moved || e.getPointerCount() > 1);
                return moved;
            }
        });
    }

    public void setSubsamplingImage(SubsamplingImage image) {
        if (image == null) return;
        Bitmap bitmap = image.decode();
        if (bitmap != null) super.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
        apply();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new image (or none) starts unzoomed; the full-size image of setSubsamplingImage keeps
        // the zoom. zoom is null while the super constructor runs.
        if (zoom != null && (drawable == null || drawable.getIntrinsicWidth() <= 0)) zoom.reset();
        apply();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        apply();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() > 1 || scale() > 1.01f) getParent().requestDisallowInterceptTouchEvent(true);
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private float scale() {
        float[] values = new float[9];
        zoom.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Fits the drawable (center inside), applies the zoom, and keeps the content in the view. */
    private void apply() {
        Drawable drawable = getDrawable();
        // Called from the super constructor before the fields exist.
        if (zoom == null || drawable == null || getWidth() == 0 || drawable.getIntrinsicWidth() <= 0) return;
        float viewW = getWidth();
        float viewH = getHeight();
        float fit = Math.min(viewW / drawable.getIntrinsicWidth(), viewH / drawable.getIntrinsicHeight());
        shown.setScale(fit, fit);
        shown.postTranslate((viewW - drawable.getIntrinsicWidth() * fit) / 2f, (viewH - drawable.getIntrinsicHeight() * fit) / 2f);
        shown.postConcat(zoom);
        bounds.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        shown.mapRect(bounds);
        float dx = bounds.width() <= viewW ? (viewW - bounds.width()) / 2f - bounds.left
                : Math.max(viewW - bounds.right, Math.min(0, -bounds.left));
        float dy = bounds.height() <= viewH ? (viewH - bounds.height()) / 2f - bounds.top
                : Math.max(viewH - bounds.bottom, Math.min(0, -bounds.top));
        zoom.postTranslate(dx, dy);
        shown.postTranslate(dx, dy);
        bounds.offset(dx, dy);
        setImageMatrix(shown);
    }
}
