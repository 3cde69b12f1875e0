/*
 * Builds cover-screen data by fetching sections from the remote source and merging each note's
 * saved flag from local storage, emitting the result through cold flows. Every collection of a
 * remote flow runs a new remote fetch. Sections become either one flat note list or a list of
 * SectionInfo, where one section key can yield obituary entries. Favorite changes are written only
 * locally.
 */
package mx.selvira.durango.data.repositories.cover

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.selvira.durango.data.mappers.toDomain
import mx.selvira.durango.data.mappers.toEntity
import mx.selvira.durango.data.sources.local.LocalDataSource
import mx.selvira.durango.data.sources.remote.RemoteDataSource
import mx.selvira.durango.domain.models.Note
import mx.selvira.durango.domain.models.Photo
import mx.selvira.durango.presentation.screens.cover.models.SectionInfo

class CoverRepositoryImpl(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource
) : CoverRepository {
    /**
     * Emits a single empty list and reads nothing from storage.
     */
    override fun getCoverNotesFromLocal(): Flow<List<Note>> = flow {
        emit(emptyList())
    }

    override fun getCoverNotesFromRemote(): Flow<List<Note>> = flow {
        val sections = remoteDataSource.getCoverNotes()
        val notes = sections.values.flatMap { section ->
            section.notas.orEmpty().map { note ->
                val domain = note.toDomain(section.seccion.orEmpty())
                // Each note costs one local lookup; a missing row or null flag yields false.
                val cached = localDataSource.getNoteById(domain.id)
                domain.copy(isSaved = cached?.isSaved == true)
            }
        }
        emit(notes)
    }

    override fun getCoverSectionsFromRemote(): Flow<List<SectionInfo>> = flow {
        val sections = remoteDataSource.getCoverNotes()
        val sectionInfos = sections.map { (key, value) ->
            // Section "902" carries obituaries instead of regular notes
            val isEsquelas = key == "902" && !value.esquelas.isNullOrEmpty()
            val extraNotes = if (isEsquelas) {
                // An id that fails to parse becomes -1, so several obituaries can share it; date
                // and hour both take fecha.
                value.esquelas.orEmpty().map { esquela ->
                    Note(
                        id = esquela.id?.toLongOrNull() ?: -1L,
                        block = "esquelas",
                        url = esquela.url.orEmpty(),
                        title = "Esquela",
                        date = esquela.fecha.orEmpty(),
                        hour = esquela.fecha.orEmpty(),
                        photos = listOf(Photo(esquela.img.orEmpty()))
                    )
                }
            } else {
                value.notas.orEmpty().map { remoteNote ->
                    val note = remoteNote.toDomain(
                        key.ifBlank { value.seccion.orEmpty() }
                    )
                    val cached = localDataSource.getNoteById(note.id)
                    note.copy(
                        isSaved = if (cached != null && cached.id == note.id) cached.isSaved else note.isSaved
                    )
                }
            }
            // showTitle is true only for exactly 1, a null orden becomes 0, and list order follows
            // the map, not orden.
            SectionInfo(
                name = value.seccion.orEmpty().ifBlank { key },
                id = key,
                showTitle = value.showTitle == 1,
                order = value.orden ?: 0,
                notes = extraNotes,
                felicitaciones = value.felicitaciones.orEmpty()
            )
        }
        emit(sectionInfos)
    }

    override suspend fun updateFavoriteNote(note: Note) {
        // Only the local store is updated; the remote source is not told.
        localDataSource.updateFavoriteNote(note.toEntity())
    }

}
