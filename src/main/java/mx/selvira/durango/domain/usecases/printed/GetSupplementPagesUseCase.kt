/*
 * Requests the pages of one supplement, identified by its route, with the repository flow moved to
 * the IO dispatcher.
 */
package mx.selvira.durango.domain.usecases.printed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import mx.selvira.durango.data.repositories.printed.PrintedRepository
import mx.selvira.durango.domain.models.printedscreen.SupplementPages

class GetSupplementPagesUseCase(
    private val repository: PrintedRepository
) {
    /**
     * pageCount defaults to 1 and, like the route, reaches the repository unchanged; emitted lists
     * may be null.
     */
    operator fun invoke(
        supplementRoute: String,
        pageCount: Int = 1
    ): Flow<List<SupplementPages>?> {
        return repository.getSupplementPages(supplementRoute, pageCount).flowOn(Dispatchers.IO)
    }
}
