package mx.selvira.durango.domain.usecases.note

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import mx.selvira.durango.data.repositories.saved.SavedNoteRepository

class GetUserFavoritesUseCase(private val savedNoteRepository: mx.selvira.durango.data.repositories.saved.SavedNoteRepository) {

    /**
     * Returns raw API DTOs wrapped in GenericResponse, unlike the other note use cases, which emit
     * Note.
     */
    operator fun invoke(userId: String): Flow<mx.selvira.durango.domain.models.GenericResponse<List<mx.selvira.durango.data.remote.dtos.SavedNoteApiDTO>>> {
        return savedNoteRepository.getUserFavoritesFromApi(userId).flowOn(Dispatchers.IO)
    }
}
