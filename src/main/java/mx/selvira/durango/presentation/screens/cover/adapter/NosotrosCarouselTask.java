/*
 * Runnable that passes a layout manager, the carousel holder and its item list to a static dot
 * update on ItemTypeNosotrosCarouselViewHolder. Kind 0 calls updateDotsFromList and any other kind
 * calls updateDotsFromLayout.
 */
package mx.selvira.durango.presentation.screens.cover.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

public final class NosotrosCarouselTask
        implements java.lang.Runnable {

    public final int kind;

    public final  LinearLayoutManager manager;

    public final  ItemTypeNosotrosCarouselViewHolder holder;

    public final List items;

    public void run() {

        // Only kind 0 is checked explicitly, so kind 1, 5 or -1 all run updateDotsFromLayout.
        switch (kind) {
            case 0:
                ItemTypeNosotrosCarouselViewHolder.updateDotsFromList(
                        this.manager,
                        this.holder,
                        this.items);
                return;
            default:
                ItemTypeNosotrosCarouselViewHolder.updateDotsFromLayout(
                        this.manager,
                        this.holder,
                        this.items);
                return;
        }
    }

    /**
     * The references are stored as given and never reassigned, so every run uses the same manager,
     * holder and list.
     */
    public NosotrosCarouselTask(
            LinearLayoutManager manager,
            ItemTypeNosotrosCarouselViewHolder holder,
            List items,
            int kind
    ) {
        super();
        this.kind = kind;
        this.manager = manager;
        this.holder = holder;
        this.items = items;
    }
}
