package mx.selvira.durango.presentation.screens.sections.editorial;

import android.view.View;

import mx.selvira.durango.presentation.screens.cover.models.InnerNoteUI;

/**
 * One class handles two callbacks, chosen by argument order. The (note, holder) constructor sets
 * action 0, a click on the card. The (holder, note) constructor sets action 1, the menu button.
 */
public final class EditorialItemClickListener implements View.OnClickListener {
    public final int action;
    public final CartonesSimpleAdapter.ViewHolder holder;
    public final InnerNoteUI note;

    public EditorialItemClickListener(InnerNoteUI note, CartonesSimpleAdapter.ViewHolder holder) {
        this.action = 0;
        this.note = note;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.holder.getOnClickListener().invoke(this.note);
                return;
            default:
                this.holder.showPopupMenu(view, this.note);
                return;
        }
    }

    public EditorialItemClickListener(CartonesSimpleAdapter.ViewHolder holder, InnerNoteUI note) {
        this.action = 1;
        this.holder = holder;
        this.note = note;
    }
}
