/*
 * Routes a view click to one of two NoteFragment handlers, picked by the action code fixed at
 * construction.
 */
package mx.selvira.durango.presentation.screens.note;

public final class NoteFragmentClickListener implements android.view.View.OnClickListener {
  public final int action;
  public final mx.selvira.durango.presentation.screens.note.NoteFragment fragment;

  @Override
  public final void onClick(android.view.View view) {
    switch (action) {
    case 0:
    NoteFragment$loadAnchorBannerAd$1$1.onAdClicked$lambda0(fragment, view);
      break;
    // Every action other than 0, not only 1, goes to the navigation handler.
    default:
    NoteFragment.onNavigationClick(fragment, view);
      break;
    }
  }

  public NoteFragmentClickListener(mx.selvira.durango.presentation.screens.note.NoteFragment fragment,
       int action) {
    this.action = action;
    this.fragment = fragment;
  }
}
