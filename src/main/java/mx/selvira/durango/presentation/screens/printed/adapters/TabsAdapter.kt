/*
 * Supplies a ViewPager2 with three pages: the newspaper, supplements and downloads container
 * fragments, created on demand by position.
 */
package mx.selvira.durango.presentation.screens.printed.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import mx.selvira.durango.presentation.screens.printed.children.downloads.DownloadsContainerFragment
import mx.selvira.durango.presentation.screens.printed.children.newspaper.NewspaperContainerFragment
import mx.selvira.durango.presentation.screens.printed.children.supplements.SupplementsContainerFragment

class TabsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    companion object {
        /**
         * This count must match the branches in createFragment; raising it without a new branch
         * adds extra newspaper pages through the else case.
         */
        const val TABS_NUMBER = 3
    }


    /**
     * A new fragment is returned on every call, and FragmentStateAdapter keeps and restores its
     * state.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> NewspaperContainerFragment()
            1 -> SupplementsContainerFragment()
            2 -> DownloadsContainerFragment()
            else -> NewspaperContainerFragment() // Fallback
        }
    }

    override fun getItemCount(): Int {
        return TABS_NUMBER
    }
}
