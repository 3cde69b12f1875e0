/*
 * Always returns the fragment it was built with, to serve as the owner.
 */
package mx.selvira.durango.presentation.screens.note

import androidx.fragment.app.Fragment

internal class ViewModelOwnerLambda(private val viewModelsFragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = viewModelsFragment
}
