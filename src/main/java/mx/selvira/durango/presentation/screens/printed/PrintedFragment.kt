/*
 * Shows three tabs backed by TabsAdapter in a ViewPager2 whose swipe is disabled, so the page
 * changes only when a tab is tapped. It also sizes a bottom spacer to the host activity's insets.
 * onViewCreated runs the spacer setup and then the tab setup, and both rely on the binding
 * inflated in onCreateView.
 */
package mx.selvira.durango.presentation.screens.printed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayoutMediator

import mx.selvira.durango.R
import mx.selvira.durango.databinding.FragmentPrintedBinding
import mx.selvira.durango.presentation.screens.printed.adapters.TabsAdapter

class PrintedFragment : Hilt_PrintedFragment() {

    private lateinit var binding: FragmentPrintedBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPrintedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPaddingBottomBar()
        setupViewPagerAndTabs()
    }

    private fun setupPaddingBottomBar() {
        val bottomNavView = requireActivity().findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Posting defers the read until the bottom navigation has been attached and laid out;
        // missing insets count as 0.
        bottomNavView.post {
            val rootInsets = ViewCompat.getRootWindowInsets(bottomNavView)
            val navigationBarInset = rootInsets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
            val gestureInset = rootInsets?.getInsets(WindowInsetsCompat.Type.systemGestures())?.bottom ?: 0
            // For example, a 48 px navigation bar plus a 32 px gesture inset gives an 80 px spacer
            // height.
            val totalBottomInset = navigationBarInset + gestureInset

            val layoutParams = binding.spacer.layoutParams
            layoutParams.height = totalBottomInset
            binding.spacer.layoutParams = layoutParams
        }
    }

    private fun setupViewPagerAndTabs() {
        val tabsAdapter = TabsAdapter(this)
        binding.viewPager.adapter = tabsAdapter
        binding.viewPager.isUserInputEnabled = false // deshabilita el swipe

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val tabLabel: String = when (position) {
                0 -> getString(R.string.tab_newspaper_archives_label)
                1 -> getString(R.string.tab_supplements_label)
                2 -> getString(R.string.tab_my_downloads_label)
                else -> ""
            }

            // El texto del tab debe ser visible
            tab.text = tabLabel
        }.attach()
    }

}
