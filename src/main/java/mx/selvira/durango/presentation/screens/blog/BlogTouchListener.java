/*
 * Routes a view's touch events to one of two static handlers chosen by an integer code, returning
 * that handler's result as the touch-consumed flag.
 */
package mx.selvira.durango.presentation.screens.blog;

import android.view.MotionEvent;
import android.view.View;

import mx.selvira.durango.presentation.screens.note.NoteFragment;

/**
 * OnTouchListener que delega en BlogFragment o NoteFragment según el código recibido.
 */
public final class BlogTouchListener implements View.OnTouchListener {
    public final int action;

    public BlogTouchListener(int action) {
        this.action = action;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Only 0 selects the blog WebView handler. Every other code, such as 1 or -1, uses
        // NoteFragment.isTouchMove.
        return switch (action) {
            case 0 -> mx.selvira.durango.presentation.screens.blog.BlogFragment.onWebViewTouch(v, event);
            default -> NoteFragment.isTouchMove(v, event);
        };
    }
}
