/*
 * Contract the component implements so that Hilt_NoteFragmentExample can inject a
 * NoteFragmentExample.
 */
package mx.selvira.durango.presentation.screens.note;

public interface NoteFragmentExample_GeneratedInjector {
  void injectNoteFragmentExample(NoteFragmentExample noteFragmentExample);
}
