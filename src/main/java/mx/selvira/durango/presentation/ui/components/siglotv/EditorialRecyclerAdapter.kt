/*
 * Shows inner notes as blog-style rows of a single view type, and the list updates by diffing on
 * id and full equality. Each bind fills the title, the author (or the section when the author is
 * blank), and the footer with the section and the date passed through formatIfTime. A tap on the
 * whole row goes to onClickListener. The footer's share and save actions call the optional
 * constructor callbacks when they are given; otherwise they fall back to a plain-text share or a
 * toast. Items detected as editorial get empty footer handlers. The adapter hands all three
 * callbacks to each holder it creates.
 */
package mx.selvira.durango.presentation.ui.components.siglotv

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mx.selvira.durango.R
import mx.selvira.durango.databinding.BlogsBinding
import mx.selvira.durango.presentation.screens.cover.models.InnerNoteUI
import mx.selvira.durango.utils.formatIfTime
import mx.selvira.durango.utils.share

/**
 * RecyclerView Adapter para columnas editoriales y Blogs usando BlogsBinding.
 *
 * Uso:
 * ```
 * val adapter = EditorialRecyclerAdapter { innerNote ->
 *     Log.d("TAG", "Clicked: ${innerNote.title}")
 * }
 * recyclerView.adapter = adapter
 * adapter.submitList(innerNotesList)
 * ```
 */
class EditorialRecyclerAdapter(
    private val onClickListener: (InnerNoteUI) -> Unit,
    private val onShare: ((InnerNoteUI) -> Unit)? = null,
    private val onSave: ((InnerNoteUI) -> Unit)? = null
) : ListAdapter<InnerNoteUI, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * The holder keeps the adapter's callbacks so each bind can wire listeners to the item it
     * currently shows; every listener is set again on each bind and replaces the one left from the
     * recycled row's previous item.
     */
    class EditorialViewHolder(
        private val binding: BlogsBinding,
        private val onClickListener: (InnerNoteUI) -> Unit,
        private val onShare: ((InnerNoteUI) -> Unit)?,
        private val onSave: ((InnerNoteUI) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every field and listener is set on each call because rows are recycled; the author check
         * uses isBlank, so an author of only spaces also falls back to the section.
         */
        fun bind(item: InnerNoteUI) {
            // Título
            binding.titleNote.setText(item.title)

            // Autor — si viene vacío, mostrar la sección
            binding.authorNote.setText(
                if (!item.author.isBlank()) item.author else item.section
            )

            // Footer — sección y fecha
            binding.footerNote.setLeftTitle(item.section)
            binding.footerNote.setRightTitle(item.date.formatIfTime())

            // Click en todo el row del item
            binding.root.setOnClickListener {
                // Logs the id, locator and title on each tap, before the callback runs.
                Log.d(
                    "EditorialRecyclerAdapter",
                    "Clicked inner note id=${item.id} locator=${item.locator} title=${item.title}"
                )
                onClickListener.invoke(item)
            }

            // Acciones del footer (puntos, compartir, guardar)
            try {
                // Detectar si es columna editorial (Blogs)
                val isEditorial =
                    item.section.equals("Blogs", ignoreCase = true) ||
                            item.locator.trim().equals("blogs", ignoreCase = true)

                // An item counts as editorial when its section equals "Blogs" ignoring case, or
                // its trimmed locator equals "blogs" ignoring case; for example, a locator of "
                // Blogs " qualifies.
                if (!isEditorial) {
                    // Los puntos no realizan ninguna acción
                    binding.footerNote.setOnLeftDotsClick {
                    }

                    // Manejo de compartir
                    binding.footerNote.setOnShareActionListener {
                        // Any exception from the callback, the fallback share or startActivity is
                        // caught and logged as a warning, so a failed share does not crash the
                        // tap.
                        try {
                            if (onShare != null) {
                                onShare.invoke(item)
                            } else {
                                // Fallback default para compartir URL/Texto
                                val context = binding.footerNote.context
                                val url = item.url.trim()
                                val shareUrl = when {
                                    url.isNotEmpty() -> {
                                        when {
                                            url.startsWith("http", ignoreCase = true) -> url
                                            url.startsWith("//") -> "https:$url"
                                            url.startsWith("www", ignoreCase = true) -> "https://$url"
                                            url.startsWith("/") -> "https://www.news-site.example$url"
                                            else -> url
                                        }
                                    }
                                    else -> {
                                        // Sin URL: compartir por id
                                        share(item.id, context)
                                        // With an empty URL, the note is shared by id through
                                        // share(), and the return leaves the lambda before the
                                        // intent is built.
                                        return@setOnShareActionListener
                                    }
                                }
                                // The normalised URL is sent as plain text through a system
                                // chooser that has no title.
                                val intent = Intent(Intent.ACTION_SEND).apply {
                                    type = "text/plain"
                                    putExtra(Intent.EXTRA_TEXT, shareUrl)
                                }
                                context.startActivity(Intent.createChooser(intent, null))
                            }
                        } catch (e: Exception) {
                            android.util.Log.w("EditorialRecyclerAdapter", "Share action failed: ${e.message}")
                        }
                    }
                    
                    // Manejo de guardar favoritos
                    binding.footerNote.setOnSaveActionListener {
                        try {
                            // Without an onSave callback, only a short toast with the action_save
                            // string is shown; nothing is stored here.
                            if (onSave != null) {
                                onSave.invoke(item)
                            } else {
                                val saveText = binding.footerNote.context.getString(R.string.action_save)
                                android.widget.Toast.makeText(binding.footerNote.context, saveText, android.widget.Toast.LENGTH_SHORT).show()
                            }
                        } catch (e: Exception) {
                            android.util.Log.w("EditorialRecyclerAdapter", "Save action failed: ${e.message}")
                        }
                    }
                } else {
                    // Columnas editoriales (Blogs): acciones del footer sin efecto
                    binding.footerNote.setOnLeftDotsClick {
                    }
                    // The handlers are replaced with empty lambdas rather than left untouched, so
                    // a recycled row that previously showed a non-editorial item does not keep
                    // that item's share or save behaviour.
                    binding.footerNote.setOnShareActionListener {
                    }
                    binding.footerNote.setOnSaveActionListener {
                    }
                }
            } catch (e: Exception) {
                // If wiring the footer actions fails, only a warning is logged; the title, author,
                // footer text and row click are already set by then.
                android.util.Log.w("EditorialRecyclerAdapter", "Footer dots not available: ${e.message}")
            }
        }
    }

    /**
     * Items match by id, and contents match by InnerNoteUI equality, so any changed field causes
     * the row to rebind.
     */
    class DiffCallback : DiffUtil.ItemCallback<InnerNoteUI>() {
        override fun areItemsTheSame(oldItem: InnerNoteUI, newItem: InnerNoteUI): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: InnerNoteUI, newItem: InnerNoteUI): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BlogsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EditorialViewHolder(binding, onClickListener, onShare, onSave)
    }

    /**
     * The cast holds because onCreateViewHolder only builds EditorialViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as EditorialViewHolder).bind(item)
    }
}
