/*
 * Defers one of three static BlogFragment restore steps, such as one posted to a view or handler,
 * by binding the fragment and an action code that run() later switches on.
 */
package mx.selvira.durango.presentation.screens.blog;

/**
 * Runnable que ejecuta una de las acciones de BlogFragment según el código recibido.
 */
public final class BlogActionRunnable implements Runnable {
    public final int action;
    public final mx.selvira.durango.presentation.screens.blog.BlogFragment fragment;
    public BlogActionRunnable(mx.selvira.durango.presentation.screens.blog.BlogFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void run() {
        // Only codes 0 and 1 select a specific step. Any other value, including negatives, falls
        // to the default, so action 5 restores toolbar visibility.
        switch (action) {
            case 0 -> mx.selvira.durango.presentation.screens.blog.BlogFragment.restoreBarBackgroundsAfterImage(fragment);
            case 1 -> mx.selvira.durango.presentation.screens.blog.BlogFragment.restoreToolbarColors(fragment);
            default -> mx.selvira.durango.presentation.screens.blog.BlogFragment.restoreToolbarVisibility(fragment);
        }
    }
}
