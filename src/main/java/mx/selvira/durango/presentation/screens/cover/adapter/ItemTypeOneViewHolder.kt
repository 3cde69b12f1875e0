/*
 * Fills a NoteTypeOneItemBinding row with a NoteUI.ItemTypeOne when a RecyclerView binds it. bind
 * decides, for the image, title and short text, whether to show or hide the view from whether the
 * string is empty, and keeps the header visible in all cases. For acceso 3 or 4 it also shows
 * ivSigloPlus and indents the title's first line. It then sets the footer, the share and save
 * callbacks, and a coroutine that keeps the header's saved state in step with isSavedFlow. Row
 * clicks are attached only when the adapter calls onClickListener.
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
import mx.selvira.durango.databinding.NoteTypeOneItemBinding
import mx.selvira.durango.presentation.screens.cover.models.NoteUI
import mx.selvira.durango.utils.beGone
import mx.selvira.durango.utils.beVisible
import mx.selvira.durango.utils.formatIfTime
import mx.selvira.durango.utils.loadImage
import mx.selvira.durango.utils.share

class ItemTypeOneViewHolder(
    val binding: NoteTypeOneItemBinding,
    private val onSaveAction: (NoteUI.ItemTypeOne) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Handle to the isSavedFlow collector from the last bind; each new bind cancels it before
     * starting a replacement.
     */
    private var savedJob: Job? = null

    fun bind(item: NoteUI.ItemTypeOne) {
        // Both outcomes are set explicitly because RecyclerView reuses holders, so old visibility
        // and content would otherwise remain.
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
            // An empty locator still gets an explicit empty title, which clears text left by a
            // previously bound item.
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
                    // With density 3.0 this gives 90 pixels; fractional results such as 82.5 at
                    // density 2.75 drop to 82.
                    val marginInPixels = (30 * density).toInt()

                    val spannable = SpannableString(item.title)
                    // Standard(margin, 0) shifts only the first line of the title; the following
                    // lines use no margin.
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
                // If anything in the try block throws, the title is still shown, without the span.
                binding.tvTitleCoverNote1.setText(item.title, TextView.BufferType.NORMAL)
            }
        } else {
            binding.tvTitleCoverNote1.beGone()
            // The null-safe call does nothing when no ivSigloPlus view exists in this layout.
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
        // Stops the collector from a prior bind so only one coroutine updates this header, and the
        // new one mirrors each emitted value into setSaved.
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
        // Each call replaces the row's click listener, and onClickItem always receives null as its
        // extra argument.
        binding.root.setOnClickListener {
            onClickItem(item, null)
        }
    }
}
