/*
 * Runnable that defers one of two static ItemTypeFelicitacionesViewHolder calls, using the holder
 * and list captured at construction. Kind 0 binds directly, and any other kind calls the post-bind
 * variant.
 */
package mx.selvira.durango.presentation.screens.cover.adapter;

import java.util.List;

public final class FelicitacionesTask
        implements Runnable {

    public final int kind;
    public final ItemTypeFelicitacionesViewHolder holder;
    public final List items;

    @Override
    public void run() {

        switch (kind) {
            case 0:
                ItemTypeFelicitacionesViewHolder.bindFelicitaciones(this.holder, this.items);
                return;
            default:
                ItemTypeFelicitacionesViewHolder.postBindFelicitaciones(this.holder, this.items);
                return;
        }
    }

    /**
     * The list reference is stored without copying, so changes made to it before run() are seen.
     */
    public FelicitacionesTask(ItemTypeFelicitacionesViewHolder holder, List items, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.items = items;
    }
}
