package mx.selvira.durango.presentation.ui.components;

import android.view.View;

// Click listener shared by the footer dots; mode 0 handles the left dots, any other mode the right dots.
public final class EditorialFooterClickListener implements View.OnClickListener
{
    /**
     * Any value other than 0, such as 1 or -1, falls to the right-dots handler, so a new mode
     * needs its own case above default.
     */
    public final int mode;
    public final EditorialFooterView footerView;

    public EditorialFooterClickListener(EditorialFooterView editorialFooterView, int i) {
        this.mode = i;
        this.footerView = editorialFooterView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Both dots open the footer view's menu, anchored to the view that was clicked.
                this.footerView.showMenu(view);
                return;
            default:
                this.footerView.showMenu(view);
                return;
        }
    }
}
