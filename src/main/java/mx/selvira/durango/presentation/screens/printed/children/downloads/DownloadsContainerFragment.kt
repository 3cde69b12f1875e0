/*
 * Shows locally cached newspapers and supplements, driven by a state flow from the ViewModel.
 * onViewCreated sets up the newspaper list, starts collecting uiState while the view is at least
 * STARTED, and wires the clear-all button. onResume asks the ViewModel to reload each time. Each
 * state toggles the spinner, the empty message and the sections. Success splits items by type,
 * newest first, into one horizontal newspaper list plus a header and horizontal list per
 * supplement title. Taps open a viewer chosen by the item's content, and deletions go through
 * confirmation dialogs that call the ViewModel.
 */
package mx.selvira.durango.presentation.screens.printed.children.downloads

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mx.selvira.durango.R
import mx.selvira.durango.data.sources.local.CachedItem
import mx.selvira.durango.databinding.FragmentDownloadsContainerBinding
import mx.selvira.durango.presentation.screens.images.SupplementImageViewerActivity
import mx.selvira.durango.presentation.screens.pdf.PdfViewerActivity
import mx.selvira.durango.utils.beGone
import mx.selvira.durango.utils.beVisible

@AndroidEntryPoint
class DownloadsContainerFragment : Hilt_DownloadsContainerFragment() {

    /**
     * Assigned in onCreateView, so any method reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDownloadsContainerBinding
    /**
     * Scoped to the fragment rather than its view, so the same instance and state survive a view
     * being recreated.
     */
    private val viewModel: DownloadsViewModel by viewModels()

    /**
     * Created once per view in setupRecyclerViews and reused by every later Success state through
     * submitList.
     */
    private lateinit var newspaperAdapter: NewspaperDownloadsAdapter

    private fun handleUIState(state: DownloadsUIState) {
        when (state) {
            is DownloadsUIState.Loading -> {
                // Only the spinner and empty message change, so sections from an earlier Success
                // stay on screen while reloading.
                toggleLoading(true)
                binding.emptyMessageTextView.beGone()
            }

            is DownloadsUIState.Success -> {
                toggleLoading(false)
                binding.emptyMessageTextView.beGone()
                binding.clearAllButton.beVisible()
                displayDownloads(state.cachedItems)
            }

            is DownloadsUIState.Empty -> {
                toggleLoading(false)
                binding.emptyMessageTextView.beVisible()
                binding.clearAllButton.beGone()
                binding.newspapersRecyclerView.beGone()
                binding.supplementsRecyclerView.beGone()
                binding.newspapersHeaderTextView.beGone()
                binding.supplementsHeaderTextView.beGone()
                // Clears the per-title group views, which are separate children of the container
                // and are not hidden by the supplementsRecyclerView call above.
                displaySupplementsByGroup(emptyList())
            }

            is DownloadsUIState.Error -> {
                // Existing content is left as it was; only the spinner is hidden and the message
                // is logged and toasted.
                toggleLoading(false)
                Log.e("DownloadsContainerFragment", "Error: ${state.message}")
                Toast.makeText(requireContext(), "Error: ${state.message}", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    private fun setupObservers() {
        // Collection pauses below STARTED and restarts on return, and launchIn on the view's scope
        // cancels it when the view is destroyed, so handleUIState never runs without a view.
        viewModel.uiState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { state -> handleUIState(state) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupRecyclerViews() {
        newspaperAdapter = NewspaperDownloadsAdapter(
            onItemClick = { item -> openDownloadedFile(item) },
            onDeleteClick = { item -> showDeleteConfirmation(item) }
        )
        binding.newspapersRecyclerView.apply {
            // Horizontal, not reversed, so the first item of the newest-first list sits at the
            // left edge.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = newspaperAdapter
            setHasFixedSize(false)
        }
    }

    private fun setupListeners() {
        binding.clearAllButton.setOnClickListener { showClearAllConfirmation() }
    }

    /**
     * Muestra los items cacheados separados por tipo en sus layouts correspondientes.
     */
    private fun displayDownloads(cachedItems: List<CachedItem>) {
        // Type matches are exact strings, so items with any other type appear in neither section.
        // The sort is stable and descending, e.g. savedDate 5, 9, 7 becomes 9, 7, 5, with ties
        // kept in their original order.
        val newspaperItems = cachedItems.filter { it.type == "newspaper" }.sortedByDescending { it.savedDate }
        val supplementItems = cachedItems.filter { it.type == "supplement" }.sortedByDescending { it.savedDate }

        // Configura la sección de periódicos
        if (newspaperItems.isNotEmpty()) {
            binding.newspapersHeaderTextView.beVisible()
            binding.newspapersRecyclerView.beVisible()
            newspaperAdapter.submitList(newspaperItems)
        } else {
            binding.newspapersHeaderTextView.beGone()
            binding.newspapersRecyclerView.beGone()
        }

        // Configura la sección de suplementos con agrupación por título
        if (supplementItems.isNotEmpty()) {
            binding.supplementsHeaderTextView.beVisible()
            binding.supplementsRecyclerView.beVisible()
            displaySupplementsByGroup(supplementItems)
        } else {
            binding.supplementsHeaderTextView.beGone()
            binding.supplementsRecyclerView.beGone()
            displaySupplementsByGroup(emptyList())
        }
    }

    /**
     * Agrupa los suplementos por título y crea una sección para cada uno.
     */
    private fun displaySupplementsByGroup(supplementItems: List<CachedItem>) {
        // Agrupa por title
        val groupedSupplements = supplementItems.groupBy { it.title }

        // Obtén la referencia al contenedor padre
        val parentContainer = binding.scrollViewDownloads.getChildAt(0) as LinearLayout

        // Limpia los suplementos anteriores (RecyclerViews dinámicos)
        val supplementsHeaderIndex = parentContainer.indexOfChild(binding.supplementsHeaderTextView)
        // The container is the scroll view's first child and must be a LinearLayout or the cast
        // throws. If the supplements header is not its direct child, nothing is removed.
        if (supplementsHeaderIndex >= 0) {
            // Remueve las vistas entre el encabezado de suplementos y el botón de borrar todo
            var i = supplementsHeaderIndex + 1
            // i is never incremented because removeViewAt shifts the next child into slot i.
            // Example: header at 3, groups at 4 to 7, button at 8; slot 4 is removed four times,
            // then the button sits at 4 and the loop breaks.
            while (i < parentContainer.childCount) {
                val child = parentContainer.getChildAt(i)
                if (child.id != binding.clearAllButton.id) {
                    parentContainer.removeViewAt(i)
                } else {
                    break
                }
            }
        }

        // Crea una sección para cada grupo de suplementos
        groupedSupplements.forEach { (title, items) ->
            // Crea un TextView para el título del grupo
            val groupHeaderTextView = TextView(requireContext()).apply {
                // groupBy keeps the order in which titles first appear in the newest-first list,
                // so groups are ordered by their newest item: (A,9),(B,8),(A,3) gives A:[9,3] then
                // B:[8].
                text = title
                // A float textSize is read as scaled pixels, so it follows the user's font scale.
                textSize = 14f
                setTypeface(typeface, Typeface.BOLD)
                setTextColor(android.graphics.Color.BLACK)
                // All four sides get 12dp, e.g. 24px at density 2.0.
                setPadding(
                    12.dpToPx(),
                    12.dpToPx(),
                    12.dpToPx(),
                    12.dpToPx()
                )
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = 16.dpToPx()
                }
            }
            // addView with no index appends after the container's current last child.
            parentContainer.addView(groupHeaderTextView)

            // Crea un RecyclerView para los items del grupo
            val groupRecyclerView = RecyclerView(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                // Each group gets its own adapter and list, rebuilt on every refresh, while
                // sharing the same open and delete handlers as newspapers.
                adapter = SupplementDownloadsAdapter(
                    onItemClick = { item -> openDownloadedFile(item) },
                    onDeleteClick = { item -> showDeleteConfirmation(item) }
                ).apply {
                    submitList(items)
                }
            }
            parentContainer.addView(groupRecyclerView)
        }
    }

    /**
     * Convierte un valor en dp a pixels.
     */
    private fun Int.dpToPx(): Int = (this * requireContext().resources.displayMetrics.density).toInt()

    /**
     * Abre un archivo descargado usando el intent adecuado.
     */
    private fun openDownloadedFile(item: CachedItem) {
        // Checks run in this order: a supplement with image URLs goes to the image viewer;
        // otherwise a non-empty filePath opens the PDF viewer; otherwise a non-empty imageUrl goes
        // to any app handling ACTION_VIEW; otherwise a toast appears. A supplement with no image
        // URLs but a file path therefore opens as a PDF.
        try {
            val filePath = item.filePath
            val imageUrl = item.imageUrl
            if (item.type == "supplement" && item.supplementImageUrls.isNotEmpty()) {
                // Los suplementos con imágenes se muestran en el visor de imágenes
                val intent = SupplementImageViewerActivity.newIntent(
                    requireContext(),
                    item.supplementImageUrls
                )
                startActivity(intent)
            } else if (!filePath.isNullOrEmpty()) {
                val intent = Intent(requireContext(), PdfViewerActivity::class.java).apply {
                    // The path travels as a string extra under the key FILE_PATH.
                    putExtra("FILE_PATH", filePath)
                }
                startActivity(intent)
            } else if (!imageUrl.isNullOrEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(imageUrl)
                }
                // If no installed app can handle the URI, startActivity throws and the catch below
                // reports it as a toast.
                startActivity(intent)
            } else {
                Toast.makeText(requireContext(), getString(R.string.no_downloads), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Log.e("DownloadsContainerFragment", "Error abriendo archivo: ${e.message}")
            Toast.makeText(
                requireContext(),
                "Error al abrir el archivo: ${e.message}",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Muestra un diálogo de confirmación para eliminar un item.
     */
    private fun showDeleteConfirmation(item: CachedItem) {
        // Deletion runs only from the positive button. The toast appears right after the ViewModel
        // call, without waiting for any result. The null negative listener just dismisses the
        // dialog.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.delete_confirmation_title)
            .setMessage(getString(R.string.delete_confirmation_message, item.title))
            .setPositiveButton(R.string.delete) { _, _ ->
                viewModel.deleteCachedItem(item.id)
                Toast.makeText(requireContext(), getString(R.string.item_deleted), Toast.LENGTH_SHORT).show()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Muestra un diálogo de confirmación para borrar todo.
     */
    private fun showClearAllConfirmation() {
        // Same flow as a single delete, but it calls clearAll, so every cached item goes after one
        // confirmation.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.clear_all_title)
            .setMessage(R.string.clear_all_message)
            .setPositiveButton(R.string.delete) { _, _ ->
                viewModel.clearAll()
                Toast.makeText(requireContext(), getString(R.string.all_items_deleted), Toast.LENGTH_SHORT).show()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun toggleLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.loadingProgressBar.beVisible()
        } else {
            binding.loadingProgressBar.beGone()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentDownloadsContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before observers start, or a Success state reaching
        // displayDownloads would hit the uninitialized newspaperAdapter.
        setupRecyclerViews()
        setupObservers()
        setupListeners()
    }

    /**
     * Runs on every resume, including the first, so returning from a viewer shows the current
     * cache.
     */
    override fun onResume() {
        super.onResume()
        // Recarga los datos cuando el fragmento se reanuda
        viewModel.fetchCachedItems()
    }

    companion object {
        /**
         * Botón positivo del diálogo para borrar todo, cuando lo atiende LoginDialogClickListener.
         */
        @JvmStatic
        fun onEmptyStateDialogClick(fragment: DownloadsContainerFragment, dialog: DialogInterface, which: Int) {
            // Does the same work as the clear-all dialog's positive button and ignores dialog and
            // which. The fragment must be attached, since requireContext throws otherwise.
            fragment.viewModel.clearAll()
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.all_items_deleted), Toast.LENGTH_SHORT).show()
        }
    }
}
