/*
 * Lists the available supplements as a flow of nullable lists, with the repository's upstream work
 * run on the IO dispatcher.
 */
package mx.selvira.durango.domain.usecases.printed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import mx.selvira.durango.data.repositories.printed.PrintedRepository
import mx.selvira.durango.domain.models.printedscreen.Supplements

class GetSupplementsUseCase(
    private val repository: PrintedRepository
) {
    operator fun invoke(): Flow<List<Supplements>?> {
        return repository.getSupplements().flowOn(Dispatchers.IO)
    }
}
