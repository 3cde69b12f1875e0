/*
 * Binds a text-first cover note to a RecyclerView row: a header with locator and save and share
 * actions, a title that may get a logo beside it, an author, a footer, and an optional side image.
 * When the image is present or absent, `bind` also rewrites the layout weights of the content
 * column and the image so the row reflows. As in the other holders, each bind cancels the previous
 * saved-state collector before starting a new one, and `onClickListener` wires the row tap on its
 * own.
 */
package mx.selvira.durango.presentation.screens.cover.adapter

import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mx.selvira.durango.R
import mx.selvira.durango.databinding.NoteTypeTwoItemBinding
import mx.selvira.durango.presentation.screens.cover.models.NoteUI
import mx.selvira.durango.utils.beGone
import mx.selvira.durango.utils.beVisible
import mx.selvira.durango.utils.formatIfTime
import mx.selvira.durango.utils.loadImage
import mx.selvira.durango.utils.share

/**
 * The save lambda comes from the caller, and the holder passes the current `ItemTypeTwo` to it
 * when the header's save action fires.
 */
class ItemTypeTwoViewHolder(
    private val binding: NoteTypeTwoItemBinding,
    private val onSaveAction: (NoteUI.ItemTypeTwo) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Keeps the running collector so it can be cancelled on rebind. Without the cancel, a recycled
     * row would receive updates for both its old and new notes.
     */
    private var savedJob: Job? = null

    fun bind(item: NoteUI.ItemTypeTwo) {
        binding.headerCoverNote2.beVisible()
        // An empty locator clears the title and hides only the line, so the header remains
        // visible.
        if (item.locator.isNotEmpty()) {
            binding.headerCoverNote2.setTitle(item.locator)
            binding.headerCoverNote2.showLine()
        } else {
            binding.headerCoverNote2.setTitle("")
            binding.headerCoverNote2.hideLineOnly()
        }

        if (item.title.isNotEmpty()) {
            binding.tvCoverTitleNote2.beVisible()

            try {
                // Access values 3 and 4 show the logo to the left of the title, and all other
                // values hide it.
                if (item.acceso == 3 || item.acceso == 4) {
                    // Mostrar logo SigloPlus a la izquierda y alinear el texto
                    val ivSigloPlus = binding.root.findViewById<ImageView>(R.id.ivSigloPlus)
                    ivSigloPlus?.apply {
                        setImageResource(R.drawable.sigloplus)
                        visibility = View.VISIBLE
                    }

                    // Configurar el TextView para que el texto se alinee con el logo
                    val density = binding.root.context.resources.displayMetrics.density
                    // 32 dp in pixels. For example, at density 3.0 this is 96 px.
                    val logoWidth = (32 * density).toInt()

                    val spannableTitle = SpannableString(item.title)
                    // The first-line indent equals the logo width and the other lines get 0, so
                    // only the opening line sits beside the logo.
                    spannableTitle.setSpan(
                        LeadingMarginSpan.Standard(logoWidth, 0),
                        0,
                        spannableTitle.length,
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.tvCoverTitleNote2.setText(spannableTitle, TextView.BufferType.SPANNABLE)
                } else {
                    // Usar layout normal sin logo
                    binding.root.findViewById<ImageView>(R.id.ivSigloPlus)?.let { imageView ->
                        imageView.visibility = View.GONE
                    }
                    binding.tvCoverTitleNote2.setText(item.title, TextView.BufferType.NORMAL)
                }
            } catch (e: Exception) {
                // If anything in the styled path throws, the title is still shown as plain text.
                binding.tvCoverTitleNote2.setText(item.title, TextView.BufferType.NORMAL)
            }
        } else {
            binding.tvCoverTitleNote2.beGone()
            // Hides the logo along with an empty title so that the logo does not remain from a
            // recycled row.
            binding.root.findViewById<ImageView>(R.id.ivSigloPlus)?.visibility = View.GONE
        }

        if (item.author.isNotEmpty()) {
            binding.tvCoverAuthorNote2.text = item.author
            binding.tvCoverAuthorNote2.beVisible()
        } else {
            binding.tvCoverAuthorNote2.beGone()
        }

        binding.footerCoverNote2.setLeftTitle(item.section)
        binding.footerCoverNote2.setRightTitle(item.date.formatIfTime())

        // Uses `urlMedium` first, then `imageUrl`, and an empty result takes the full-width branch
        // below.
        val url = if (item.urlMedium.isNotEmpty()) item.urlMedium else item.imageUrl
        if (url.isNotEmpty()) {
            binding.ivCoverNote2.loadImage(binding.root.context, url)
            binding.ivCoverNote2.beVisible()
            // Mostrar la imagen y ajustar el layout
            with((binding.root.getChildAt(0) as LinearLayout)) {
                (getChildAt(0) as LinearLayout).apply {
                    // This assumes the root's first child is a LinearLayout whose first child is
                    // the content column, and any other structure makes these casts throw.
                    val contentParams = layoutParams as LinearLayout.LayoutParams
                    // Weights 0.7 and 0.3 split the row's spare width between content and image.
                    // For example, 300 px of spare width gives 210 px to content and 90 px to the
                    // image, and the 16 dp end margin separates the two.
                    contentParams.weight = 0.7f
                    contentParams.marginEnd = (16 * binding.root.context.resources.displayMetrics.density).toInt()
                    // The params are reassigned so the view requests a new layout, and changing
                    // the fields alone would not reflow the row.
                    layoutParams = contentParams
                }

                binding.ivCoverNote2.apply {
                    val imageParams = layoutParams as LinearLayout.LayoutParams
                    imageParams.weight = 0.3f
                    binding.ivCoverNote2.layoutParams = imageParams
                }
            }
        } else {
            binding.ivCoverNote2.beGone()
            // Ocultar imagen y dejar que el contenido ocupe todo el ancho
            with((binding.root.getChildAt(0) as LinearLayout)) {
                (getChildAt(0) as LinearLayout).apply {
                    val contentParams = layoutParams as LinearLayout.LayoutParams
                    // With the image gone, the content takes weight 1.0 and no margin. Both
                    // branches write every field they touch, so a recycled row never keeps the
                    // other branch's weights.
                    contentParams.weight = 1.0f
                    contentParams.marginEnd = 0
                    layoutParams = contentParams
                }

                binding.ivCoverNote2.apply {
                    val imageParams = layoutParams as LinearLayout.LayoutParams
                    // A zero weight plus `GONE` keeps the image from claiming any share of the
                    // width.
                    imageParams.weight = 0.0f
                    binding.ivCoverNote2.layoutParams = imageParams
                }
            }
        }
        binding.headerCoverNote2.setSaved(item.isSaved)


        binding.headerCoverNote2.setOnShareActionListener { share(item.id, binding.root.context) }
        binding.headerCoverNote2.setOnSaveActionListener { onSaveAction.invoke(item) }

        savedJob?.cancel()
        // Collects on the main dispatcher so that header updates run on the UI thread, and it runs
        // until the next bind cancels it.
        savedJob = CoroutineScope(Dispatchers.Main).launch {
            binding.headerCoverNote2.isSavedFlow.collect {
                binding.headerCoverNote2.setSaved(it)
            }
        }
    }

    fun onClickListener(
        item: NoteUI.ItemTypeTwo,
        onClickItem: (data: NoteUI.ItemTypeTwo, view: View?) -> Unit,
    ) {
        // Replaces any earlier click listener with one bound to this note, and it passes null as
        // the view.
        binding.root.setOnClickListener {
            onClickItem.invoke(item, null)
        }
    }

}
