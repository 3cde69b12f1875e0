/*
 * Binds one NoteUI.ItemTypeOne to a NoteTypeOneItem1Binding row in a RecyclerView. bind shows or
 * hides the image, title and short text depending on whether each string is empty, and keeps the
 * header visible even with an empty locator. When acceso is 3 or 4 it shows ivSigloPlus and
 * indents the title. It wires the share and save actions and starts a main-thread collector that
 * copies the header's isSavedFlow into setSaved. The adapter must call onClickListener separately
 * to make the row clickable.
 */
package mx.selvira.durango.presentation.screens.cover.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mx.selvira.durango.R
import mx.selvira.durango.databinding.NoteTypeOneItem1Binding
import mx.selvira.durango.presentation.screens.cover.models.NoteUI
import mx.selvira.durango.utils.beGone
import mx.selvira.durango.utils.beVisible
import mx.selvira.durango.utils.formatIfTime
import mx.selvira.durango.utils.loadImage
import mx.selvira.durango.utils.share

class ItemTypeOneFirstCoverViewHolder(
    val binding: NoteTypeOneItem1Binding,
    private val onSaveAction: (NoteUI.ItemTypeOne) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the collector started by the latest bind so the next bind can cancel it; it is null
     * until the first bind.
     */
    private var savedJob: Job? = null

    fun bind(item: NoteUI.ItemTypeOne) {
        // Every field below sets both its shown and hidden state, because a recycled holder keeps
        // whatever the previous item left on its views.
        if (item.imageUrl.isNotEmpty()) {
            binding.ivCoverNote1.loadImage(binding.root.context, item.imageUrl)
            binding.ivCoverNote1.beVisible()
        } else {
            binding.ivCoverNote1.beGone()
        }

        binding.headerCoverNote1.beVisible()
        if (item.locator.isNotEmpty()) {
            binding.headerCoverNote1.setTitle(item.locator)
            binding.headerCoverNote1.showLine()
        } else {
            // Blanks the title rather than hiding the header, so a recycled header never keeps an
            // older item's locator.
            binding.headerCoverNote1.setTitle("")
            binding.headerCoverNote1.hideLineOnly()
        }

        if (item.title.isNotEmpty()) {
            binding.tvTitleCoverNote1.beVisible()
            // Lógica para mostrar el logo y ajustar el margen
            try {
                if (item.acceso == 3 || item.acceso == 4) {
                    val ivSigloPlus = binding.root.findViewById<ImageView>(R.id.ivSigloPlus)
                    ivSigloPlus?.setImageResource(R.drawable.sigloplus)
                    ivSigloPlus?.visibility = View.VISIBLE

                    // Convertir 30dp a píxeles para el margen
                    val density = binding.root.context.resources.displayMetrics.density
                    // Truncates to whole pixels: at density 2.75, 30dp is 82.5, which becomes 82.
                    val marginInPixels = (30 * density).toInt()

                    val spannable = SpannableString(item.title)
                    // The span covers the whole title but indents only its first line by that
                    // margin; the following lines start flush.
                    spannable.setSpan(
                        LeadingMarginSpan.Standard(marginInPixels, 0),
                        0, spannable.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.tvTitleCoverNote1.setText(spannable, TextView.BufferType.SPANNABLE)
                } else {
                    val ivSigloPlus = binding.root.findViewById<ImageView>(R.id.ivSigloPlus)
                    ivSigloPlus?.visibility = View.GONE
                    binding.tvTitleCoverNote1.setText(item.title, TextView.BufferType.NORMAL)
                }
            } catch (e: Exception) {
                // Any exception thrown in the branch above falls back to showing the title as
                // plain text.
                binding.tvTitleCoverNote1.setText(item.title, TextView.BufferType.NORMAL)
            }
        } else {
            binding.tvTitleCoverNote1.beGone()
            // The safe call skips this step when the layout has no ivSigloPlus view.
            binding.root.findViewById<ImageView>(R.id.ivSigloPlus)?.visibility = View.GONE
        }

        if (item.shot.isNotEmpty()) {
            binding.bodyShortCoverNote1.setTitle(item.shot)
            binding.bodyShortCoverNote1.beVisible()
        } else {
            binding.bodyShortCoverNote1.beGone()
        }

        binding.footerCoverNote1.setLeftTitle(item.author)
        binding.footerCoverNote1.setRightTitle(item.date.formatIfTime())
        binding.headerCoverNote1.setSaved(item.isSaved)
        binding.headerCoverNote1.setOnShareActionListener {
            share(item.id, binding.root.context)
        }
        binding.headerCoverNote1.setOnSaveActionListener {
            onSaveAction(item)
        }

        val mainScope = CoroutineScope(Dispatchers.Main)
        // Cancelling first keeps one collector per holder across repeated binds; the new one
        // writes each isSavedFlow value into setSaved on the main thread.
        savedJob?.cancel()
        savedJob = mainScope.launch {
            binding.headerCoverNote1.isSavedFlow.collect {
                binding.headerCoverNote1.setSaved(it)
            }
        }
    }

    fun onClickListener(
        item: NoteUI.ItemTypeOne,
        onClickItem: (item: NoteUI.ItemTypeOne, extra: Any?) -> Unit
    ) {
        // Replaces any earlier listener on the row, and the extra argument passed to onClickItem
        // is null in every case.
        binding.root.setOnClickListener {
            onClickItem(item, null)
        }
    }
}
