/*
 * Binds one kind of cover-feed note to a RecyclerView row: a large image, a header with locator,
 * save and share actions, a title that may get a logo beside it, a description, an author and a
 * footer. `bind` shows or hides each view from the note's fields, and `onClickListener` wires the
 * row tap separately. Each bind cancels the previous saved-state collector and starts a new one,
 * so a recycled holder follows only its current note.
 */
package mx.selvira.durango.presentation.screens.cover.adapter

import android.text.SpannableString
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
import mx.selvira.durango.databinding.NoteTypeThreeItemBinding
import mx.selvira.durango.presentation.screens.cover.models.NoteUI
import mx.selvira.durango.utils.beGone
import mx.selvira.durango.utils.beVisible
import mx.selvira.durango.utils.formatIfTime
import mx.selvira.durango.utils.loadImage
import mx.selvira.durango.utils.share

/**
 * The save lambda is owned by the caller, and the holder only forwards the tapped note to it.
 */
class ItemTypeThreeViewHolder(
    private val binding: NoteTypeThreeItemBinding,
    private val onSaveAction: (NoteUI.ItemTypeThree) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the collector of the header's saved flow so the next `bind` can cancel it before
     * starting another, which keeps a recycled holder from running two collectors.
     */
    private var savedJob: Job? = null

    fun bind(item: NoteUI.ItemTypeThree) {
        // Uses `urlLarge` first and falls back to `imageUrl`, and the image is hidden only when
        // both are empty.
        val url = if (item.urlLarge.isNotEmpty()) item.urlLarge else item.imageUrl
        if (url.isNotEmpty()) {
            binding.ivCoverNote3.loadImage(binding.root.context, url)
            binding.ivCoverNote3.beVisible()
        } else {
            binding.ivCoverNote3.beGone()
        }

        // The header stays visible even without a locator, so its title is cleared explicitly to
        // keep a recycled row from showing the previous note's locator.
        binding.headerCoverNote3.beVisible()
        if (item.locator.isNotEmpty()) {
            binding.headerCoverNote3.setTitle(item.locator)
            binding.headerCoverNote3.showLine()
        } else {
            binding.headerCoverNote3.setTitle("")
            binding.headerCoverNote3.hideLineOnly()
        }

        if (item.title.isNotEmpty()) {
            binding.tvTitleCoverNote3.beVisible()

            try {
                // Only access values 3 and 4 show the logo, and every other value takes the plain
                // branch, which hides it again.
                if (item.acceso == 3 || item.acceso == 4) {
                    // Mostrar logo SigloPlus a la izquierda y alinear el texto
                    val ivSigloPlus = binding.root.findViewById<ImageView>(R.id.ivSigloPlus)
                    ivSigloPlus?.apply {
                        setImageResource(R.drawable.sigloplus)
                        visibility = View.VISIBLE
                    }

                    // Configurar el TextView para que el texto se alinee con el logo
                    val density = binding.root.context.resources.displayMetrics.density
                    // Converts 32 dp to pixels. For example, at density 2.0 this gives 64 px, and
                    // `toInt` truncates any fraction.
                    val logoWidth = (32 * density).toInt()

                    val spannableTitle = SpannableString(item.title)
                    // `LeadingMarginSpan.Standard(first, rest)` indents only the first line by the
                    // logo width, so later title lines wrap back under the logo. The span covers
                    // the whole string.
                    spannableTitle.setSpan(
                        LeadingMarginSpan.Standard(logoWidth, 0),
                        0,
                        spannableTitle.length,
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.tvTitleCoverNote3.setText(spannableTitle, TextView.BufferType.SPANNABLE)
                } else {
                    // Usar layout normal sin logo
                    binding.root.findViewById<ImageView>(R.id.ivSigloPlus)?.let { imageView ->
                        imageView.visibility = View.GONE
                    }
                    binding.tvTitleCoverNote3.setText(item.title, TextView.BufferType.NORMAL)
                }
            } catch (e: Exception) {
                // Any failure while building the span falls back to the unstyled title.
                binding.tvTitleCoverNote3.setText(item.title, TextView.BufferType.NORMAL)
            }
        } else {
            binding.tvTitleCoverNote3.beGone()
            // The logo is hidden together with the title so that it never appears alone.
            binding.root.findViewById<ImageView>(R.id.ivSigloPlus)?.visibility = View.GONE
        }

        if (item.shot.isNotEmpty()) {
            binding.tvDescriptionCoverNote3.text = item.shot
            binding.tvDescriptionCoverNote3.beVisible()
        } else {
            binding.tvDescriptionCoverNote3.beGone()
        }

        if (item.author.isNotEmpty()) {
            binding.tvAuthorCoverNote3.text = item.author
            binding.tvAuthorCoverNote3.beVisible()
        } else {
            binding.tvAuthorCoverNote3.beGone()
        }

        binding.footerCoverNote3.setLeftTitle(item.section)
        binding.footerCoverNote3.setRightTitle(item.date.formatIfTime())
        // This sets the starting icon from the model, and later changes come through the flow
        // collected below.
        binding.headerCoverNote3.setSaved(item.isSaved)

        // Listeners are replaced on every bind, so they capture the note currently shown.
        binding.headerCoverNote3.setOnShareActionListener { share(item.id, binding.root.context) }
        binding.headerCoverNote3.setOnSaveActionListener { onSaveAction.invoke(item) }

        savedJob?.cancel()
        // Runs on the main dispatcher, so `setSaved` touches views on the UI thread. It keeps
        // collecting until the next `bind` cancels it.
        savedJob = CoroutineScope(Dispatchers.Main).launch {
            binding.headerCoverNote3.isSavedFlow.collect {
                binding.headerCoverNote3.setSaved(it)
            }
        }
    }

    fun onClickListener(
        item: NoteUI.ItemTypeThree,
        onClickItem: (data: NoteUI.ItemTypeThree, view: View?) -> Unit,
    ) {
        // This is set apart from `bind`, so the caller must call it to make the row clickable. The
        // view argument is always passed as null.
        binding.root.setOnClickListener {
            onClickItem.invoke(item, null)
        }
    }
}
