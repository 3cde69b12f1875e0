/*
 * Reacts to a view's layout change in one of three ways chosen by kind. Kind 0 posts
 * DispatchRunnable kind 0 for a carousel layout manager. Kind 1 repositions a showing popup. Any
 * other kind recomputes whether a carousel holder fits its container. Follow-up work is posted
 * rather than run inline, so it happens after the current layout pass.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.google.android.material.carousel.CarouselLayoutManager;

import widget.ChoiceDialog;
import widget.CarouselViewHolder;
import widget.DeferredAction;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    // Selects which reaction onLayoutChange performs for the payload.
    public final int kind;
    /**
     * Its type must match kind: CarouselLayoutManager for 0, ChoiceDialog for 1, and
     * CarouselViewHolder for anything else.
     */
    public final Object payload;

    public LayoutChangeListener(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) payload;
                // Any moved edge counts, not just a change in size; identical bounds post nothing.
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view.post(new DispatchRunnable(carouselLayoutManager, 0));
                }
                break;
            case 1:
                ChoiceDialog choiceDialog = (ChoiceDialog) payload;
                int offset = choiceDialog.offset;
                PopupWindow popupWindow = choiceDialog.popupWindow;
                // Only a change in width or height matters, and only while the popup is showing; a
                // pure move is ignored.
                if ((right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) && popupWindow.isShowing()) {
                    choiceDialog.updateAnchor();
                    // Places the popup at x = dialog width - popup width - offset and y = -(popup
                    // height) - offset from the view, and keeps its size by passing -1 and -1. A
                    // dialog 300 wide, a popup 100 wide and 50 tall, and an offset of 8 give (192,
                    // -58).
                    popupWindow.update(view, choiceDialog.getWidth() - popupWindow.getWidth() - offset, (-popupWindow.getHeight()) - offset, -1, -1);
                }
                break;
            default:
                CarouselViewHolder carouselViewHolder = (CarouselViewHolder) payload;
                View container = carouselViewHolder.container;
                int availableWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
                int availableHeight = container.getHeight() - container.getPaddingBottom() - container.getPaddingTop();
                View firstChild = carouselViewHolder.firstChild;
                int firstChildWidth = CarouselViewHolder.measureWidth(firstChild);
                int horizontalPadding;
                if (firstChild != null) {
                    int paddingLeft = firstChild.getPaddingLeft();
                    horizontalPadding = firstChild.getPaddingRight() + paddingLeft;
                } else {
                    horizontalPadding = 0;
                }
                // This is firstChild's size without its padding, and its height includes the
                // vertical margins. A null firstChild adds no padding, margins or height.
                int contentWidth = firstChildWidth - horizontalPadding;
                int firstChildHeight;
                if (firstChild == null) {
                    firstChildHeight = 0;
                } else {
                    firstChildHeight = firstChild.getHeight();
                    ViewGroup.LayoutParams layoutParams = firstChild.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        firstChildHeight += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                    }
                }
                int verticalPadding;
                if (firstChild != null) {
                    int paddingTop = firstChild.getPaddingTop();
                    verticalPadding = firstChild.getPaddingBottom() + paddingTop;
                } else {
                    verticalPadding = 0;
                }
                int contentHeight = firstChildHeight - verticalPadding;
                int startWidth = CarouselViewHolder.measureWidth(carouselViewHolder.startView);
                // The required width is the larger of firstChild's content width and the start and
                // end views placed side by side.
                int requiredWidth = Math.max(contentWidth, CarouselViewHolder.measureWidth(carouselViewHolder.endView) + startWidth);
                View centerView = carouselViewHolder.centerView;
                int centerHeight;
                if (centerView == null) {
                    centerHeight = 0;
                } else {
                    centerHeight = centerView.getHeight();
                    ViewGroup.LayoutParams layoutParams = centerView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        centerHeight += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                    }
                }
                // The layout is non-compact only with strictly more room on both axes. For
                // example, take 400 x 300 available, firstChild content 200 wide and 150 high,
                // start 120 plus end 150 = 270, and a center 60 high. Then 400 > 270 and 300 >
                // 60*2 + 150 = 270, so the layout is not compact.
                boolean compact = !(availableWidth > requiredWidth && availableHeight > (centerHeight * 2) + contentHeight);
                // DeferredAction 1 is posted only when the compact flag flips, not on every
                // layout.
                if (carouselViewHolder.compact != compact) {
                    carouselViewHolder.compact = compact;
                    view.post(new DeferredAction(carouselViewHolder, 1));
                }
                boolean widthChanged = (right - left) != (oldRight - oldLeft);
                // Action 2 follows width changes while the holder is not compact, judged by the
                // flag just updated.
                if (!carouselViewHolder.compact && widthChanged) {
                    view.post(new DeferredAction(carouselViewHolder, 2));
                }
                return;
        }
    }
}
