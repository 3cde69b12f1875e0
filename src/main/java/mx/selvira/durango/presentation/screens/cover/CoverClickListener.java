/*
 * Adapts a Kotlin no-argument function to a View click listener. onClick ignores the clicked view
 * and invokes the stored function, and the kind chosen at construction only decides which branch
 * runs.
 */
package mx.selvira.durango.presentation.screens.cover;

import android.view.View;

import kotlin.jvm.functions.Function0;

import mx.selvira.durango.presentation.ui.components.ToolbarContainerView;
import mx.selvira.durango.presentation.ui.components.ToolbarSectionContainerView;

// Routes a click to the handler selected by kind
public final class CoverClickListener
        implements android.view.View.OnClickListener {
    public final int kind;
    public final Function0 gTarget;

    /**
     * The kTarget argument is stored in gTarget and kind is kept as given. Any kind outside 0 to 2
     * takes the default branch.
     */
    public CoverClickListener(int kind, Function0 kTarget) {
        this.kind = kind;
        this.gTarget = kTarget;
    }
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                gTarget.invoke();
                return;
            case 1:
                if (gTarget != null) gTarget.invoke();
                return;
            case 2:
                if (gTarget != null) gTarget.invoke();
                return;
            default:
                if (gTarget != null) gTarget.invoke();
                return;
        }
    }
}
