/*
 * Suspends while the repository updates a note's favorite state; the caller chooses the coroutine
 * context.
 */
package mx.selvira.durango.domain.usecases.cover

import mx.selvira.durango.data.repositories.cover.CoverRepository
import mx.selvira.durango.domain.models.Note

class UpdateNoteUseCase(
    private val coverRepository: CoverRepository
) {
    suspend operator fun invoke(note: Note) {
        coverRepository.updateFavoriteNote(note)
    }
}
