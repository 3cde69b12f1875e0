/*
 * Hosts one section screen. The launch intent carries an integer code that picks the start
 * fragment of the section navigation graph, plus a section name and id that are passed to that
 * fragment as arguments. A side drawer fragment sends its clicks back through
 * onNavigationItemClick, which opens a new SectionActivity with new extras, returns to
 * MainActivity, shows a toast or opens a URL. Back and up navigation both bring MainActivity
 * forward with clear-top and single-top flags, then finish this activity. Hosted fragments call
 * the public methods to change the toolbar background, title and app bar overlap.
 */
package mx.selvira.durango.presentation.screens.sections

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.commit
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import mx.selvira.durango.R
import mx.selvira.durango.databinding.ActivitySectionBinding
import mx.selvira.durango.presentation.screens.main.MainActivity
import mx.selvira.durango.presentation.screens.side.SideNavigationFragment
import mx.selvira.durango.presentation.screens.side.SideNavigationItemClickListener
import mx.selvira.durango.presentation.screens.side.adapters.NavigationItem
import mx.selvira.durango.presentation.screens.side.adapters.NavigationType
import mx.selvira.durango.utils.beVisible

@AndroidEntryPoint
class SectionActivity : Hilt_SectionActivity(), SideNavigationItemClickListener {

    /**
     * Intent extra keys. The same name and id keys are also used as argument keys for the start
     * fragment.
     */
    companion object {
        const val EXTRA_NAVIGATION_ITEM_ID = "extra_navigation_item_id"
        const val EXTRA_SECTION_NAME = "extra_section_name"
        const val EXTRA_SECTION_ID = "extra_section_id"
    }

    /**
     * Public so that the top-level toolbar helpers below and hosted fragments can reach the views.
     * It is valid only after onCreate has inflated it.
     */
    lateinit var binding: ActivitySectionBinding

    private lateinit var navController: NavController


    /**
     * While true, onResume leaves the toolbar alone. Otherwise each resume makes the toolbar
     * visible again and resets it to the gradient.
     */
    var suppressToolbarUpdates: Boolean = false

    /**
     * Binding must be set before any setup step, because each one reads views or fragments from
     * the inflated layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupEdgeToEdge()
        setupOnBackPressedDispatcher()

        setupNavHost()
        setupSideNavigationFragment()

        setToolbarBackgroundGradient()
    }

    // Maps a drawer item type to the navigation id read by setupNavHost
    private fun getSectionDestination(navigationType: NavigationType): Int {
        return when (navigationType) {
            NavigationType.SECTION -> 1
            NavigationType.MINUTE_BY_MINUTE -> 2
            NavigationType.SIGLO_TV -> 3
            else -> -1
        }
    }

    /**
     * Section items do not navigate inside this activity. They start a fresh SectionActivity whose
     * extras choose the destination.
     */
    override fun onNavigationItemClick(item: NavigationItem?) {
        when (item) {
            null -> Unit
            is NavigationItem.SimpleItem -> {
                // An item with id -100 leaves sections entirely: MainActivity is brought to the
                // top and this activity finishes, skipping the drawer close below.
                if (item.id == -100) {
                    val intent = Intent(this, MainActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
                    startActivity(intent)
                    finish()
                    return
                } else {
                    val editorialLabel = resources.getString(R.string.drawer_editorial_menu_label)
                    // A title matching the editorial label overrides the item type and yields code
                    // 4, which setupNavHost maps to fragmentEditorial. Otherwise, for example,
                    // MINUTE_BY_MINUTE gives 2, which maps to fragmentMinuteByMinute.
                    val targetNavId = if (item.title.equals(editorialLabel, ignoreCase = true)) {
                        4
                    } else {
                        getSectionDestination(item.type)
                    }
                    val newIntent = Intent(this, SectionActivity::class.java).apply {
                        putExtra(EXTRA_NAVIGATION_ITEM_ID, targetNavId)
                        putExtra(EXTRA_SECTION_NAME, item.title)
                        putExtra(EXTRA_SECTION_ID, item.id)
                    }
                    startActivity(newIntent)
                }
            }
            is NavigationItem.ButtonItem -> {
                Toast.makeText(this, item.title.toString(), Toast.LENGTH_SHORT).show()
            }
            is NavigationItem.ExternalLinkItem -> {
                // A null URL is turned into an empty string before being handed to openLink.
                openLink(item.url ?: "")
            }
            else -> return
        }
        // Also reached for a null item, so the drawer closes even when nothing was chosen.
        binding.drawerLayoutSection.close()
    }


    /**
     * Only the case where no app can handle ACTION_VIEW is caught; it shows a toast instead of
     * crashing.
     */
    private fun openLink(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, url.toUri())
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "No hay navegador disponible", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * With edge-to-edge on, the root view must pad itself by the system bar insets, or content
     * draws under the status and navigation bars.
     */
    private fun setupEdgeToEdge() {
        enableEdgeToEdge()
        val rootView = findViewById<View>(R.id.section)
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
            applyWindowInsets(view, insets)
        }
    }

    /**
     * Turns the code from the intent into a destination. For example, 3 gives fragmentSigloTv,
     * while a missing extra (-1) or any unknown value gives fragmentSection.
     */
    private fun setupNavHost() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_section) as NavHostFragment
        navController = navHostFragment.navController

        val targetNavId = intent.getIntExtra(EXTRA_NAVIGATION_ITEM_ID, -1)
        val startDestinationId = when (targetNavId) {
            1 -> R.id.fragmentSection
            2 -> R.id.fragmentMinuteByMinute
            3 -> R.id.fragmentSigloTv
            4 -> R.id.fragmentEditorial
            else -> R.id.fragmentSection
        }
        val args = Bundle().apply {
            putString(
                EXTRA_SECTION_NAME,
                intent.getStringExtra(EXTRA_SECTION_NAME)
            )
            putInt(
                EXTRA_SECTION_ID,
                intent.getIntExtra(EXTRA_SECTION_ID, -1)
            )
        }

        // The graph is set without start arguments. The section name and id reach only the
        // destination navigated to below.
        navController.setGraph(
            graph = navController.navInflater.inflate(R.navigation.nav_graph_section),
            startDestinationArgs = null
        )

        // Pops back to the graph's own start destination (kept, since inclusive is false) and then
        // pushes the target with args, so Back from the target does not walk through other
        // fragments. Nothing is done when the graph already shows the target.
        try {
            val currentDestId = navController.currentDestination?.id
            if (currentDestId != startDestinationId) {
                val graphStartId = navController.graph.startDestinationId
                navController.popBackStack(graphStartId, false)
                navController.navigate(startDestinationId, args, null)
            }
        } catch (e: Exception) {
            // Second attempt without the pop. If it also throws, the error is dropped and the
            // graph's start destination stays shown.
            try {
                navController.navigate(startDestinationId, args, null)
            } catch (e2: Exception) {
            }
        }
    }

    /**
     * Back always returns to MainActivity instead of popping the fragment back stack.
     */
    private fun setupOnBackPressedDispatcher() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent(this@SectionActivity, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                startActivity(intent)
                this@SectionActivity.finish()
            }
        })
    }

    private fun setupSideNavigationFragment() {
        // After recreation the fragment manager restores the drawer fragment itself, so adding it
        // again would stack a duplicate.
        if (supportFragmentManager.findFragmentById(R.id.drawerSideContainerSection) != null) return
        val navigationFragment = SideNavigationFragment()
        supportFragmentManager.commit {
            add(R.id.drawerSideContainerSection, navigationFragment)
        }
    }

    /**
     * Returning to this screen restores the default gradient toolbar unless a fragment has set
     * suppressToolbarUpdates.
     */
    override fun onResume() {
        super.onResume()
        if (!suppressToolbarUpdates) {
            binding.toolbarSectionContainerView.beVisible()
            binding.appBarLayoutSection.beVisible()
            setToolbarBackgroundGradient()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val intent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        startActivity(intent)
        finish()
        return true
    }

    /**
     * Returns early when called before onCreate has set binding.
     */
    fun setContentBehindAppBar(behind: Boolean) {
        if (!::binding.isInitialized) return

        val appBarBehavior = AppBarLayout.ScrollingViewBehavior()
        val navHost = binding.navHostFragmentSection
        val params = navHost.layoutParams as CoordinatorLayout.LayoutParams

        if (behind) {
            // With the scrolling behavior removed, the nav host is laid out from the top of the
            // coordinator, under the app bar.
            params.behavior = null
            params.topMargin = 0
            navHost.layoutParams = params

            val appBar = binding.appBarLayoutSection
            appBar.bringToFront()
            // The elevation is 4dp in pixels, for example 12px at density 3, and together with
            // bringToFront it keeps the bar drawn over the content.
            appBar.elevation = 4f * appBar.resources.displayMetrics.density
        } else {
            // A new ScrollingViewBehavior places the content below the app bar again, so the
            // elevation is removed.
            params.behavior = appBarBehavior
            params.topMargin = 0
            navHost.layoutParams = params

            binding.appBarLayoutSection.elevation = 0f
        }
    }

    fun setToolbarBackgroundSolid() {
        binding.toolbarSectionContainerView.beVisible()
        binding.appBarLayoutSection.beVisible()
        // The color change is posted to the toolbar's queue, so it runs after work already queued
        // there, such as a pending gradient change from setToolbarBackgroundGradient.
        binding.toolbarSection.post { applyToolbarSolidBackground(this) }
    }

    fun setToolbarBackgroundGradient() {
        binding.toolbarSectionContainerView.beVisible()
        binding.toolbarSection.post { applyToolbarGradientBackground(this) }
    }

    /**
     * Upper-cases the text before passing it to the container view's logo-and-text setter.
     */
    fun setToolbarOnlyText(text: String) {
        binding.toolbarSectionContainerView.setToolbarLogoAndText(text.uppercase())
    }


    /**
     * Shows the Siglo TV label as the toolbar text on a solid black background.
     */
    fun setupToolbarForSigloTv() {
        if (binding.toolbarSectionContainerView.visibility == View.GONE) {
            binding.toolbarSectionContainerView.beVisible()
        }
        val title = getString(R.string.drawer_siglo_tv_menu_label)
        setToolbarOnlyText(title)
        setToolbarBackgroundSolid()
    }

    fun updateToolbarTitle(newTitle: String) {
        binding.toolbarSection.title = newTitle.trim()
    }

}

/**
 * Pads the root by the system bar insets and returns them unconsumed, so child views still receive
 * them.
 */
private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
    view.setPadding(
        systemBarsInsets.left,
        systemBarsInsets.top,
        systemBarsInsets.right,
        systemBarsInsets.bottom
    )
    return insets
}

/**
 * Paints both the toolbar and the app bar black so no gradient shows behind the bar.
 */
fun applyToolbarSolidBackground(sectionActivity: SectionActivity) {
    sectionActivity.binding.toolbarSection.setBackgroundColor(
        ContextCompat.getColor(
            sectionActivity,
            R.color.black
        )
    )
    sectionActivity.binding.appBarLayoutSection.setBackgroundColor(
        ContextCompat.getColor(
            sectionActivity,
            R.color.black
        )
    )
    sectionActivity.binding.toolbarSection.invalidate()
}

/**
 * Puts the gradient drawable on the toolbar and makes the app bar transparent so that only the
 * gradient is visible.
 */
fun applyToolbarGradientBackground(sectionActivity: SectionActivity) {
    sectionActivity.binding.toolbarSection.setBackgroundResource(R.drawable.bg_toolbar_note_two_gradient)
    sectionActivity.binding.appBarLayoutSection.setBackgroundColor(Color.TRANSPARENT)
    sectionActivity.binding.toolbarSection.invalidate()
}
