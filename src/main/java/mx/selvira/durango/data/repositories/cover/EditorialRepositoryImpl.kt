package mx.selvira.durango.data.repositories.cover

import android.util.Log
import mx.selvira.durango.data.mappers.toDomain
import mx.selvira.durango.data.sources.remote.RemoteDataSource
import mx.selvira.durango.data.sources.remote.responses.cover.CoverPayload
import mx.selvira.durango.domain.models.Note

/**
 * Repository implementation that fetches the editorial cover payloads and maps their
 * `notas` lists into a flat List<Note>.
 *
 * Behavior:
 * - Sorts editorial payloads by `orden`.
 * - Flattens `notas` from each payload into a domain list, tagged with the payload's `seccion`.
 * - Logs payload, flattening and mapping sizes.
 */
class EditorialRepositoryImpl(
    private val remoteDataSource: RemoteDataSource
) : EditorialRepository {

    //region Public API
    override suspend fun fetchEditorialNotes(): List<Note> {
        // Fetch all editorial payloads
        val fetched: List<CoverPayload> = remoteDataSource.getEditorialCoverNotes()
        Log.d("EditorialRepositoryImpl", "Received editorial payloads size=${fetched.size}")
        // Runs before sorting, so idx is the fetch order, not the final order.
        fetched.forEachIndexed { idx, p ->
            val notasSize = p.notas?.size ?: 0
            Log.d("EditorialRepositoryImpl", "payload[$idx] orden=${p.orden} seccion=${p.seccion} notas=$notasSize")
        }

        // Sort ascending by 'orden'; a missing value counts as 0.
        val sorted = fetched.sortedBy { it.orden ?: 0 }

        // Flatten: payload.notas -> (nota, seccion) pairs
        val flattened = sorted.flatMap { payload: CoverPayload ->
            val notas = payload.notas ?: emptyList()
            Log.d("EditorialRepositoryImpl", "Flattening payload orden=${payload.orden} notasCount=${notas.size}")
            // A payload with no seccion still contributes its notas; they are tagged with an empty
            // section instead of being dropped.
            notas.map { nota -> nota to (payload.seccion ?: "") }
        }
        Log.d("EditorialRepositoryImpl", "Total flattened notas=${flattened.size}")

        // Map to domain
        val mapped = flattened.map { it.first.toDomain(it.second) }
        Log.d("EditorialRepositoryImpl", "Mapped domain notes size=${mapped.size}")
        // Order follows orden (stable sort, so ties keep fetch order), then each payload's notas
        // order. The list is empty when no payload has notas.
        return mapped
    }
    //endregion
}
