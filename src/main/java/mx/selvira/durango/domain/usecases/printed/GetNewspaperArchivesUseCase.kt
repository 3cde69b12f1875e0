/*
 * Loads the newspaper archive editions as a flow, with the repository work executed on IO.
 */
package mx.selvira.durango.domain.usecases.printed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import mx.selvira.durango.data.repositories.printed.PrintedRepository
import mx.selvira.durango.domain.models.printedscreen.Printed

class GetNewspaperArchivesUseCase(
    private val repository: PrintedRepository
) {
    /**
     * The emitted list is nullable and is passed on as is, so collectors must handle null.
     */
    operator fun invoke(): Flow<List<Printed>?> {
        return repository.getNewspaperArchives().flowOn(Dispatchers.IO)
    }
}
