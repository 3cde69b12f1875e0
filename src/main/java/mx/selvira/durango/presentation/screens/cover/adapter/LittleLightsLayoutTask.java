/*
 * Runnable that passes a layout manager, the little-lights holder and its item list to a static
 * dot update on ItemTypeLittleLightsViewHolder. Kind 0 picks updateDotsOnLayout and any other
 * value picks updateDotsAfterLayout.
 */
package mx.selvira.durango.presentation.screens.cover.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

public final class LittleLightsLayoutTask
        implements java.lang.Runnable {

    public final int kind;

    public final  LinearLayoutManager manager;

    public final  ItemTypeLittleLightsViewHolder holder;

    public final List items;

    public void run() {

        switch (kind) {
            case 0:
                ItemTypeLittleLightsViewHolder.updateDotsOnLayout(
                        this.manager,
                        this.holder,
                        this.items);
                return;
            default:
                ItemTypeLittleLightsViewHolder.updateDotsAfterLayout(
                        this.manager,
                        this.holder,
                        this.items);
                return;
        }
    }
    /**
     * The fields are final, so one task always targets the same manager, holder and list, and a
     * different list needs a new task. The kind comes last; for example, 1 or -1 both select
     * updateDotsAfterLayout.
     */
    public LittleLightsLayoutTask(
            LinearLayoutManager manager,
            ItemTypeLittleLightsViewHolder holder,
            List items,
            int kind
    )
    {
        super();
        this.kind = kind;
        this.manager = manager;
        this.holder = holder;
        this.items = items;
    }
}
