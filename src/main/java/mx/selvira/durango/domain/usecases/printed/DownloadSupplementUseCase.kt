/*
 * Starts a supplement download into a named output file, with the repository flow run on the IO
 * dispatcher.
 */
package mx.selvira.durango.domain.usecases.printed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import mx.selvira.durango.data.repositories.printed.PrintedRepository

class DownloadSupplementUseCase(
    private val repository: PrintedRepository
) {
    operator fun invoke(
        supplementRoute: String,
        outputFileName: String
    ) = repository.downloadSupplement(supplementRoute, outputFileName).flowOn(Dispatchers.IO)
}
