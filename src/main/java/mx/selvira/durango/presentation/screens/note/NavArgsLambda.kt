/*
 * Returns the fragment's arguments Bundle and throws IllegalStateException, naming the fragment,
 * when the arguments are null.
 */
package mx.selvira.durango.presentation.screens.note

import android.os.Bundle
import androidx.fragment.app.Fragment

// Definir la clase/objeto anónimo para las lambdas

internal class NavArgsLambda(private val navArgsFragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return navArgsFragment.arguments ?: throw IllegalStateException("Fragment $navArgsFragment has null arguments")
    }
}
