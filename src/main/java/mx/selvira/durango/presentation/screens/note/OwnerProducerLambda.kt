/*
 * Casts the producer's result to ViewModelStoreOwner, and throws ClassCastException for any
 * non-owner.
 */
package mx.selvira.durango.presentation.screens.note

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducerLambda(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
