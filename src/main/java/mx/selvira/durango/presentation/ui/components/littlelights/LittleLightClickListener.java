package mx.selvira.durango.presentation.ui.components.littlelights;

import android.view.View;

// Click listener shared by both view holder types; mode 0 targets LittleLightViewHolder, any other mode LittleLightViewHolderType1.
public final class LittleLightClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 routes to LittleLightViewHolderType1, so a further holder type needs
     * its own case placed before default.
     */
    public final int mode;
    public final LittleLightItem item;

    public LittleLightClickListener(LittleLightItem littleLightItem, int i) {
        this.mode = i;
        this.item = littleLightItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The item bound when the listener was created is passed, not one looked up from
                // the clicked view.
                this.item.getClickItem().invoke();
                return;
            default:
                this.item.getClickItem().invoke();
                return;
        }
    }
}
