package mx.selvira.durango.presentation.screens.sections.editorial;

import android.view.View;

import mx.selvira.durango.presentation.screens.cover.models.InnerNoteUI;

/**
 * One class handles two callbacks, chosen by argument order. The (note, holder) constructor sets
 * action 0, a click. The (holder, note) constructor sets action 1, a long click.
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
                CartonesSimpleAdapter.ViewHolder.onNoteClick(this.note, this.holder, view);
                return;
            default:
                CartonesSimpleAdapter.ViewHolder.onNoteLongClick(this.note, this.holder, view);
                return;
        }
    }

    public EditorialItemClickListener(CartonesSimpleAdapter.ViewHolder holder, InnerNoteUI note) {
        this.action = 1;
        this.holder = holder;
        this.note = note;
    }
}
