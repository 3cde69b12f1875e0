/*
 * Fetches a note from the remote source and emits it as a domain Note, taking the saved flag from
 * the local copy; the fetched note is not stored locally.
 */
package mx.selvira.durango.data.repositories.note

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.selvira.durango.data.mappers.toDomain
import mx.selvira.durango.data.sources.local.LocalDataSource
import mx.selvira.durango.data.sources.remote.RemoteDataSource
import mx.selvira.durango.domain.models.Note

internal class NoteRepositoryImpl(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource
) : NoteRepository {

    override fun getNoteFromRemote(
        noteId: Long
    ): Flow<Note> = flow {
        // The saved flag comes from the locally stored copy, if any
        localDataSource.getNoteById(noteId).run {
            // A missing local copy gives false; the id is sent to the remote source as a string.
            emit(remoteDataSource.getNote(noteId.toString()).toDomain(this?.isSaved == true))
        }
    }
}
