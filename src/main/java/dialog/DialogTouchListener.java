/*
 * A touch listener that lets a dialog react to touches outside its content. It rebuilds the
 * content bounds from the offset captured at construction plus the content view's position.
 * Touches inside are passed through. Touches outside go to the dialog as a copied event, rewritten
 * so the dialog's outside-touch check sees them.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogTouchListener implements View.OnTouchListener {

   public final Dialog dialog;
   public final int left;
   public final int top;
   public final int touchSlop;

   public DialogTouchListener(Dialog dialog, Rect bounds) {
      this.dialog = dialog;
      this.left = bounds.left;
      this.top = bounds.top;
      // The window touch slop, read once, places the made-up point beyond the slop margin.
      this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
   }

   @Override
   public boolean onTouch(View v, MotionEvent event) {
      View decorView = v.findViewById(android.R.id.content);

      RectF bounds = new RectF(left + decorView.getLeft(), top + decorView.getTop(), left + decorView.getLeft() + decorView.getWidth(), top + decorView.getTop() + decorView.getHeight());

      // Returning false leaves touches inside the content to normal dispatch.
      if (bounds.contains(event.getX(), event.getY())) {
         return false;
      }

      // Works on a copy so the original event's action and location stay untouched.
      MotionEvent transEvent = MotionEvent.obtain(event);

      if (event.getAction() == MotionEvent.ACTION_UP) {
         transEvent.setAction(MotionEvent.ACTION_OUTSIDE);
      }

      // Below Android P the copy becomes an ACTION_DOWN one pixel past the slop above and left of
      // the window, so the platform's out-of-bounds test, which allows for slop, counts it as
      // outside.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
         transEvent.setAction(MotionEvent.ACTION_DOWN);
         transEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
      }

      v.performClick();

      return dialog.onTouchEvent(transEvent);
   }
}
