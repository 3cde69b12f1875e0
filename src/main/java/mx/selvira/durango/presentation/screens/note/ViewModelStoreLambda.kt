/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving that owner on the first call.
 */
package mx.selvira.durango.presentation.screens.note

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
