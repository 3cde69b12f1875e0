/*
 * Plays a video note inside a fragment hosted by either SectionActivity or MainActivity, using
 * either an ExoPlayer or an embedded-HTML WebView. onViewCreated reads the navigation arguments,
 * passes the URL, resolved type and id to the view model, and starts two collectors: player state
 * decides which surface plays, and content state fills the playlist. Picking a playlist item stops
 * current playback, asks the view model for the new note and rewrites the text fields, so the
 * player collector rebuilds playback. Toolbar setup depends on the host activity, is repeated on
 * resume and again after a delay, and is suspended around the share chooser through host flags
 * that onShareResult clears.
 */
package mx.selvira.durango.presentation.screens.sections.sigloTv.player

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import mx.selvira.durango.R
import mx.selvira.durango.databinding.FragmentSigloTvPlayerBinding
import mx.selvira.durango.presentation.screens.main.MainActivity
import mx.selvira.durango.presentation.screens.sections.SectionActivity
import mx.selvira.durango.presentation.screens.sections.sigloTv.adapters.SigloTvPlaylistAdapter
import mx.selvira.durango.presentation.screens.sections.uimodels.VideoNavigationData
import mx.selvira.durango.presentation.screens.sections.uimodels.VideoTypeEnum
import mx.selvira.durango.presentation.ui.config.ToolbarConfigurator
import mx.selvira.durango.utils.EMPTY
import mx.selvira.durango.utils.PlayStoreWebViewClient
import mx.selvira.durango.utils.beGone
import mx.selvira.durango.utils.beVisible
import mx.selvira.durango.utils.buildEmbeddedHtml
import mx.selvira.durango.utils.trySafeNavigation

/**
 * Implements ToolbarConfigurator so that, under MainActivity, onShareResult can find the visible
 * fragment and call configureToolbar on it.
 */
@AndroidEntryPoint
class SigloTvPlayerFragment : Hilt_SigloTvPlayerFragment(), ToolbarConfigurator {

    private var _binding: FragmentSigloTvPlayerBinding? = null
    /**
     * The binding exists only between onCreateView and onDestroyView; this getter throws if it is
     * read outside that window.
     */
    private val binding get() = _binding!!

    /**
     * The single ExoPlayer in use, shared by the inline and fullscreen views; it is released and
     * nulled on playlist changes, replaced in setupPlayer and released in onDestroyView.
     */
    private var player: ExoPlayer? = null
    private val viewModel: SigloTvPlayerViewModel by viewModels()
    /**
     * Records which PlayerView currently owns the player, so toggleFullscreen can ignore a request
     * that matches the current mode.
     */
    private var isFullscreen = false
    private val args: SigloTvPlayerFragmentArgs by navArgs()

    private lateinit var playlistAdapter: SigloTvPlaylistAdapter

    /**
     * Id of the note being shown, -1 until onViewCreated copies it from the args; it is used to
     * ignore re-taps on the same playlist item and to find the note to share.
     */
    private var currentVideoId: Long = -1

    /**
     * Registered in a property initializer so registration happens before the fragment starts, as
     * the Activity Result API requires; the callback restores toolbar handling.
     */
    val shareLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onShareResult(it)
    }

    /**
     * Sizes the inline PlayerView to the video's aspect ratio at the current width, clamped to
     * 250–600 dp. Example: a 1920x1080 video at 1080 px width and density 2.625 gives 1080/1.777 =
     * 607 px, which is below the 656 px minimum, so 656 is used.
     */
    private fun adjustPlayerContainerHeight(videoSize: VideoSize) {
        // A zero side would make the ratio zero or infinite, so the method waits for a real size.
        if (videoSize.width == 0 || videoSize.height == 0) return
        // Falls back to the root's width when the container has not been measured yet.
        val width = binding.playerContainer.width.takeIf { it > 0 } ?: binding.root.width
        if (width <= 0) {
            // If the layout has no width yet, retry once the container has been laid out.
            binding.playerContainer.post { adjustPlayerContainerHeight(videoSize) }
            return
        }

        val maxHeight = dpToPx(600)

        val aspectRatio = videoSize.width.toFloat() / videoSize.height
        var targetHeight = (width / aspectRatio).toInt()

        if (targetHeight > maxHeight) {
            targetHeight = maxHeight
        }

        val minHeight = dpToPx(250)
        if (targetHeight < minHeight) {
            targetHeight = minHeight
        }

        // Only the inline view's height changes; the fullscreen view keeps its layout size.
        val params = binding.playerView.layoutParams
        params.height = targetHeight
        binding.playerView.layoutParams = params
    }

    /**
     * Collects only while the view is at least started, and each non-loading emission replaces the
     * playlist contents.
     */
    private fun collectContentState() {

        viewLifecycleOwner.lifecycleScope.launch {
            whenStarted {
                viewModel.contentUiState.collect { state ->
                    if (state.isLoading) {
                        binding.progressPlaylist.beVisible()
                    } else {
                        binding.progressPlaylist.beGone()
                        // setupRecyclerView creates the adapter on first use, so the playlist
                        // click handler exists only once content has loaded.
                        setupRecyclerView(state.videoNotes)
                    }
                }
            }
        }
    }

    /**
     * Maps each player state to a surface: a direct video URL goes to ExoPlayer, a Facebook or
     * YouTube URL goes to the WebView, and an invalid format shows a toast and leaves the screen,
     * while Idle does nothing.
     */
    private fun collectPlayerState() {

        viewLifecycleOwner.lifecycleScope.launch {
            whenStarted {
                viewModel.playerUiState.collect { state ->
                    when (state) {
                        SigloTvPlayerUiState.Idle -> {}
                        is SigloTvPlayerUiState.IsValidVideo -> {
                            setupPlayer(state.url)
                        }
                        is SigloTvPlayerUiState.IsFacebookOrYoutube -> {
                            setupWebview(state.url)
                        }
                        is SigloTvPlayerUiState.InvalidFormat -> {
                            Toast.makeText(requireContext(), "Invalid format", Toast.LENGTH_SHORT)
                                .show()
                            findNavController().popBackStack()
                        }
                    }
                }
            }
        }
    }

    /**
     * Truncates the result, so 300 dp at density 2.625 is 787.5, which gives 787 px.
     */
    private fun dpToPx(dp: Int): Int =
        (dp * requireContext().resources.displayMetrics.density).toInt()

    /**
     * Builds the adapter with the click handler that switches notes; the handler stops playback on
     * both surfaces before asking the view model for the new note, so the next player state starts
     * from a clean surface.
     */
    private fun observePlaylistItemClick() {
        playlistAdapter = SigloTvPlaylistAdapter { note ->
            if (note.id == currentVideoId) return@SigloTvPlaylistAdapter
            currentVideoId = note.id

            player?.release()
            player = null
            // Loading a blank page stops any embedded video that is still playing in the WebView.
            binding.playerWebView.loadUrl("about:blank")

            viewModel.onPlaylistItemSelected(note.id)

            // Actualiza la UI con los datos de la nota seleccionada
            binding.tvTitle.text = note.title
            // Text comes from the playlist item rather than the args, and the footer shows
            // dateFormatted where updateUI shows the hour.
            binding.tvDescription.text = note.content
            binding.footer.setLeftTitle(note.section)
            binding.footer.setRightTitle(note.dateFormatted)
        }
    }

    /**
     * Shows the native player and builds a fresh ExoPlayer for the URL, releasing the previous one
     * first so the old instance does not keep playing.
     */
    private fun setupPlayer(url: String) {
        binding.playerWebView.beGone()
        binding.playerView.beVisible()

        player?.release()

        val exoPlayer = ExoPlayer.Builder(requireContext()).build().apply {
            binding.playerView.player = this
            setMediaItems(listOf(MediaItem.fromUri(url)))
            prepare()
            playWhenReady = true
            addListener(object : Player.Listener {
                override fun onVideoSizeChanged(videoSize: VideoSize) {
                    // Each reported video size reshapes the inline view through
                    // adjustPlayerContainerHeight.
                    adjustPlayerContainerHeight(videoSize)
                }
            })
        }
        player = exoPlayer

        binding.playerView.setShowNextButton(false)
        binding.playerView.setShowNextButton(false)
        binding.playerView.setShowPreviousButton(false)

        // The fullscreen view gets the same controls because toggleFullscreen moves this player
        // into it.
        binding.playerViewFullscreen.setShowNextButton(false)
        binding.playerViewFullscreen.setShowPreviousButton(false)

        // Click en fullscreen
        binding.playerView.setFullscreenButtonClickListener {
            // Each view's fullscreen button switches to the other view; toggleFullscreen moves the
            // player across.
            toggleFullscreen(true)
        }
        binding.playerViewFullscreen.setFullscreenButtonClickListener {
            toggleFullscreen(false)
        }
    }

    private fun setupRecyclerView(list: List<VideoNoteUiModel>) {
        // Setup depends on whether the lateinit adapter is initialized, so later emissions only
        // submit a new list.
        if (!::playlistAdapter.isInitialized) {
            observePlaylistItemClick()
            binding.rvPlaylist.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = playlistAdapter
            }
        }
        playlistAdapter.submitList(list)
    }

    /**
     * Used when hosted in SectionActivity: hides the section container view and turns the section
     * toolbar into a black back bar with the player menu. Share sends the current note's web URL
     * or, if no note is found, the URL from the args.
     */
    private fun setupToolbar() {
        if (!isAdded) return
        val activity = requireActivity()

        if (activity is SectionActivity) {
            val toolbar = activity.binding
            toolbar.toolbarSectionContainerView.beGone()

            with(toolbar) {
                toolbarSection.setTitle(String.EMPTY)
                toolbarSection.navigationIcon =
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_back_arrow, null)
                toolbarSection.navigationIcon?.setTint(
                    ResourcesCompat.getColor(resources, R.color.white, null)
                )
                toolbarSection.menu.clear()
                toolbarSection.inflateMenu(R.menu.top_app_bar_player_menu)
                toolbarSection.setNavigationOnClickListener {
                    findNavController().popBackStack()
                }
                toolbarSection.setBackgroundColor(
                    ResourcesCompat.getColor(
                        this@SigloTvPlayerFragment.resources, R.color.black, null
                    )
                )

                // ✅ Wire de compartir para la versión con toolbar propio
                toolbarSection.setOnMenuItemClickListener { menuItem ->
                    if (menuItem.itemId == R.id.share) {
                        val url = currentVideoNote()?.urlWeb ?: args.navigationData.url
                        trySafeNavigation { shareUrl(url) }
                        true
                    } else false
                }
            }
        }
    }

    /**
     * Looks up the shown note in the latest content state; the result is null before the playlist
     * loads or when the current id is not among the notes.
     */
    private fun currentVideoNote(): VideoNoteUiModel? =
        viewModel.contentUiState.value.videoNotes.firstOrNull { it.id == currentVideoId }


    /**
     * Sends the URL as plain text through a chooser started by shareLauncher.
     */
    private fun shareUrl(url: String) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
        }

        val shareIntent = Intent.createChooser(sendIntent, null)

        // ✅ Flag según el host
        if (isAdded) {
            // Sets the host's flag before opening the chooser, so its toolbar handling stays off
            // until onShareResult clears the flag.
            when (val host = requireActivity()) {
                is MainActivity -> host.suppressToolbarOnResume = true
                is SectionActivity -> host.suppressToolbarUpdates = true
            }
        }
        shareLauncher.launch(shareIntent)
    }


    /**
     * Shows the WebView and loads HTML built around the URL with a null base URL. JavaScript and
     * DOM storage are enabled, autoplay is allowed, and the height is fixed at 300 dp rather than
     * following the video size.
     */
    private fun setupWebview(url: String) = with(binding) {
        playerView.beGone()
        playerWebView.beVisible()

        // Configuración básica
        val settings = playerWebView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true

        // Permite que el video empiece a reproducirse
        // sin interacción previa del usuario (el "toque en la pantalla")
        settings.mediaPlaybackRequiresUserGesture = false

        // Ajustar altura
        val params = playerWebView.layoutParams
        params.height = dpToPx(300)
        playerWebView.layoutParams = params

        // WebChromeClient (simple)
        playerWebView.webChromeClient = WebChromeClient()

        // WebViewClient
        playerWebView.webViewClient = PlayStoreWebViewClient(requireContext())

        // Carga del HTML embebido
        playerWebView.loadDataWithBaseURL(
            null,
            buildEmbeddedHtml(url),
            "text/html",
            "utf-8",
            null
        )
    }

    /**
     * Runs when the chooser returns, whatever its result; it clears the flag that shareUrl set and
     * rebuilds the toolbar for the host.
     */
    private fun onShareResult(result: ActivityResult) {
        val host = requireActivity()
        // Rehabilita el sync y reconfigura la toolbar según host.
        when (host) {
            is MainActivity -> {
                host.suppressToolbarOnResume = false
                // Actualiza la toolbar si el fragment actual implementa [ToolbarConfigurator]
                val currentFragment = host.supportFragmentManager
                    .primaryNavigationFragment
                    ?.childFragmentManager
                    ?.fragments
                    ?.firstOrNull()
                // Under MainActivity, the first child of the primary navigation fragment
                // configures the top bar if it can; otherwise the host's default toolbar is
                // applied.
                if (currentFragment is ToolbarConfigurator) {
                    currentFragment.configureToolbar(host.binding.topAppBar)
                } else {
                    host.applyDefaultToolbar()
                }
            }

            is SectionActivity -> {
                // Devuelve el control de la toolbar a la SectionActivity
                host.suppressToolbarUpdates = false
                host.setupToolbarForSigloTv()
            }
        }
    }

    /**
     * Moves the single player between the inline and fullscreen PlayerViews and hides or shows the
     * host chrome and the scroll content; the early return makes a repeated call with the same
     * value do nothing.
     */
    private fun toggleFullscreen(fullscreen: Boolean) {
        if (!isAdded || isFullscreen == fullscreen) return
        isFullscreen = fullscreen

        val activity = requireActivity()

        if (fullscreen) {
            // Ocultar toolbars y menús
            when (activity) {
                is SectionActivity -> activity.binding.toolbarSection.beGone()
                is MainActivity -> {
                    activity.binding.bottomNavigation?.beGone()
                    activity.binding.toolbarContainerView?.beGone()
                }
            }

            // The player is detached from one view before it is attached to the other, so it is
            // bound to one surface at a time.
            binding.playerView.player = null
            binding.playerViewFullscreen.player = player
            binding.fullscreenContainer.beVisible()
            binding.scrollViewContent.beGone()
        } else {
            // Mostrar toolbars y menús
            when (activity) {
                is SectionActivity -> activity.binding.toolbarSection.beVisible()
                is MainActivity -> {
                    activity.binding.bottomNavigation?.beVisible()
                    activity.binding.toolbarContainerView?.beVisible()
                }
            }

            binding.playerViewFullscreen.player = null
            binding.playerView.player = player
            binding.fullscreenContainer.beGone()
            binding.scrollViewContent.beVisible()
        }
    }

    /**
     * Fills the text fields from the navigation data on first display; playlist clicks later
     * overwrite them directly.
     */
    private fun updateUI(data: VideoNavigationData) = with(binding) {
        tvTitle.text = data.title
        tvDescription.text = data.content
        footer.setLeftTitle(data.section)
        footer.setRightTitle(data.hour)
    }

    /**
     * Applied to MainActivity's top bar from onResume and onShareResult: hides bottom navigation
     * and sets a black back bar with the player menu. Share sends a link built from the current
     * note's id, or from the args id if no note is found.
     */
    override fun configureToolbar(toolbar: MaterialToolbar) {
        if (!isAdded) return
        val activity = requireActivity()

        if (activity is MainActivity) {
            // Ocultar bottomNavigation si se usa MainActivity
            activity.binding.bottomNavigation?.beGone()
            activity.binding.toolbarContainerView.beVisible()
        }

        with(toolbar) {
            setTitle(String.EMPTY)
            navigationIcon =
                ResourcesCompat.getDrawable(resources, R.drawable.ic_back_arrow, null)
            navigationIcon?.setTint(
                ResourcesCompat.getColor(resources, R.color.white, null)
            )
            menu.clear()
            inflateMenu(R.menu.top_app_bar_player_menu)
            setNavigationOnClickListener {
                // Restores bottom navigation and the toolbar container before popping, because
                // this screen hid the bottom navigation.
                if (!isAdded) return@setNavigationOnClickListener
                if (activity is MainActivity) {
                    activity.binding.bottomNavigation?.beVisible()
                    activity.binding.toolbarContainerView?.beVisible()
                }
                findNavController().popBackStack()
            }
            setBackgroundColor(
                ResourcesCompat.getColor(resources, R.color.black, null)
            )
            // ✅ Reaplicar el fondo negro una vez procesado el layout
            post {
                setBackgroundColor(
                    ResourcesCompat.getColor(resources, R.color.black, null)
                )
            }

            // ✅ Wire de compartir para la versión con MainActivity
            setOnMenuItemClickListener { menuItem ->
                if (menuItem.itemId == R.id.share) {
                    // The note id is used instead of the args id once the playlist has loaded.
                    val id = currentVideoNote()?.id ?: args.navigationData.id
                    trySafeNavigation { shareUrl("https://newsportal.example/n$id") }
                    true
                } else false
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSigloTvPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Restores the host's chrome for the next screen, then releases playback and destroys the
        // WebView before dropping the binding, which those release steps still need.
        super.onDestroyView()
        if (isAdded) {
            val activity = requireActivity()

            if (activity is SectionActivity) {
                activity.setupToolbarForSigloTv()
            } else if (activity is MainActivity) {
                activity.binding.bottomNavigation?.beVisible()
                activity.binding.toolbarContainerView.beVisible()
                activity.binding.topAppBar.setBackgroundColor(
                    ResourcesCompat.getColor(activity.resources, R.color.black, null)
                )
            }
        }

        player?.release()
        player = null
        binding.playerWebView.stopLoading()
        binding.playerWebView.destroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        if (!isAdded) return
        val activity = requireActivity()

        // The toolbar is configured now and again 200 ms later; the delayed MainActivity call
        // checks isAdded again because the fragment may have been removed by then.
        if (activity is SectionActivity) {
            setupToolbar()
            // Reaplicar la toolbar tras un breve retraso
            binding.root.postDelayed({ setupToolbar() }, 200)
        } else if (activity is MainActivity) {
            configureToolbar(activity.binding.topAppBar)

            binding.root.postDelayed({
                if (isAdded) {
                    configureToolbar(activity.binding.topAppBar)
                }
            }, 200)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Seeds currentVideoId and the view model from the args before the collectors start.
        setupToolbar()
        binding.fullscreenContainer.beGone()
        args.navigationData.run {
            currentVideoId = this.id
            viewModel.onVideoUrlReceived(
                url = this.url,
                type = VideoTypeEnum.values().firstOrNull {
                    // Matches the args' type string to an enum entry by case-insensitive
                    // remoteType, and falls back to NOTHING when nothing matches.
                    it.remoteType.equals(this.type, ignoreCase = true)
                } ?: VideoTypeEnum.NOTHING,
                id = this.id
            )
            updateUI(this)
        }

        collectPlayerState()
        collectContentState()

    }
}
