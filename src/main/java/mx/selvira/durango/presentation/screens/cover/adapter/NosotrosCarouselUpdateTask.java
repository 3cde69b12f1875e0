/*
 * Runnable that passes the carousel holder and its item list to one of three static calls on
 * ItemTypeNosotrosCarouselViewHolder. Kind 0 posts a dots update, kind 1 refreshes the items and
 * any other kind updates them.
 */
package mx.selvira.durango.presentation.screens.cover.adapter;

import java.util.List;

public final class NosotrosCarouselUpdateTask
        implements java.lang.Runnable {

    public final int kind;

    public final ItemTypeNosotrosCarouselViewHolder holder;

    public final List items;

    /**
     * The same holder and list are reused on every run, so running the task twice repeats the call
     * with whatever the list then holds.
     */
    public NosotrosCarouselUpdateTask(
            ItemTypeNosotrosCarouselViewHolder holder,
            List items,
            int kind
    )
    {
        super();
        this.kind = kind;
        this.holder = holder;
        this.items = items;
    }

    public void run() {

        switch (this.kind)
        {
            case 0:
                ItemTypeNosotrosCarouselViewHolder.postBindDotsUpdate(this.holder, this.items);
                return;
            case 1:
                ItemTypeNosotrosCarouselViewHolder.refreshCarouselItems(this.holder, this.items);
                return;
            default:
                ItemTypeNosotrosCarouselViewHolder.updateCarouselItems(this.holder, this.items);
                return;
        }
    }
}
