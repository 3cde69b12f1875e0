/*
 * Shows a list of related notes in a RecyclerView, drawing position 0 with the large
 * note_type_three_item layout and every later position with the compact related_note_type_one_item
 * layout. getItemViewType picks the type by position, onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder hands the note at that position to the holder's bind.
 * Both holders fill a header (locator, saved state, share and save actions), a footer (author and
 * time), an optional summary from shot, a Glide-loaded cover and the title. When acceso is 3 or 4
 * they also show a logo and indent the title. Taps on the title and cover reach onClick, as do
 * taps on the summary in the large layout.
 */
package mx.selvira.durango.presentation.screens.note

import androidx.core.content.res.ResourcesCompat
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import mx.selvira.durango.R
import mx.selvira.durango.domain.models.Note
import mx.selvira.durango.presentation.ui.components.FooterNoteView
import mx.selvira.durango.presentation.ui.components.HeaderNoteView
import mx.selvira.durango.utils.share

/**
 * notes is read directly by position, so its size and order define the rows; onSaveAction defaults
 * to null, which turns the header's save button into a no-op.
 */
class RelatedNotesAdapter(
    private val notes: List<Note>,
    private val onClick: (Note) -> Unit,
    private val onSaveAction: ((Note) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * The type ids are only compared with each other; VIEW_TYPE_THREE selects the large layout
         * and VIEW_TYPE_ONE the compact one.
         */
        private const val VIEW_TYPE_THREE = 0
        private const val VIEW_TYPE_ONE = 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only the first row gets the large layout, so four notes yield types 0, 1, 1, 1; an empty
        // list has no rows and this is never called.
        return if (position == 0) VIEW_TYPE_THREE else VIEW_TYPE_ONE
    }

    override fun getItemCount(): Int = notes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_THREE) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.note_type_three_item, parent, false)
            RelatedNoteTypeThreeViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.related_note_type_one_item, parent, false)
            RelatedNoteViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both branches make the same call, but each is needed so the smart cast reaches the right
        // holder's bind; any other holder type is left unbound.
        if (holder is RelatedNoteTypeThreeViewHolder) {
            holder.bind(notes[position])
        } else if (holder is RelatedNoteViewHolder) {
            holder.bind(notes[position])
        }
    }

    /**
     * Compact row holder; its views are looked up once here and reused every time RecyclerView
     * recycles the holder for another note.
     */
    inner class RelatedNoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivCover: ImageView = itemView.findViewById(R.id.ivCoverNote2)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvCoverTitleNote2)
        private val tvAuthor: TextView = itemView.findViewById(R.id.tvCoverAuthorNote2)
        private val headerView: HeaderNoteView = itemView.findViewById(R.id.headerCoverNote2)
        private val footerView: FooterNoteView = itemView.findViewById(R.id.footerCoverNote2)
        private val textLayout: LinearLayout = itemView.findViewById(R.id.textLayout)
        private val containerHorizontal: LinearLayout = itemView.findViewById(R.id.containerHorizontal)

        fun bind(note: Note) {
            // Desactivar completamente el comportamiento interactivo del itemView
            itemView.isClickable = false
            // The row's own click listener is cleared so that only the child views set below
            // handle taps.
            itemView.isFocusable = false
            itemView.setOnClickListener(null)

            // Usar el campo shot para la descripción
            if (note.shot.isNotEmpty()) {
                // In this layout tvAuthor shows the shot summary, while the author goes to the
                // footer; visibility is set in both branches because a recycled row may carry the
                // previous note's state.
                tvAuthor.visibility = View.VISIBLE
                tvAuthor.text = note.shot
                // Aplicar fuente serif y color #7F7F7F
                try {
                    // Usar Noto Serif regular
                    val serifTypeface = ResourcesCompat.getFont(itemView.context, R.font.noto_serif_regular)
                    // ResourcesCompat.getFont throws when the font resource cannot be loaded; the
                    // empty catch then keeps whatever typeface the view already had.
                    tvAuthor.typeface = serifTypeface
                } catch (e: Exception) {}

                try { tvAuthor.setTextColor(Color.parseColor("#7F7F7F")) } catch (_: Exception) {}
            } else {
                tvAuthor.visibility = View.GONE
            }

            // Header
            headerView.setTitle(note.locator.ifEmpty { "Noticias" })
            // The saved icon reflects note.isSaved at bind time; this holder does not toggle it
            // itself, so a change shows only after the note is rebound.
            headerView.setSaved(note.isSaved)
            // Each bind replaces the listener, so share always uses the id of the note currently
            // shown in this recycled row.
            headerView.setOnShareActionListener {
                share(note.id, itemView.context)
            }
            headerView.setOnSaveActionListener {
                onSaveAction?.invoke(note)
            }

            // Footer - author en la izquierda, hour en la derecha
            footerView.setLeftTitle(note.author.ifEmpty { "Diario Ejemplo" })
            footerView.setLeftTitleColor(ResourcesCompat.getColor(itemView.resources, R.color.grey_200, null))
            // The right title falls back to date when hour is empty, and stays empty when both
            // are.
            footerView.setRightTitle(note.hour.ifEmpty { note.date })
            // Los clics en el footer no hacen nada
            footerView.setOnClickListener { }

            // Cover image
            if (note.cover.isNullOrEmpty()) {
                ivCover.visibility = View.GONE
                // The weight is rewritten on every bind because recycled rows keep the weight from
                // the last note; it only changes when the parent is a LinearLayout.
                val textLayoutParams = textLayout.layoutParams
                if (textLayoutParams is LinearLayout.LayoutParams) {
                    textLayoutParams.weight = 1f
                    // Assigning layoutParams back is what makes the view lay out again with the
                    // new weight.
                    textLayout.layoutParams = textLayoutParams
                }
            } else {
                ivCover.visibility = View.VISIBLE
                // A cover value is needed for the image to show at all, but the first photo's
                // urlMedium wins when present: cover "a" with a first photo whose urlMedium is "b"
                // loads "b", and no photos loads "a".
                val photo = note.photos.firstOrNull()
                val urlMedium = photo?.urlMedium
                val imageUrl = if (photo != null && !urlMedium.isNullOrEmpty()) {
                    note.photos.firstOrNull()?.urlMedium
                } else {
                    note.cover
                }
                // Glide scopes the request to ivCover, and a new load into the same view replaces
                // the request left over from a recycled row.
                Glide.with(ivCover).load(imageUrl).into(ivCover)
                
                val textLayoutParams = textLayout.layoutParams
                if (textLayoutParams is LinearLayout.LayoutParams) {
                    textLayoutParams.weight = 0.7f
                    textLayout.layoutParams = textLayoutParams
                }
            }

            // Click listeners
            tvTitle.setOnClickListener { onClick(note) }
            ivCover.setOnClickListener { onClick(note) }

            // Title
            tvTitle.setText(note.title, TextView.BufferType.NORMAL)

            // Logo de acceso
            // Mostrar el logo cuando acceso es 3 o 4 y agregar espacio a la izquierda
            try {
                // The lookup is nullable because the layout may not contain ivSigloPlus; the ?.
                // calls and the surrounding try make a missing view harmless.
                val logoView = itemView.findViewById<ImageView?>(R.id.ivSigloPlus)
                if (note.acceso == 3 || note.acceso == 4) {
                    logoView?.apply {
                        setImageResource(R.drawable.sigloplus)
                        visibility = View.VISIBLE
                    }
                    // Crear SpannableString con espacio a la izquierda para dejar sitio a la imagen
                    val pxWidth = (30 * itemView.context.resources.displayMetrics.density).toInt()
                    val spannableTitle = SpannableString(note.title)
                    spannableTitle.setSpan(
                        LeadingMarginSpan.Standard(pxWidth, 0),
                        0,
                        spannableTitle.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tvTitle.setText(spannableTitle, TextView.BufferType.SPANNABLE)
                } else {
                    // The logo is hidden again for other acceso values, since a recycled row may
                    // have shown it for an earlier note.
                    logoView?.visibility = View.GONE
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Holder for the large first row. It binds like the compact holder, but shows shot in a
     * separate description view, loads urlLarge and leaves the text width alone.
     */
    inner class RelatedNoteTypeThreeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivCover: ImageView = itemView.findViewById(R.id.ivCoverNote3)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitleCoverNote3)
        private val tvDescription: TextView = itemView.findViewById(R.id.tvDescriptionCoverNote3)
        private val tvAuthor: TextView = itemView.findViewById(R.id.tvAuthorCoverNote3)
        private val headerView: HeaderNoteView = itemView.findViewById(R.id.headerCoverNote3)
        private val footerView: FooterNoteView = itemView.findViewById(R.id.footerCoverNote3)

        fun bind(note: Note) {
            // Desactivar completamente el comportamiento interactivo del itemView
            itemView.isClickable = false
            // As in the compact row, the row itself loses its click listener and only the title,
            // description and cover open the note.
            itemView.isFocusable = false
            itemView.setOnClickListener(null)

            // Aplicar el mismo estilo de fuente que en type one (Noto Serif + color #7F7F7F)
            if (note.shot.isNotEmpty()) {
                // Visibility is set in both branches so a recycled holder does not keep the
                // previous note's description.
                tvDescription.visibility = View.VISIBLE
                tvDescription.text = note.shot
                try {
                    val serifTypeface = ResourcesCompat.getFont(itemView.context, R.font.noto_serif_regular)
                    tvDescription.typeface = serifTypeface
                } catch (e: Exception) {}
                try { tvDescription.setTextColor(Color.parseColor("#7F7F7F")) } catch (_: Exception) {}
            } else {
                tvDescription.visibility = View.GONE
            }

            // Header
            headerView.setTitle(note.locator.ifEmpty { "Noticias" })
            // The icon comes only from note.isSaved; onSaveAction below receives the note but this
            // holder does not redraw the icon.
            headerView.setSaved(note.isSaved)
            headerView.setOnShareActionListener {
                share(note.id, itemView.context)
            }
            headerView.setOnSaveActionListener {
                onSaveAction?.invoke(note)
            }

            // Footer
                footerView.setLeftTitle(note.author.ifEmpty { "Diario Ejemplo" })
            footerView.setLeftTitleColor(ResourcesCompat.getColor(itemView.resources, R.color.grey_200, null))
            footerView.setRightTitle(note.hour.ifEmpty { note.date })
            // Los clics en el footer no hacen nada
            footerView.setOnClickListener { }

            // Cover image
            if (note.cover.isNullOrEmpty()) {
                // Unlike the compact row, no layout weight is adjusted when the cover is hidden.
                ivCover.visibility = View.GONE
            } else {
                ivCover.visibility = View.VISIBLE
                val photo = note.photos.firstOrNull()
                // The first photo's urlLarge is preferred, and cover is the fallback, but only
                // when cover itself is non-empty; a note with photos but an empty cover shows no
                // image.
                val largeUrl = photo?.urlLarge
                val imageUrl = if (photo != null && !largeUrl.isNullOrEmpty()) {
                    note.photos.firstOrNull()?.urlLarge
                } else {
                    note.cover
                }
                Glide.with(ivCover).load(imageUrl).into(ivCover)
            }

            // Click listeners - only title, description and image open the note
            tvTitle.setOnClickListener { onClick(note) }
            // The description is tappable here, unlike the compact row's summary text.
            tvDescription.setOnClickListener { onClick(note) }
            ivCover.setOnClickListener { onClick(note) }

            // Title
            tvTitle.setText(note.title, TextView.BufferType.NORMAL)

            // Logo de acceso
            // Mostrar el logo cuando acceso es 3 o 4 y agregar espacio a la izquierda
            try {
                // Same logo handling as the compact row: it is shown for acceso 3 or 4, and a
                // missing view or any error leaves the plain title set above.
                val logoView = itemView.findViewById<ImageView?>(R.id.ivSigloPlus)
                if (note.acceso == 3 || note.acceso == 4) {
                    logoView?.apply {
                        setImageResource(R.drawable.sigloplus)
                        visibility = View.VISIBLE
                    }
                    // Crear SpannableString con espacio a la izquierda para dejar sitio a la imagen
                    val pxWidth = (30 * itemView.context.resources.displayMetrics.density).toInt()
                    // The span covers the whole title, so the first line of the title is indented
                    // to make room for the logo.
                    val spannableTitle = SpannableString(note.title)
                    spannableTitle.setSpan(
                        LeadingMarginSpan.Standard(pxWidth, 0),
                        0,
                        spannableTitle.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tvTitle.setText(spannableTitle, TextView.BufferType.SPANNABLE)
                } else {
                    logoView?.visibility = View.GONE
                }
            } catch (e: Exception) {
            }
        }
    }
}
