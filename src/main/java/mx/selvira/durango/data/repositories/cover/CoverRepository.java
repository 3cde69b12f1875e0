/*
 * Declares the cover data contract: three Flow-returning reads, for remote sections and for notes
 * from local or remote storage, plus a suspending write whose Continuation is resumed with Unit
 * when it finishes.
 */
package mx.selvira.durango.data.repositories.cover;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

import mx.selvira.durango.domain.models.Note;
import mx.selvira.durango.presentation.screens.cover.models.SectionInfo;

import kotlinx.coroutines.flow.Flow;

/**
 * The sections carry their notes; updateFavoriteNote stores a note's saved state locally.
 */
public interface CoverRepository {
       Flow<List<SectionInfo>> getCoverSectionsFromRemote();

       Flow<List<Note>> getCoverNotesFromLocal();

       Flow<List<Note>> getCoverNotesFromRemote();

       Object updateFavoriteNote(Note note, Continuation<? super Unit> continuation);
}
