package mx.selvira.durango.data.repositories.cover

import mx.selvira.durango.domain.models.Note

interface EditorialRepository {
       /**
        * Suspending style: the list of notes is the function's result.
        */
       suspend fun fetchEditorialNotes(): List<Note>
}
