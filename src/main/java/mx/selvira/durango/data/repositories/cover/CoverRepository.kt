package mx.selvira.durango.data.repositories.cover

import kotlinx.coroutines.flow.Flow
import mx.selvira.durango.domain.models.Note
import mx.selvira.durango.presentation.screens.cover.models.SectionInfo

interface CoverRepository {
       fun getCoverSectionsFromRemote(): Flow<List<SectionInfo>>

       fun getCoverNotesFromLocal(): Flow<List<Note>>

       fun getCoverNotesFromRemote(): Flow<List<Note>>

       suspend fun updateFavoriteNote(note: Note)
}
