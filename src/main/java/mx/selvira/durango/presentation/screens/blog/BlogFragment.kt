/*
 * Loads one blog note by the id from the navigation arguments and shows it. onViewCreated sets up
 * the WebView and the host SectionActivity's bars, then fetchBlog runs the request in the view
 * lifecycle's coroutine scope, hides the loading view and passes the mapped Note to showBlog.
 * showBlog fills the first detail template, the lead text and the WebView with a page assembled
 * from the note's CSS and HTML fragments. The binding exists only between onCreateView and
 * onDestroyView, so the coroutine checks _binding before touching views. The companion functions
 * change the activity's bars only when the host is a SectionActivity and do nothing otherwise.
 */
package mx.selvira.durango.presentation.screens.blog

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import mx.selvira.durango.R
import mx.selvira.durango.data.mappers.toDomain
import mx.selvira.durango.data.sources.remote.RemoteDataSource
import mx.selvira.durango.databinding.FragmentBlogBinding
import mx.selvira.durango.domain.models.Note
import mx.selvira.durango.presentation.screens.sections.SectionActivity
import mx.selvira.durango.presentation.ui.components.notetemplate.NoteTemplateData
import mx.selvira.durango.utils.EMPTY
import mx.selvira.durango.utils.PlayStoreWebViewClient
import mx.selvira.durango.utils.beGone
import mx.selvira.durango.utils.beVisible
import mx.selvira.durango.utils.formatToPublishedOn

/**
 * Detalle de un blog (GET blog/{id}). Se muestra con la plantilla uno de la nota, la entradilla
 * y el contenido HTML en el WebView.
 */
@AndroidEntryPoint
class BlogFragment : Hilt_BlogFragment() {

    /**
     * Cleared in onDestroyView so the fragment holds no views after they are gone; binding throws
     * NullPointerException when read outside that window.
     */
    private var _binding: FragmentBlogBinding? = null
    private val binding get() = _binding!!

    /**
     * Set by BlogFragment_MembersInjector, which writes the field directly.
     */
    @Inject
    lateinit var remoteDataSource: RemoteDataSource

    /**
     * Read lazily from the fragment's arguments; noteId is first used in onViewCreated.
     */
    private val args: BlogFragmentArgs by navArgs()

    private val tag = "BlogFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here, because the fragment manager adds the returned root to the container
        // itself.
        _binding = FragmentBlogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The WebView is configured before fetchBlog starts, so settings and the client are in
        // place before any content loads.
        setupWebView()
        restoreToolbarVisibility(this)
        restoreToolbarColors(this)
        fetchBlog(args.noteId)
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the image viewer, the bars get their backgrounds again.
        restoreBarBackgroundsAfterImage(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The coroutine belongs to the view lifecycle, and each branch returns early when _binding is
     * null, so a response that arrives after the view is destroyed touches no views.
     */
    private fun fetchBlog(blogId: Long) {
        toggleLoading(true)
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val blog = remoteDataSource.getBlog(blogId.toString()).toDomain(false)
                if (_binding == null) return@launch
                toggleLoading(false)
                showBlog(blog)
            } catch (e: Exception) {
                Log.e(tag, "Error fetching blog $blogId: ${e.message}", e)
                if (_binding == null) return@launch
                toggleLoading(false)
                Toast.makeText(
                    requireContext(),
                    getString(R.string.error_unexpected_message),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Showing the spinner also hides both templates so no earlier content shows under it; hiding
     * it leaves showBlog to choose which template becomes visible.
     */
    private fun toggleLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.loadingNoteView.root.beVisible()
            binding.templateNoteDetailOne.beGone()
            binding.templateNoteDetailTwo.beGone()
        } else {
            binding.loadingNoteView.root.beGone()
        }
    }

    /**
     * The toolbar shows the note's section name only when the host is a SectionActivity.
     */
    private fun showBlog(blog: Note) {
        (activity as? SectionActivity)?.setToolbarOnlyText(blog.section)

        binding.templateNoteDetailTwo.beGone()
        binding.templateNoteDetailOne.beVisible()
        binding.templateNoteDetailOne.apply {
            setActivity(requireActivity())
            setData(
                NoteTemplateData(
                    locator = blog.locator,
                    title = blog.title,
                    shot = blog.shot,
                    author = blog.author,
                    date = blog.dateMod.formatToPublishedOn(resources),
                    comments = blog.comments,
                    imageUrl = blog.photos.firstOrNull()?.url ?: String.EMPTY,
                    imageDescription = blog.photos.firstOrNull()?.description ?: String.EMPTY,
                    coverUrl = blog.cover,
                    youtubeUrl = blog.youtube,
                    facebookUrl = blog.facebook,
                    localVideoUrls = blog.localVideos,
                    acceso = blog.acceso
                )
            )
        }

        // Only the first content entry goes into this view; an empty content list gives an empty
        // title.
        binding.shotNoteDetail.setTitleAttributes(
            title = blog.content.firstOrNull() ?: "",
            textSizeSp = 18f,
            lineSpacingMultiplier = 1.1f
        )

        // The viewport meta makes the page as wide as the device, and the fragments are joined
        // with no separator, so each must be complete HTML on its own.
        val html = "<html><head><meta name='viewport' content='width=device-width, initial-scale=1'>" +
                "<style>${blog.cssStyle}</style></head><body>" +
                blog.contentToHtml.joinToString("") + "</body></html>"
        // With a null base URL only absolute URLs in the content resolve.
        binding.wbContent.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

    /**
     * JavaScript and DOM storage are on for the note's HTML; scroll bars and overscroll are off,
     * and moves go to onWebViewTouch, so the surrounding scroll view scrolls the page.
     */
    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    private fun setupWebView() {
        binding.wbContent.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
            webViewClient = PlayStoreWebViewClient(requireContext())
            setOnTouchListener { v, event -> onWebViewTouch(v, event) }
        }
    }

    companion object {
        /**
         * Moves are consumed so the WebView does not scroll on its own inside the scroll view.
         */
        @JvmStatic
        fun onWebViewTouch(v: View, event: MotionEvent): Boolean =
            event.action == MotionEvent.ACTION_MOVE

        /**
         * Makes the toolbar container and the app bar visible; with any other host activity it
         * returns without changes.
         */
        @JvmStatic
        fun restoreToolbarVisibility(fragment: BlogFragment) {
            val activity = fragment.activity as? SectionActivity ?: return
            activity.binding.toolbarSectionContainerView.beVisible()
            activity.binding.appBarLayoutSection.beVisible()
        }

        /**
         * Sets the solid toolbar background through SectionActivity; with another host it does
         * nothing.
         */
        @JvmStatic
        fun restoreToolbarColors(fragment: BlogFragment) {
            val activity = fragment.activity as? SectionActivity ?: return
            activity.setToolbarBackgroundSolid()
        }

        /**
         * Called from every onResume, which also follows onViewCreated when the fragment first
         * appears, so on first display these black backgrounds are set after restoreToolbarColors.
         */
        @JvmStatic
        fun restoreBarBackgroundsAfterImage(fragment: BlogFragment) {
            val activity = fragment.activity as? SectionActivity ?: return
            val black = ContextCompat.getColor(activity, R.color.black)
            activity.binding.toolbarSection.setBackgroundColor(black)
            activity.binding.appBarLayoutSection.setBackgroundColor(black)
        }
    }
}
