/*
 * Shows one news note, fetched by id through NoteViewModel, in one of two template layouts chosen
 * by which success state arrives, and renders the note body as HTML in a WebView with embeds for
 * video and social posts. onViewCreated wires back handling, the WebView, the uiState collector,
 * the audio widget and four ad slots, then calls fetchNote. Every state then passes through
 * handleUIState: the loading view is toggled, a success fills the template, toolbar, related lists
 * and WebView, and an error schedules a delayed refetch while retries remain. The toolbar belongs
 * to the hosting MainActivity or SectionActivity, so it is reconfigured on success and after every
 * resume, and SectionActivity changes are undone in onDestroyView. The _note field is the shared
 * state that share, save, text-to-speech and comments read; a success sets it and an error clears
 * it.
 */
package mx.selvira.durango.presentation.screens.note

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mx.selvira.durango.R
import mx.selvira.durango.databinding.FragmentNoteBinding
import mx.selvira.durango.databinding.ItemAdBannerAnchorBinding
import mx.selvira.durango.databinding.ItemAdContainerBinding
import mx.selvira.durango.domain.models.Comment
import mx.selvira.durango.domain.models.Note
import mx.selvira.durango.presentation.screens.imageviewer.ImageViewerActivity
import mx.selvira.durango.presentation.screens.main.MainActivity
import mx.selvira.durango.presentation.screens.sections.SectionActivity
import mx.selvira.durango.presentation.ui.components.notetemplate.NoteTemplateData
import mx.selvira.durango.presentation.ui.config.ToolbarConfigurator
import mx.selvira.durango.utils.AdMobIdsHelper
import mx.selvira.durango.utils.AdMobManager
import mx.selvira.durango.utils.EMPTY
import mx.selvira.durango.utils.LoadingAnimator
import mx.selvira.durango.utils.PlayStoreWebViewClient
import mx.selvira.durango.utils.TextToSpeechManager
import mx.selvira.durango.utils.beGone
import mx.selvira.durango.utils.beVisible
import mx.selvira.durango.utils.formatToPublishedOn
import mx.selvira.durango.utils.share

/**
 * Hilt injects adMobManager before onViewCreated uses it. Fields other than binding belong to the
 * fragment instance, so they keep their values when the view is destroyed and created again.
 */
@AndroidEntryPoint
class NoteFragment : Hilt_NoteFragment(), ToolbarConfigurator {

    companion object {
        const val TAG = "NoteFragment"
    }

    /**
     * Navigation arguments; noteId is read both for the first fetch and for every retry.
     */
    private val args: NoteFragmentArgs by navArgs()
    /**
     * Assigned in onViewCreated, so openImageFullscreen can only launch after that point.
     */
    private lateinit var imageViewerLauncher: ActivityResultLauncher<Intent>
    /**
     * The last note from a success state, null before the first success and again after an error;
     * share, save, audio and the toolbar title all read it.
     */
    var _note: Note? = null
    /**
     * Set by the last success state; restoreToolbarOnResume uses it to decide whether the
     * scroll-dependent Template Two colors must be applied again.
     */
    private var isTemplateTwo = false
    /**
     * Each error below maxRetries adds one to retryCount and posts a refetch retryDelay ms later.
     * With 3 and 3000 this gives up to three refetches, each starting about 3 s after its error;
     * only the most recent handler is kept here.
     */
    var retryHandler: Handler? = null
    private var retryCount = 0
    private val maxRetries = 3
    private val retryDelay = 3000L
    /**
     * A new animator is created on each showLoadingState; hideLoadingState and onDestroyView stop
     * it.
     */
    var loadingAnimator: LoadingAnimator? = null
    @Inject
    lateinit var adMobManager: AdMobManager

    /**
     * Scoped to this fragment through viewModels(), so it survives view recreation but not removal
     * of the fragment.
     */
    val viewModel: NoteViewModel by viewModels()

    /**
     * Stays null until the player is first opened in toggleAudioPlayer; onDestroyView shuts it
     * down and clears it, so the next view builds a new one.
     */
    private var textToSpeechManager: TextToSpeechManager? = null
    /**
     * These two flags let handleAudioPlayPause choose between resuming and speaking the text again
     * from the start.
     */
    private var isAudioPlaying = false
    private var isAudioPaused = false
    /**
     * The text last handed to speak, rebuilt from _note every time playback starts fresh.
     */
    private var currentTextToRead = ""

    /**
     * Counts of embeds of each kind; loadHtmlContent adds a platform script only when the matching
     * count is above zero. Nothing in this class sets them back to zero.
     */
    private var countinstagram: Int = 0
    private var counttiktok: Int = 0
    private var counttwitter: Int = 0
    /**
     * Reassigned on every onCreateView; reading it before the first inflate throws because it is
     * lateinit.
     */
    lateinit var binding: FragmentNoteBinding
    /**
     * Registered with viewLifecycleOwner, so the dispatcher drops it when the view is destroyed.
     */
    private lateinit var callback: OnBackPressedCallback
    /**
     * Only the related-notes adapter is kept in a field; the adapter for the second list is not
     * stored.
     */
    private var relatedNotesAdapter: RelatedNotesAdapter? = null
    /**
     * Set when the image viewer is launched and cleared at the end of restoreToolbarOnResume.
     */
    private var returningFromImage = false
    /**
     * Held so onDestroyView can detach the listener that setupScrollBehaviorForNoteTwo installed.
     */
    private var scrollListener: NestedScrollView.OnScrollChangeListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentNoteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Posting moves restoreToolbarOnResume to a later main-thread message instead of running
        // it inside onResume itself.
        Handler(Looper.getMainLooper()).post {
            restoreToolbarOnResume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result callback is empty: returning from the image viewer resumes this fragment, and
        // onResume rebuilds the toolbar.
        imageViewerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // UI restoration handled in onResume
        }

        setupOnBackPressed()
        // The WebView has to be configured before a success state reaches loadHtmlContent, and the
        // collector set up next only runs once the view lifecycle is STARTED.
        setupWebView()
        setupObservers()
        setupTextToSpeech()
        // All four ad slots load as soon as the view exists, whatever note arrives. The slot
        // filled here shares adBannerContent with loadAnchorBannerAd, so a success state later
        // replaces it with the anchor banner.
        loadBannerAdInNote()
        loadBannerAdNoteA()
        loadBannerAdNoteB()
        loadBannerAdNoteC()

        // The result comes back through viewModel.uiState and is handled in setupObservers.
        viewModel.fetchNote(args.noteId)

        // Configure Back-to-Top button
        binding.backToTopButton.attachToScrollView(binding.nestedScrollView)

        // When the note was opened from a section, SectionActivity is told to keep content out
        // from behind its app bar; onDestroyView reverses the toolbar side of this.
        arguments?.let { bundle ->
            val fromSection = bundle.getBoolean("fromSection") ?: false
            if (fromSection) {
                val activity = activity as? SectionActivity
                activity?.setContentBehindAppBar(false)
            }
        }
    }

    private fun setupOnBackPressed() {
        // Template One gets the back press first and reports whether it consumed it; otherwise the
        // shared handleBackNavigation decides between relaunching SectionActivity and navigateUp.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isEnabled = true
                // Let Template One consume the back press first
                if (binding.templateNoteDetailOne.onBackPressed()) {
                    return
                }
                handleBackNavigation()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun setupTextToSpeech() {
        // Only labels and the play/pause callback are set here; the speech engine itself is
        // created later in toggleAudioPlayer.
        binding.audioPlayerWidget.apply {
            setTitle("Audio nota")
            setSubtitle("Diario del Valle")
            setOnPlayPauseClickListener { isPlaying ->
                handleAudioPlayPause(isPlaying)
            }
        }
    }

    private fun handleAudioPlayPause(isPlaying: Boolean) {
        // Does nothing until toggleAudioPlayer has created the manager. A play after a user pause
        // resumes; any other play rebuilds the text from _note and speaks it from the start. For
        // example, open, pause, play resumes, but after onPause both flags still point to a fresh
        // start.
        textToSpeechManager?.let { manager ->
            if (isPlaying) {
                if (isAudioPaused) {
                    manager.resume()
                    binding.audioPlayerWidget.resumeAudio()
                } else {
                    // The !! relies on a success having set _note before the player can be used.
                    currentTextToRead = buildTextToRead(_note!!)
                    manager.speak(currentTextToRead)
                    binding.audioPlayerWidget.setIsPlaying(true)
                    isAudioPlaying = true
                    isAudioPaused = false
                }
            } else {
                manager.pause()
                binding.audioPlayerWidget.pauseAudio()
                isAudioPlaying = false
                isAudioPaused = true
            }
        }
    }

    fun toggleAudioPlayer() {
        // Visibility of the widget is the on/off state. Hiding stops speech and clears both flags,
        // so opening again always starts from the beginning.
        if (binding.audioPlayerWidget.visibility == View.VISIBLE) {
            textToSpeechManager?.stop()
            binding.audioPlayerWidget.hide()
            isAudioPlaying = false
            isAudioPaused = false
        } else {
            currentTextToRead = buildTextToRead(_note!!)
            binding.audioPlayerWidget.resetAudio()
            binding.audioPlayerWidget.show()
            // On first use the manager is created with a readiness callback, and speech only
            // starts once it reports ready; if ready is false nothing is spoken and the widget
            // stays shown but not playing.
            if (textToSpeechManager == null) {
                textToSpeechManager = TextToSpeechManager(requireContext()) { ready ->
                    if (ready) {
                        textToSpeechManager?.speak(currentTextToRead)
                        binding.audioPlayerWidget.setIsPlaying(true)
                        isAudioPlaying = true
                        isAudioPaused = false
                    }
                }
            } else {
                // A manager that already exists is reused and speaks right away, without waiting
                // for a callback.
                textToSpeechManager?.speak(currentTextToRead)
                binding.audioPlayerWidget.setIsPlaying(true)
                isAudioPlaying = true
                isAudioPaused = false
            }
        }
    }

    private fun buildTextToRead(note: Note): String {
        // Title and each non-empty content entry are each followed by ". ". For example, title "A"
        // with content ["x", "", "y"] gives "A. x. y. ".
        val sb = StringBuilder()
        if (note.title.isNotEmpty()) {
            sb.append("${note.title}. ")
        }
        note.content.forEach { etiqueta ->
            if (etiqueta.isNotEmpty()) {
                sb.append("$etiqueta. ")
            }
        }
        return sb.toString()
    }

    override fun onPause() {
        super.onPause()
        // The manager is stopped, not paused, while the widget only shows paused. isAudioPaused
        // stays false, so the next play tap goes down the fresh-speak path in
        // handleAudioPlayPause.
        if (isAudioPlaying) {
            textToSpeechManager?.stop()
            binding.audioPlayerWidget.pauseAudio()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Stop animations and handlers
        loadingAnimator?.stopAnimation()
        // Removing every pending message on the handler keeps retryFetchNote from firing after the
        // view is gone.
        retryHandler?.removeCallbacksAndMessages(null)
        retryHandler = null

        // Stop and release text-to-speech
        textToSpeechManager?.stop()
        // shutdown comes after stop, and the field is cleared so a later toggleAudioPlayer builds
        // a fresh manager.
        textToSpeechManager?.shutdown()
        textToSpeechManager = null

        // UI cleanup
        binding.audioPlayerWidget.hide()

        // Remove scroll listener to avoid references
        findNestedScrollViewInLayout(binding.root)?.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        scrollListener = null

        // Reset padding introduced by Template One
        try {
            // Errors are swallowed so the cleanup steps below still run.
            removeTopPaddingForTemplateOne()
        } catch (_: Exception) {
        }

        // Remove any stray floating close button view if still present
        try {
            // findViewById searches the whole layout; the button, if found, is removed from
            // whatever parent holds it.
            val closeBtn = binding.root.findViewById<View?>(R.id.btnCloseAdStandalone)
            val container = closeBtn?.parent as? ViewGroup
            container?.let { parent ->
                closeBtn?.let { parent.removeView(it) }
            }
        } catch (_: Exception) {
        }

        // When the note was opened from SectionActivity, restore its standard toolbar
        arguments?.let { args ->
            val fromSection = args.getBoolean("fromSection") ?: false
            // This undoes restoreToolbarOnResume: the standard section toolbar is shown again and
            // suppressToolbarUpdates, which was set to true while the note was visible, goes back
            // to false.
            if (fromSection && activity is SectionActivity) {
                try {
                    val sectionActivity = activity as SectionActivity

                    // Reveal standard toolbar immediately
                    sectionActivity.binding.toolbarSectionContainerView.beVisible()
                    sectionActivity.binding.appBarLayoutSection.beVisible()

                    // Allow updates again
                    sectionActivity.suppressToolbarUpdates = false
                } catch (_: Exception) {
                }
            }
        }
    }

    // Reset the top padding added for Template One
    private fun removeTopPaddingForTemplateOne() {
        val container = binding.containerNoteDetail
        // Only the top padding changes; left, right and bottom keep their current values.
        container.setPadding(container.paddingLeft, 0, container.paddingRight, container.paddingBottom)
    }

    override fun configureToolbar(toolbar: MaterialToolbar) {
        // Safe to call repeatedly: the menu is cleared before inflating, so items are never
        // duplicated. Inflating resets the save icon to its resource, which is why
        // updateSaveMenuIcon runs at the end. The title falls back to a fixed string when there is
        // no note or no section.
        toolbar.apply {
            navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_back_arrow, null)
            navigationIcon?.setTint(ResourcesCompat.getColor(resources, R.color.white, null))
            setTitleTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            menu.clear()
            inflateMenu(R.menu.top_app_bar_note_menu)
            setBackgroundColor(ResourcesCompat.getColor(resources, R.color.black, null))
            (toolbar.layoutParams as? AppBarLayout.LayoutParams)?.apply {
                // With no scroll flags the toolbar stays pinned rather than scrolling away with
                // content; reassigning layoutParams makes the view apply the change.
                scrollFlags = 0 // Disable scroll flags for NoteFragment
                toolbar.layoutParams = this
            }
            title = _note?.section ?: "Gaceta del Norte"
            // The home icon is resized on a later message. For example, 32 dp at density 2.75
            // gives bounds of 88 by 88 px; mutate() gives this item its own drawable first.
            post {
                // Scale the home icon to 32dp
                try {
                    val homeItem = menu.findItem(R.id.siglo_home)
                    if (homeItem != null) {
                        val icon = homeItem.icon
                        if (icon != null) {
                            val size = (32 * this@NoteFragment.resources.displayMetrics.density).toInt()
                            val resized = icon.mutate()
                            resized.setBounds(0, 0, size, size)
                            homeItem.icon = resized
                        }
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "Error resizing SD icon: ${e.message}")
                }
            }
            setNavigationOnClickListener { onNavigationClick(it) }
            setOnMenuItemClickListener { onMenuItemClick(it) }

            // Reapply correct save icon state
            updateSaveMenuIcon(toolbar)
        }

        // Hide the custom container so it doesn't overlay
        (activity as? MainActivity)?.binding?.toolbarContainerView?.beGone()
        (activity as? SectionActivity)?.binding?.toolbarSectionContainerView?.beGone()
    }

    private fun onNavigationClick(view: View) = handleBackNavigation()

    private fun handleBackNavigation() {
        // Missing arguments become empty strings, which fall through to the navigateUp branch.
        val sourceActivity = arguments?.getString("source_activity") ?: ""
        val sourceFragment = arguments?.getString("source_fragment") ?: ""

        // If coming from SectionActivity's Minuto por minuto tab, return to SectionActivity
        if (sourceActivity == "SectionActivity" && sourceFragment == "MinuteByMinute") {
            // The new and clear task flags start a fresh SectionActivity task with the navigation
            // extra, and the current activity is finished.
            val intent = Intent(requireContext(), SectionActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("extra_navigation_item_id", 2)
            }
            startActivity(intent)
            requireActivity().finish()
        } else {
            // Default behavior: navigate back using NavController
            if (isAdded)
                findNavController().navigateUp()
        }
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        // Returns true for the four ids handled here and false for any other item, so it can still
        // be handled elsewhere.
        return when (item.itemId) {
            R.id.headphones -> {
                toggleAudioPlayer()
                true
            }
            R.id.share -> {
                shareNote(_note)
                true
            }
            R.id.save -> {
                // The view model receives the note as it was before the toggle. The local copy is
                // flipped from that same note only to drive the toolbar icon: the view model may
                // already have handed back the toggled note by the time updateNote returns.
                val before = _note
                viewModel.updateNote(before)
                before?.let { current ->
                    _note = current.copy(isSaved = !current.isSaved)
                    updateToolbarSaveIcon()
                }
                true
            }
            R.id.siglo_home -> {
                // Go back to the cover section inside MainActivity
                val mainActivity = activity as? MainActivity
                if (mainActivity != null) {
                    val navController = mainActivity.navController
                    // Try to pop back to the cover; if not in back stack, navigate directly to it
                    val popped = try {
                        // popBackStack keeps the cover destination (inclusive is false) and
                        // returns false when it is not on the back stack; an exception is treated
                        // the same way.
                        navController.popBackStack(R.id.coverSection, false)
                    } catch (_: Exception) {
                        false
                    }

                    if (!popped) {
                        // Single-top keeps a second cover instance from being stacked when
                        // navigating there directly.
                        val navOptions = androidx.navigation.NavOptions.Builder()
                            .setLaunchSingleTop(true)
                            .build()
                        navController.navigate(R.id.coverSection, null, navOptions)
                    }
                } else {
                    // If activity isn't MainActivity, just relaunch MainActivity
                    val intent = Intent(requireContext(), MainActivity::class.java).apply {
                        // Outside MainActivity, MainActivity is brought forward with clear-top and
                        // single-top, and the current activity is finished.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
                    startActivity(intent)
                    activity?.finish()
                }
                true
            }

            else -> false
        }
    }

    fun shareNote(note: Note?) {
        // Does nothing while there is no note, such as before the first success or after an error;
        // only the note id is shared.
        note ?: return
        share(note.id, requireContext())
    }

    fun updateToolbarSaveIcon() {
        // Picks the toolbar by host type; any other host leaves the icon unchanged.
        val activity = activity
        when (activity) {
            is MainActivity -> {
                // Toolbar is in MainActivity
                val toolbar = activity.binding.topAppBar
                toolbar?.let { updateSaveMenuIcon(it) }
            }
            is SectionActivity -> {
                // Toolbar is in SectionActivity
                updateSaveMenuIconForSection()
            }
        }
    }

    private fun updateSaveMenuIcon(toolbar: MaterialToolbar) {
        // The filled icon shows only when isSaved is true, and a null note shows the outline. A
        // fresh drawable is loaded each time, so the white tint is applied again. If the menu has
        // no save item, nothing changes.
        val saveMenuItem = toolbar.menu.findItem(R.id.save)
        val iconRes = if (_note?.isSaved == true) R.drawable.ic_save_2_filled else R.drawable.ic_save_2

        saveMenuItem?.apply {
            icon = ResourcesCompat.getDrawable(resources, iconRes, null)
            icon?.setTint(ResourcesCompat.getColor(resources, R.color.white, null))
        }
    }

    private fun updateSaveMenuIconForSection() {
        // For SectionActivity, update the section toolbar menu directly
        val sectionActivity = activity as? SectionActivity
        sectionActivity?.let { activity ->
            val toolbarSection = activity.binding.toolbarSection
            val saveMenuItem = toolbarSection.menu.findItem(R.id.save)
            val iconRes = if (_note?.isSaved == true) R.drawable.ic_save_2_filled else R.drawable.ic_save_2

            saveMenuItem?.apply {
                icon = ResourcesCompat.getDrawable(resources, iconRes, null)
                icon?.setTint(ResourcesCompat.getColor(resources, R.color.white, null))
            }
        }
    }


    private fun setupObservers() {
        // Collection runs only while the view is at least STARTED and is cancelled with the view
        // lifecycle scope. After a success the save icon is refreshed once more after
        // handleUIState.
        viewModel.uiState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { state ->
                handleUIState(state)
                if (state is NoteUIState.SuccessOne || state is NoteUIState.SuccessTwo) {
                    updateToolbarSaveIcon()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleUIState(state: NoteUIState<Note>) {
        // Any non-Loading state hides the loading view first. On an error with retries left,
        // handleError shows it again right away, so the user keeps seeing loading until the last
        // retry fails.
        toggleLoading(state is NoteUIState.Loading)
        when (state) {
            is NoteUIState.SuccessOne, is NoteUIState.SuccessTwo -> {
                // handleSuccess fills the content first; handleNoteState then only moves the audio
                // widget for the chosen template.
                handleSuccess(state)
                handleNoteState(state)
            }
            is NoteUIState.Error -> handleError(state.message)
            else -> {}
        }
    }

    private fun toggleLoading(isLoading: Boolean) {
        if (isLoading) {
            showLoadingState()
        } else {
            hideLoadingState()
        }
    }

    private fun showLoadingState() {
        // Every content area is hidden, including the ad container, which loadAnchorBannerAd shows
        // again on success. A new LoadingAnimator is started each time.
        binding.templateNoteDetailOne.beGone()
        binding.templateNoteDetailTwo.beGone()
        binding.containerNoteDetail.beGone()
        binding.audioPlayerWidget.beGone()
        binding.adBannerContainer.beGone()
        binding.loadingNoteView.root.visibility = View.VISIBLE

        // Configurar la animación de carga
        val logoImageView = binding.root.findViewById<ImageView>(R.id.logoImageView)
        loadingAnimator = LoadingAnimator(logoImageView).apply {
            startAnimation()
        }
    }

    private fun hideLoadingState() {
        // Only the loading view and container visibility change here; templates are shown by
        // handleSuccess and the audio widget only by toggleAudioPlayer.
        binding.loadingNoteView.root.visibility = View.GONE
        binding.containerNoteDetail.beVisible()
        loadingAnimator?.stopAnimation()
        loadingAnimator = null
    }

    private fun handleError(message: String) {
        // Clearing _note turns share off and stops restoreToolbarOnResume from reconfiguring the
        // toolbar. For example, the fourth error finds retryCount at 3 and schedules nothing more.
        _note = null
        Log.e(TAG, "Error: $message")
        if (retryCount < maxRetries) {
            showLoadingState() // Show loading view during retry operation
            retryCount++
            retryHandler = Handler(Looper.getMainLooper()).apply {
                postDelayed({ retryFetchNote() }, retryDelay)
            }
        }
    }

    private fun retryFetchNote() {
        // Refetches the same noteId; the result comes back through the same uiState collector.
        viewModel.fetchNote(args.noteId)
    }

    private fun handleNoteState(state: NoteUIState<Note>) {
        // SuccessOne places the audio widget for Template One, SuccessTwo for Template Two.
        when (state) {
            is NoteUIState.SuccessOne -> adjustAudioPlayerPosition(false)
            is NoteUIState.SuccessTwo -> adjustAudioPlayerPosition(true)
            else -> {}
        }
    }

    private fun handleSuccess(state: NoteUIState<Note>) {
        val noteData = when (state) {
            is NoteUIState.SuccessOne -> state.data
            is NoteUIState.SuccessTwo -> state.data
            else -> return
        }
        // _note is set before any toolbar work, so the configureToolbar call below already sees
        // the new section title.
        _note = noteData

        // Update toolbar title with section
        val sectionTitle = noteData.section ?: ""
        // MainActivity only gets the title, an empty string when there is no section;
        // SectionActivity gets a full configureToolbar pass.
        val activity = activity
        when (activity) {
            is MainActivity -> {
                val toolbar = activity.binding.topAppBar
                toolbar.title = sectionTitle
            }
            is SectionActivity -> {
                val toolbarSection = activity.binding.toolbarSection
                configureToolbar(toolbarSection)
            }
        }

        // Only the first photo is used. onImageClick pairs whatever URL it receives with the first
        // photo's description.
        val data = NoteTemplateData(
            locator = noteData.locator,
            title = noteData.title,
            shot = noteData.shot,
            author = noteData.author,
            date = noteData.dateMod.formatToPublishedOn(resources),
            comments = noteData.comments,
            imageUrl = noteData.photos.firstOrNull()?.url ?: String.EMPTY,
            imageDescription = noteData.photos.firstOrNull()?.description ?: String.EMPTY,
            coverUrl = noteData.cover,
            youtubeUrl = noteData.youtube,
            facebookUrl = noteData.facebook,
            localVideoUrls = noteData.localVideos,
            acceso = noteData.acceso,
            commentsList = noteData.commentsList,
            onShowCommentsClick = { commentsList, count ->
                showCommentsBottomSheet(commentsList, count)
            },
            onImageClick = { imageUrl ->
                val description = noteData.photos.firstOrNull()?.description ?: String.EMPTY
                openImageFullscreen(imageUrl, description)
            }
        )

        // The first content entry is shown here as the lead text; loadHtmlContent skips that same
        // entry so it does not appear twice.
        binding.shotNoteDetail.setTitleAttributes(
            title = noteData.content.firstOrNull() ?: "",
            textSizeSp = 18f,
            lineSpacingMultiplier = 1.1f
        )

        // The templates are switched by visibility only, and both branches reload the anchor
        // banner.
        when (state) {
            is NoteUIState.SuccessOne -> {
                isTemplateTwo = false
                binding.templateNoteDetailTwo.visibility = View.GONE
                binding.templateNoteDetailOne.visibility = View.VISIBLE
                binding.templateNoteDetailOne.apply {
                    setActivity(requireActivity())
                    setData(data)
                }
                configureToolbarNoteOne()

                // Load banner ad for Note One
                loadAnchorBannerAd()
            }
            is NoteUIState.SuccessTwo -> {
                isTemplateTwo = true
                binding.templateNoteDetailOne.visibility = View.GONE
                binding.templateNoteDetailTwo.visibility = View.VISIBLE
                binding.templateNoteDetailTwo.setData(data)
                configureToolbarNoteTwo()

                // Load banner ad for Note Two
                loadAnchorBannerAd()
            }
            else -> {}
        }

        // Top padding is applied only for Template One opened from a section. Template Two always
        // clears it, and Template One opened elsewhere keeps whatever padding is already there.
        if (state is NoteUIState.SuccessOne) {
            val shouldPadForSection = arguments?.getBoolean("fromSection") ?: false
            if (shouldPadForSection) {
                applyTopPaddingForTemplateOne()
            }
        } else {
            removeTopPaddingForTemplateOne()
        }
        loadHtmlContent(noteData.cssStyle, noteData.contentToHtml)

        // The comments link opens the sheet with the note's full list, and the count defaults to
        // the list size.
        val commentsNoteTemplate = requireView().findViewById<TextView>(R.id.commentsNoteTemplate)
        commentsNoteTemplate.text = getString(R.string.read_comments_label)
        commentsNoteTemplate.setOnClickListener {
            onCommentsClick(noteData, it)
        }

        updateToolbarSaveIcon()

        // Handle related notes
        val relatedDomain = noteData.relacionadasDomain
        val relatedNotesList = requireView().findViewById<View>(R.id.relatedNotesList)
        val rvRelatedNotes = requireView().findViewById<RecyclerView>(R.id.rvRelatedNotes)

        // A new adapter is built on every success; its save action sends the tapped related note
        // to viewModel.updateNote, not the current note.
        if (relatedDomain.isNotEmpty()) {
            relatedNotesList.visibility = View.VISIBLE

            // setup adapter
            rvRelatedNotes.layoutManager = LinearLayoutManager(requireContext())
            relatedNotesAdapter = RelatedNotesAdapter(
                notes = relatedDomain,
                onClick = { note ->
                    openNoteDetail(note)
                },
                onSaveAction = {note ->
                    viewModel.updateNote(note)
                }
            )
            rvRelatedNotes.adapter = relatedNotesAdapter
        } else {
            relatedNotesList.visibility = View.GONE
        }

        // Handle "Más notas de..." section
        val masNotasDomain = noteData.masNotasDomain
        val masNotesList = requireView().findViewById<View>(R.id.masNotesList)
        val rvMasNotes = requireView().findViewById<RecyclerView>(R.id.rvMasNotes)

        // The heading uses the upper-cased section, or a fixed fallback when there is none. For
        // example, section "Deportes" gives "MÁS NOTAS DE DEPORTES".
        if (masNotasDomain.isNotEmpty()) {
            masNotesList.visibility = View.VISIBLE

            // Set the title dynamically
            val tvMasNotesTitle = masNotesList.findViewById<TextView>(R.id.tvMasNotesTitle)
            val sectionTitle = noteData.section?.uppercase() ?: "NOTICIAS"
            tvMasNotesTitle.text = "MÁS NOTAS DE $sectionTitle"

            // setup adapter
            rvMasNotes.layoutManager = LinearLayoutManager(requireContext())
            rvMasNotes.adapter = RelatedNotesAdapter(
                notes = masNotasDomain,
                onClick = { note ->
                    openNoteDetail(note)
                },
                onSaveAction = {note ->
                    viewModel.updateNote(note)
                }
            )
        } else {
            masNotesList.visibility = View.GONE
        }
    }

    private fun openNoteDetail(note: Note) {
        // Only noteId and section are passed. The new note has no source_activity or fromSection,
        // so its back press uses navigateUp.
        val bundle = Bundle().apply {
            putLong("noteId", note.id)
            putString("section", note.section)
        }
        findNavController().navigate(
            R.id.noteDetail,
            bundle
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.wbContent.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.mediaPlaybackRequiresUserGesture = false
            settings.userAgentString =
                "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.120 Mobile Safari/537.36"

            // Configurar el comportamiento del scroll
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER

            webViewClient = PlayStoreWebViewClient(requireContext())
            // Consumir los movimientos para que el WebView no haga scroll propio
            setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE }

        }
    }

    private fun loadHtmlContent(cssStyle: String, content: List<String>) {
        // Each node is checked against plain substring tests in order, and the first match wins. A
        // node containing both "youtube.com" and ".mp4" becomes a YouTube iframe. Each platform
        // counter goes up when its branch is taken, even if its regex then finds nothing.
        val processedContent = content.map { node ->
            when {
                node.contains("youtube.com") -> {
                    // For example, ".../live/abc123" gives "abc123" and "watch?v=abc&t=5" gives
                    // "abc"; with neither form the id is empty.
                    val videoId = when {
                        node.contains("/live/") -> node.substringAfterLast("/")
                        node.contains("v=") -> node.substringAfter("v=").substringBefore("&")
                        else -> ""
                    }
                    "<iframe width='560' height='315' src='https://www.youtube.com/embed/$videoId' " +
                            "title='YouTube' frameborder='0' allow=\"accelerometer; clipboard-write; " +
                            "encrypted-media; gyroscope; picture-in-picture; web-share\" allowfullscreen></iframe>"
                }
                // Facebook nodes are kept only when they already hold an iframe; others become
                // empty strings, which are still joined with the rest.
                node.contains("facebook.com") -> if (node.contains("iframe")) node else ""
                "instagram.com" in node -> {
                    countinstagram++
                    val instaUrl = Regex("https?://(www\\.)?instagram\\.com/[\\w\\d./?-]+").find(node)?.value
                    "<blockquote class=\"instagram-media\" data-instgrm-version=\"7\"><a href=\"$instaUrl\"></a></blockquote>"
                }
                "x.com" in node -> {
                    counttwitter++
                    val xVideoUrlRegex = Regex("(?:x|twitter)\\.com/([^/]+)/status/(\\d+)")
                    val xMatch = xVideoUrlRegex.find(node)
                    xMatch?.let {
                        val username = it.groupValues[1]
                        val xidVideo = it.groupValues[2]
                        "<blockquote class=\"twitter-tweet\" lang=\"en\"><a href=\"https://twitter.com/$username/status/$xidVideo\"></a></blockquote>"
                    } ?: node
                }
                "tiktok.com" in node -> {
                    counttiktok++
                    val tiktokVideoUrlRegex = Regex("(?:tiktok)\\.com/([^/]+)/video/(\\d+)")
                    val tiktokMatch = tiktokVideoUrlRegex.find(node)
                    tiktokMatch?.let {
                        val username = it.groupValues[1]
                        val tiktokVideoId = it.groupValues[2]
                        "<blockquote class=\"tiktok-embed\" cite=\"https://www.tiktok.com/$username/video/$tiktokVideoId\" " +
                                "data-video-id=\"$tiktokVideoId\" style=\"max-width: 605px; min-width: 325px;\"><section></section></blockquote>"
                    } ?: ""
                }
                node.contains(".mp4") || node.contains(".avi") ||
                        node.contains(".mov") || node.contains(".mkv") -> {
                    // The match ignores case and the type comes from the URL's own suffix, so a
                    // URL ending in .MOV gives type "video/MOV". If an extension appears but no
                    // full http(s) URL matches, the node is kept as it is.
                    val videoUrlRegex = Regex("""https?://\S+\.(mp4|avi|mov|mkv)\b""", RegexOption.IGNORE_CASE)
                    val videoMatch = videoUrlRegex.find(node)
                    videoMatch?.let {
                        val videoUrl = it.value
                        val videoFormat = videoUrl.substringAfterLast('.')
                        "<p><video preload autoplay muted loop playsinline width=\"100%\" controls>" +
                                "<source src=\"$videoUrl\" type=\"video/$videoFormat\"></video></p>"
                    } ?: node
                }
                else -> node
            }
        }

        // The first node is skipped
        val joinedContent =
            when {
                // For example, three processed nodes give the second and third joined by a single
                // "<br>"; one or zero nodes give an empty body. Empty strings from dropped nodes
                // still add breaks.
                processedContent.size > 1 -> processedContent.drop(1).joinToString("<br>")
                else -> ""
            }

        // At most one script tag is added per platform, however many embeds of that kind the
        // content has.
        val scripts = buildString {
            if (counttiktok > 0) {
                append("<script async src=\"https://www.tiktok.com/embed.js\"></script>")
            }
            if (counttwitter > 0) {
                append("<script async src=\"https://platform.twitter.com/widgets.js\" charset=\"utf-8\"></script>")
            }
            if (countinstagram > 0) {
                append("<script async defer src=\"https://platform.instagram.com/en_US/embeds.js\"></script>")
            }
        }

        // The note's cssStyle goes into the head as it is, followed by fixed rules that hide
        // overflow and disable text selection to match the touch handling in setupWebView.
        val finalHtml =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">$scripts $cssStyle " +
                    """
            <style>
                html, body {
                    overflow: hidden !important;
                    height: auto !important;
                    margin: 0 !important;
                    padding: 0 !important;
                }
                body {
                    -webkit-overflow-scrolling: auto !important;
                    overflow-scrolling: auto !important;
                }
                * {
                    -webkit-touch-callout: none;
                    -webkit-user-select: none;
                    -khtml-user-select: none;
                    -moz-user-select: none;
                    -ms-user-select: none;
                    user-select: none;
                    outline: none;
                }
            </style>
        </head><body>""" + joinedContent + "</body></html>"

        // A null base URL gives the page no site origin, so script sources and links in the
        // content only work as absolute URLs.
        binding.wbContent.loadDataWithBaseURL(null, finalHtml, "text/html", "utf-8", null)
    }

    private fun openImageFullscreen(imageUrl: String, imageDescription: String = "") {
        // Empty URLs, such as a note with no photos, are ignored.
        if (imageUrl.isNotEmpty()) {
            returningFromImage = true
            val intent = ImageViewerActivity.newIntent(requireContext(), imageUrl, imageDescription)
            imageViewerLauncher.launch(intent)
        }
    }

    // Opens the comments sheet for the note's full comment list
    private fun onCommentsClick(note: Note, view: View) {
        showCommentsBottomSheet(note.commentsList)
    }

    private fun restoreToolbarOnResume() {
        // Does nothing until a success has set _note. It reconfigures the host toolbar, makes it
        // visible and hides the host's own container; in SectionActivity it also sets
        // suppressToolbarUpdates, which onDestroyView clears. Errors are logged, and
        // returningFromImage is still reset.
        _note?.let {
            try {
                when (val activity = activity) {
                    is MainActivity -> {
                        val toolbar = activity.binding.topAppBar
                        configureToolbar(toolbar)
                        updateToolbarSaveIcon()

                        activity.binding.toolbarContainerView.beGone()
                        toolbar.visibility = View.VISIBLE
                        activity.binding.appBarLayout.visibility = View.VISIBLE

                        // Para Template Two, restaurar estado de scroll/colores
                        if (isTemplateTwo) {
                            restoreToolbarStateAfterResume()
                        }
                    }
                    is SectionActivity -> {
                        val toolbarSection = activity.binding.toolbarSection
                        configureToolbar(toolbarSection)
                        updateToolbarSaveIcon()
                        toolbarSection.visibility = View.VISIBLE
                        activity.binding.appBarLayoutSection.visibility = View.VISIBLE

                        // Hide the standard toolbar container so the note's toolbar is the only one visible
                        activity.binding.toolbarSectionContainerView.beGone()

                        // Suppress SectionActivity toolbar updates while a note is shown
                        activity.suppressToolbarUpdates = true

                        // Para Template Two, restaurar estado de scroll/colores
                        if (isTemplateTwo) {
                            restoreToolbarStateAfterResume()
                        }
                    }
                }
                // Asks the activity to rebuild its options menu after the toolbar changes above.
                activity?.invalidateOptionsMenu()
            } catch (e: Exception) {
                Log.e(TAG, "Error restoring toolbar in onResume", e)
            }
            returningFromImage = false
        }
    }

    private fun showCommentsBottomSheet(commentsList: List<Comment>, totalCount: Int = commentsList.size) {
        // With no note, both ids fall back to 0; sid is widened to Long. Showing it on
        // childFragmentManager ties the sheet to this fragment.
        val bottomSheet = CommentsBottomSheetDialogFragment(
            comments = commentsList,
            commentsCount = totalCount,
            notaId = _note?.id ?: 0L,
            seccionId = _note?.sid?.toLong() ?: 0L
        )
        bottomSheet.show(childFragmentManager, "CommentsBottomSheet")
    }

    private fun configureToolbarNoteOne() {
        // Template One always gets a solid black bar over content that is not laid out behind it.
        // In SectionActivity the black background comes from configureToolbar; the app bar layout
        // background is not set here.
        when (val activity = activity) {
            is MainActivity -> {
                // 1) Content is not laid out behind the AppBar
                activity.setContentBehindAppBar(false)

                // 2) Apply solid black background to main toolbar
                val toolbar = activity.binding.topAppBar
                toolbar.setBackgroundColor(ResourcesCompat.getColor(toolbar.resources, R.color.black, null))
                activity.binding.appBarLayout.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.black, null))
            }

            is SectionActivity -> {
                // 1) Content is not laid out behind the AppBar
                activity.setContentBehindAppBar(false)

                // 2) Apply solid black background to section toolbar
                val toolbarSection = activity.binding.toolbarSection
                configureToolbar(toolbarSection)
            }
        }
    }


    private fun configureToolbarNoteTwo() {
        // Template Two lays content under a transparent app bar with a gradient toolbar, then
        // installs the scroll listener that swaps to black once the user scrolls down.
        when (val activity = activity) {
            is MainActivity -> {
                // 1) Ensure content is laid out under the transparent AppBar
                activity.setContentBehindAppBar(true)

                // 2) Start with the gradient background
                val toolbar = activity.binding.topAppBar
                toolbar.setBackgroundResource(R.drawable.bg_toolbar_note_two_gradient)
                activity.binding.appBarLayout.setBackgroundColor(Color.TRANSPARENT)

                // 3) Set up scroll listener for dynamic toolbar behavior
                setupScrollBehaviorForNoteTwo()
            }

            is SectionActivity -> {
                // 1) Ensure content is laid out under the transparent AppBar
                activity.setContentBehindAppBar(true)

                // 2) Start with the gradient background
                val toolbarSection = activity.binding.toolbarSection
                toolbarSection.setBackgroundResource(R.drawable.bg_toolbar_note_two_gradient)
                activity.binding.appBarLayoutSection.setBackgroundColor(Color.TRANSPARENT)

                // 3) Set up scroll listener for dynamic toolbar behavior
                setupScrollBehaviorForNoteTwo()
            }
        }
    }


    private fun setupScrollBehaviorForNoteTwo() {
        // Exactly one of these casts succeeds for a supported host, and onScrollChanged updates
        // only the non-null one. If no NestedScrollView is found, no listener is attached; each
        // SuccessTwo replaces the previous listener.
        val activity = activity as? MainActivity
        val sectionActivity = this.activity as? SectionActivity

        // Find the NestedScrollView in the layout
        val scrollView = findNestedScrollViewInLayout(binding.root)
        val scrollListener = NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(activity, sectionActivity, v, scrollX, scrollY, oldScrollX, oldScrollY)
        }
        this.scrollListener = scrollListener
        scrollView?.setOnScrollChangeListener(scrollListener)
    }

    private fun findNestedScrollViewInLayout(view: View): NestedScrollView? {
        // Depth-first, pre-order search that returns the first NestedScrollView found, including
        // the root itself when it is one.
        return when (view) {
            is NestedScrollView -> view
            is ViewGroup -> {
                for (i in 0 until view.childCount) {
                    val child = view.getChildAt(i)
                    val result = findNestedScrollViewInLayout(child)
                    if (result != null) return result
                }
                null
            }
            else -> null
        }
    }

    private fun onScrollChanged(
        activity: MainActivity?,
        sectionActivity: SectionActivity?,
        scrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Calculate the scroll threshold (25dp)
        val scrollThreshold = (25 * resources.displayMetrics.density).toInt()

        if (scrollY > scrollThreshold) {
            // Scrolled down past threshold - apply solid black background
            activity?.let { act ->
                val toolbar = act.binding.topAppBar
                toolbar.setBackgroundColor(ResourcesCompat.getColor(toolbar.resources, R.color.black, null))
                act.binding.appBarLayout.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.black, null))
            }

            sectionActivity?.let { secAct ->
                val toolbarSection = secAct.binding.toolbarSection
                toolbarSection.setBackgroundColor(ResourcesCompat.getColor(toolbarSection.resources, R.color.black, null))
                secAct.binding.appBarLayoutSection.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.black, null))
            }
        } else {
            // At top - apply gradient background
            activity?.let { act ->
                act.binding.topAppBar.setBackgroundResource(R.drawable.bg_toolbar_note_two_gradient)
                act.binding.appBarLayout.setBackgroundColor(Color.TRANSPARENT)
            }

            sectionActivity?.let { secAct ->
                secAct.binding.toolbarSection.setBackgroundResource(R.drawable.bg_toolbar_note_two_gradient)
                secAct.binding.appBarLayoutSection.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    private fun adjustAudioPlayerPosition(isTemplateTwo: Boolean) {
        // The cast throws unless the widget's parent is a ConstraintLayout. For example, at
        // density 2.0 the top margin becomes 160 px for Template Two and 32 px for Template One;
        // reassigning layoutParams applies it.
        val audioPlayerParams = binding.audioPlayerWidget.layoutParams as ConstraintLayout.LayoutParams

        if (isTemplateTwo) {
            val headerHeightPx = (80 * resources.displayMetrics.density).toInt()
            audioPlayerParams.topMargin = headerHeightPx
        } else {
            audioPlayerParams.topMargin = (16 * resources.displayMetrics.density).toInt()
        }

        binding.audioPlayerWidget.layoutParams = audioPlayerParams
    }

    // Push Template One content below the action bar height
    private fun applyTopPaddingForTemplateOne() {
        // The height comes from the theme's actionBarSize; for example, 56 dp at density 3.0 gives
        // 168 px. If the attribute cannot be resolved or an exception occurs, the height is 0 and
        // the padding is left untouched.
        val actionbarHeight = try {
            val tv = TypedValue()
            if (requireContext().theme.resolveAttribute(
                    android.R.attr.actionBarSize,
                    tv, true
                )
            ) {
                TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
            } else 0
        } catch (_: Exception) {
            0
        }

        if (actionbarHeight > 0) {
            val container = binding.containerNoteDetail
            container.setPadding(
                container.paddingLeft,
                actionbarHeight,
                container.paddingRight,
                container.paddingBottom
            )
        }
    }

    private fun restoreToolbarStateAfterResume() {
        // Recrear el mismo estado que en configureToolbarNoteTwo()
        when {
            // The scroll listener only fires on a change, so after a resume the current scrollY is
            // read to choose black or gradient. Callers already check isTemplateTwo; with no
            // scroll view the position counts as 0, which gives the gradient.
            isTemplateTwo -> {
                // Verificar posición actual del scroll para determinar el color correcto
                val scrollView = findNestedScrollViewInLayout(binding.root)
                val currentScrollY = scrollView?.scrollY ?: 0

                // Umbral de 25dp como en el listener de scroll
                val scrollThreshold = (25 * resources.displayMetrics.density).toInt()

                val activity = activity as? MainActivity
                val sectionActivity = this.activity as? SectionActivity

                if (currentScrollY > scrollThreshold) {
                    // Si está scrolled, recrear el estado scrolled (fondo negro)
                    activity?.let { act ->
                        val toolbar = act.binding.topAppBar
                        toolbar.setBackgroundColor(ResourcesCompat.getColor(toolbar.resources, R.color.black, null))
                        act.binding.appBarLayout.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.black, null))
                    }

                    sectionActivity?.let { secAct ->
                        val toolbarSection = secAct.binding.toolbarSection
                        toolbarSection.setBackgroundColor(ResourcesCompat.getColor(toolbarSection.resources, R.color.black, null))
                        secAct.binding.appBarLayoutSection.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.black, null))
                    }
                } else {
                    // Si está en la parte superior, recrear el estado gradiente
                    activity?.let { act ->
                        act.binding.topAppBar.setBackgroundResource(R.drawable.bg_toolbar_note_two_gradient)
                        act.binding.appBarLayout.setBackgroundColor(Color.TRANSPARENT)
                    }

                    sectionActivity?.let { secAct ->
                        secAct.binding.toolbarSection.setBackgroundResource(R.drawable.bg_toolbar_note_two_gradient)
                        secAct.binding.appBarLayoutSection.setBackgroundColor(Color.TRANSPARENT)
                    }
                }
            }
        }
    }

    /**
     * Uses the same anchor unit id as loadAnchorBannerAd but a medium rectangle; because both fill
     * adBannerContent, a success replaces this ad. The visibility of adBannerContainer is not
     * touched here.
     */
    private fun loadBannerAdInNote() {
        // Limpiar cualquier contenido previo
        binding.adBannerContent.removeAllViews()

        // Inflar el ítem de ad (solo el ad_container)
        val adBinding = ItemAdContainerBinding.inflate(layoutInflater)
        binding.adBannerContent.addView(adBinding.root)

        // Cargar el banner en el contenedor de ad
        adMobManager.loadBannerAdWithDynamicBackground(
            container = adBinding.adContainer,
            adUnitId = AdMobIdsHelper.getBannerId("NOTE", "ANCHOR"),
            adSize = AdSize.MEDIUM_RECTANGLE
        )
    }

    /**
     * Runs on every success, so the anchor banner is reloaded each time. adBannerContainer is
     * captured here; on a failed load it is hidden, but only while the fragment is still added.
     */
    private fun loadAnchorBannerAd() {
        // Show the main container
        val adBannerContainer = binding.adBannerContainer
        adBannerContainer.beVisible()

        // Clear any previous content
        binding.adBannerContent.removeAllViews()

        // Inflate the anchor banner item layout
        val adBinding = ItemAdBannerAnchorBinding.inflate(layoutInflater)
        binding.adBannerContent.addView(adBinding.root)

        // Load the anchor banner ad
        adMobManager.loadBannerAd(
            container = adBinding.adContainer,
            adUnitId = AdMobIdsHelper.getBannerId("NOTE", "ANCHOR"),
            adSize = AdSize.LARGE_BANNER,
            listener = object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    if (isAdded) {
                        adBannerContainer.beGone()
                    }
                }
            }
        )
    }

    /**
     * Clearing the slot first means repeated calls leave exactly one ad view in it; the same
     * pattern holds for the B and C slots below.
     */
    private fun loadBannerAdNoteA() {
        // Clear any previous content
        binding.adBannerNoteA.removeAllViews()

        // Inflate the ad container item layout
        val adBinding = ItemAdContainerBinding.inflate(layoutInflater)
        binding.adBannerNoteA.addView(adBinding.root)

        // Load the "A" banner ad
        adMobManager.loadBannerAdWithDynamicBackground(
            container = adBinding.adContainer,
            adUnitId = AdMobIdsHelper.getBannerId("NOTE", "A"),
            adSize = AdSize.MEDIUM_RECTANGLE
        )
    }

    /**
     * Same steps as slot A, with the "B" unit id and its own container.
     */
    private fun loadBannerAdNoteB() {
        // Clear any previous content
        binding.adBannerNoteB.removeAllViews()

        // Inflate the ad container item layout
        val adBinding = ItemAdContainerBinding.inflate(layoutInflater)
        binding.adBannerNoteB.addView(adBinding.root)

        // Load the "B" banner ad
        adMobManager.loadBannerAdWithDynamicBackground(
            container = adBinding.adContainer,
            adUnitId = AdMobIdsHelper.getBannerId("NOTE", "B"),
            adSize = AdSize.MEDIUM_RECTANGLE
        )
    }

    /**
     * Same steps as slot A, with the "C" unit id and its own container.
     */
    private fun loadBannerAdNoteC() {
        // Clear any previous content
        binding.adBannerNoteC.removeAllViews()

        // Inflate the ad container item layout
        val adBinding = ItemAdContainerBinding.inflate(layoutInflater)
        binding.adBannerNoteC.addView(adBinding.root)

        // Load the "C" banner ad
        adMobManager.loadBannerAdWithDynamicBackground(
            container = adBinding.adContainer,
            adUnitId = AdMobIdsHelper.getBannerId("NOTE", "C"),
            adSize = AdSize.MEDIUM_RECTANGLE
        )
    }
}
