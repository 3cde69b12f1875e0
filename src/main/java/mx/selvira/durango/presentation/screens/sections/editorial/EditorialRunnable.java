/*
 * Runnable that runs one of three static EditorialFragment helpers on a stored target, chosen by
 * an action code.
 */
package mx.selvira.durango.presentation.screens.sections.editorial;

import androidx.recyclerview.widget.RecyclerView;

public final class EditorialRunnable implements Runnable {
    public final int action;
    public final Object target;

    public EditorialRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Codes 0 and 1 cast the target to EditorialFragment. Every other code casts it to
        // RecyclerView, so a target of the wrong type throws ClassCastException only when run is
        // called.
        switch (this.action) {
            case 0:
                EditorialFragment.restoreEditorialTopLayout((EditorialFragment) this.target);
                return;
            case 1:
                EditorialFragment.restoreEditorialLayout((EditorialFragment) this.target);
                return;
            default:
                EditorialFragment.applyCarouselPadding((RecyclerView) this.target);
                return;
        }
    }
}
