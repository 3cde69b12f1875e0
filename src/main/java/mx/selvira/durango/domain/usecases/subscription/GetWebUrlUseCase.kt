/*
 * Exposes the repository's web URL flow unchanged, except that its upstream work runs on the IO
 * dispatcher.
 */
package mx.selvira.durango.domain.usecases.subscription

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import mx.selvira.durango.data.repositories.subscription.SubscriptionRepository

class GetWebUrlUseCase constructor(
    private val repository: SubscriptionRepository
) {
    operator fun invoke() =
        repository.getWebUrl()
            .flowOn(Dispatchers.IO)
}
