package mx.selvira.durango.data.repositories.note;

import t7.a_2;

public interface NoteRepository {

    /**
     * The id is a long, so callers holding int ids widen it without loss.
     */
    a_2 getNoteFromRemote(long noteId);
}
