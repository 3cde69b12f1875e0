/*
 * Runnable bound to a NoteFragment that either retries fetching the note or restores the toolbar,
 * chosen by an action code.
 */
package mx.selvira.durango.presentation.screens.note;

public final class NoteFragmentRunnable implements Runnable {
    public final int action;
    public final NoteFragment fragment;

    public NoteFragmentRunnable(NoteFragment noteFragment, int i) {
        this.action = i;
        this.fragment = noteFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Code 0 restores the toolbar; any other code, such as 1, retries the fetch.
        if (this.action != 0) {
            NoteFragment.retryFetchNote(this.fragment);
        } else {
            NoteFragment.restoreToolbarOnResume(this.fragment);
        }
    }
}
