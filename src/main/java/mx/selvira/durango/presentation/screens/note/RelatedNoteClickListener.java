/*
 * Dispatches a click on a related-note view to one of five static handlers, chosen by the action
 * code given at construction and applied to the stored adapter and note.
 */
package mx.selvira.durango.presentation.screens.note;

public final class RelatedNoteClickListener implements android.view.View.OnClickListener {
  public final int action;
  public final mx.selvira.durango.presentation.screens.note.RelatedNotesAdapter adapter;
  public final mx.selvira.durango.domain.models.Note note;

  @Override
  public final void onClick(android.view.View view) {
    switch (action) {
    // Codes 0 to 2 go to RelatedNoteTypeThreeViewHolder handlers; code 3 and the default go to
    // RelatedNoteViewHolder ones.
    case 0:
    RelatedNotesAdapter.RelatedNoteTypeThreeViewHolder.onCoverClick(adapter, note, view);
      break;
    case 1:
    RelatedNotesAdapter.RelatedNoteTypeThreeViewHolder.onTitleClick(adapter, note, view);
      break;
    case 2:
    RelatedNotesAdapter.RelatedNoteTypeThreeViewHolder.notifyNoteClicked(adapter, note, view);
      break;
    case 3:
    RelatedNotesAdapter.RelatedNoteViewHolder.onCoverClick(adapter, note, view);
      break;
    // Any code other than 0 to 3, including 4, lands on the title handler.
    default:
    RelatedNotesAdapter.RelatedNoteViewHolder.onTitleClick(adapter, note, view);
      break;
    }
  }

  public RelatedNoteClickListener(
      mx.selvira.durango.presentation.screens.note.RelatedNotesAdapter adapter,
       mx.selvira.durango.domain.models.Note note, int action) {
    this.action = action;
    this.adapter = adapter;
    this.note = note;
  }
}
