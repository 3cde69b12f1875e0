/*
 * Runnable that replays one of three static inner-item updates on ItemTypeLittleLightsViewHolder
 * with a fixed holder, index and list. Kind 0 binds, kind 1 scrolls and then updates, and any
 * other kind posts the update.
 */
package mx.selvira.durango.presentation.screens.cover.adapter;

import java.util.List;

public final class LittleLightsUpdateTask
        implements java.lang.Runnable {

    public final int kind;

    public final  ItemTypeLittleLightsViewHolder holder;

    public final int index;

    public final List items;

    public void run() {

        switch (this.kind) {
            case 0:
                // The index is whatever int the creator passed, with no range check here, and it
                // is forwarded unchanged in every branch.
                int i = this.index;
                List list = this.items;
                ItemTypeLittleLightsViewHolder.bindInnerItems(this.holder, i, list);
                return;
            case 1:
                int i2 = this.index;
                List list2 = this.items;
                ItemTypeLittleLightsViewHolder.scrollAndUpdateInnerItems(this.holder, i2, list2);
                return;
            default:
                int i3 = this.index;
                List list3 = this.items;
                ItemTypeLittleLightsViewHolder.postInnerItemsUpdate(this.holder, i3, list3);
                return;
        }
    }

    /**
     * The kind comes last. Any value other than 0 and 1, for example 2 or -1, selects
     * postInnerItemsUpdate.
     */
    public LittleLightsUpdateTask(
            ItemTypeLittleLightsViewHolder holder,
            int index,
            List items,
            int kind
    ) {
        super();
        this.kind = kind;
        this.holder = holder;
        this.index = index;
        this.items = items;
    }
}
