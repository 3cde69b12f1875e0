/*
 * Declares the hook through which a component injects a NoteFragment's dependencies.
 */
package mx.selvira.durango.presentation.screens.note;

public interface NoteFragment_GeneratedInjector {
  void injectNoteFragment(NoteFragment noteFragment);
}
