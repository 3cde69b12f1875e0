/*
 * Shows saved notes in a RecyclerView and reports taps through the supplied callback.
 * onCreateViewHolder inflates one SavedItemBinding per row, and onBindViewHolder passes the note
 * at that position to SavedViewHolder.bind, which fills the row. DiffCallback lets ListAdapter
 * match rows by note id and redraw a row only when its note no longer compares equal.
 */
package mx.selvira.durango.presentation.screens.saved.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import mx.selvira.durango.R
import mx.selvira.durango.databinding.SavedItemBinding
import mx.selvira.durango.domain.models.Note
import mx.selvira.durango.utils.formatIfTime
import mx.selvira.durango.utils.loadImage

class SavedAdapter(
    private val onNoteClick: (Note) -> Unit
) : ListAdapter<Note, SavedAdapter.SavedViewHolder>(DiffCallback()) {

    inner class SavedViewHolder(private val binding: SavedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(note: Note) {
            android.util.Log.d("SavedAdapter", "bind note id=${note.id} acceso=${note.acceso}")

            binding.apply {
                // Título principal
                headerSavedNote.setTitle(note.locator)
                authorSavedNote.text = note.author

                // Imagen
                imageSavedNote.loadImage(
                    root.context,
                    note.photos.getOrNull(0)?.url
                )

                // Sección + hora
                footerSavedNote.setLeftTitle(note.section)
                footerSavedNote.setRightTitle(note.hour.formatIfTime())

                // Click
                root.setOnClickListener {
                    onNoteClick(note)
                }

                // Acceso Siglo +
                try {
                    // The lookup may return null. The safe calls below then skip the icon, but the
                    // title is still set.
                    val iconView: ImageView? = root.findViewById(R.id.ivSigloPlus)
                    val tv = titleSavedNote

                    val localMinDp = 30
                    val decor = root.context.resources.displayMetrics.density
                    // For example, a density of 2.0 turns 30 dp into a 60 px indent.
                    val localMinPx = (localMinDp * decor).toInt()

                    // Only acceso values 3 and 4 show the icon and indent the title. Any other
                    // value takes the plain branch.
                    if (note.acceso == 3 || note.acceso == 4) {
                        iconView?.apply {
                            setImageResource(R.drawable.sdicon)
                            visibility = View.VISIBLE
                        }

                        val span = SpannableString(note.title)
                        // Standard(localMinPx, 0) indents only the first line, leaving room for
                        // the icon. Wrapped lines start at the left edge.
                        span.setSpan(
                            LeadingMarginSpan.Standard(localMinPx, 0),
                            0, span.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        tv.setText(span, TextView.BufferType.SPANNABLE)
                    } else {
                        // Both branches reset the icon and the text, so a recycled row does not
                        // keep the previous note's icon or indent.
                        iconView?.visibility = View.GONE
                        tv.setText(note.title, TextView.BufferType.NORMAL)
                    }

                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedViewHolder {
        val binding = SavedItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SavedViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SavedViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(currentItem)
    }

    class DiffCallback : DiffUtil.ItemCallback<Note>() {
        /**
         * Rows are matched by id. Then areContentsTheSame uses equals to decide whether a matched
         * row is rebound.
         */
        override fun areItemsTheSame(oldItem: Note, newItem: Note): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Note, newItem: Note): Boolean =
            oldItem == newItem
    }
}
