package mx.selvira.durango.domain.usecases.note

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import mx.selvira.durango.data.repositories.saved.SavedNoteRepository

class GetUserFavoritesUseCase(private val savedNoteRepository: mx.selvira.durango.data.repositories.saved.SavedNoteRepository) {

    /**
     * Emits the user's favourites as read from the API, as Note like the other note use cases.
     */
    operator fun invoke(userId: String): Flow<List<mx.selvira.durango.domain.models.Note>> {
        return savedNoteRepository.getUserFavoritesFromApi(userId).flowOn(Dispatchers.IO)
    }
}
