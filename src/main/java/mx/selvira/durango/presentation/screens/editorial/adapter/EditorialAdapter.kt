/*
 * Feeds a RecyclerView with notes, optionally mixed with banner ad slots. updateNotes rebuilds the
 * shared items list from the notes, adding an AdPlaceholder after every seventh note when an ad
 * manager is present, then asks the view to rebind everything. getItemViewType, onCreateViewHolder
 * and onBindViewHolder all read that same list: placeholders go to AdViewHolder and everything
 * else goes to EditorialViewHolder. The note holder sets title, author, footer, image layout and
 * click, share and save actions on every bind. The ad holder either hides its container or asks
 * the ad manager for a banner of a randomly chosen size.
 */
package mx.selvira.durango.presentation.screens.editorial.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import mx.selvira.durango.R
import mx.selvira.durango.databinding.ItemEditorialBinding
import mx.selvira.durango.domain.models.Note
import mx.selvira.durango.utils.AdMobIdsHelper
import mx.selvira.durango.utils.AdMobManager
import mx.selvira.durango.utils.formatIfTime
import mx.selvira.durango.utils.share

/**
 * When onShare or onSave is null, the holder uses its own share logic or a toast. When adManager
 * is null, no ad slots are ever inserted.
 */
class EditorialAdapter(
    private var notes: List<Note>,
    private val onClickItem: (Note, View?) -> Unit,
    private val adManager: AdMobManager? = null,
    private val onShare: ((Note) -> Unit)? = null,
    private val onSave: ((Note) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds Note and AdPlaceholder objects together. Adapter positions index this list, not notes,
     * so positions shift once ads are inserted.
     */
    private val items = mutableListOf<Any>()

    companion object {
        private const val VIEW_TYPE_NOTE = 0
        private const val VIEW_TYPE_AD = 1
        private const val TAG = "EditorialAdapter"

        // Show an ad every 7 items
        private const val AD_FREQUENCY = 7
    }

    init {
        // items is declared above this block, so it already exists when updateNotes runs here.
        // Moving the declaration below init would make this call touch an uninitialized list.
        updateNotes(notes)
    }

    override fun getItemViewType(position: Int): Int {
        // Anything that is not an AdPlaceholder is treated as a note, and onBindViewHolder relies
        // on this when it casts.
        return when (items[position]) {
            is AdPlaceholder -> VIEW_TYPE_AD
            else -> VIEW_TYPE_NOTE
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_AD -> {
                // Without an ad manager, an ad view type still gets a note holder, so the inflate
                // never needs a manager it lacks.
                if (adManager != null) {
                    val v = LayoutInflater.from(parent.context).inflate(R.layout.item_ad_container, parent, false) as ViewGroup
                    AdViewHolder(v, adManager)
                } else {
                    // Fallback to regular note view if no ad manager
                    val binding = ItemEditorialBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    EditorialViewHolder(binding)
                }
            }
            else -> {
                val binding = ItemEditorialBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EditorialViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EditorialViewHolder -> {
                // This cast holds because a note holder is only bound at positions whose item was
                // not a placeholder.
                val note = items[position] as Note
                holder.bind(note)
            }
            is AdViewHolder -> {
                holder.bind(items[position] as AdPlaceholder)
            }
        }
    }

    /**
     * Replaces the whole list on every call rather than diffing it. Each call fully rebuilds items
     * from newNotes.
     */
    fun updateNotes(newNotes: List<Note>) {
        this.notes = newNotes
        items.clear()

        if (adManager == null) {
            // No ads, just show notes
            items.addAll(notes)
        } else {
            // Add ads every AD_FREQUENCY items
            notes.forEachIndexed { index, note ->
                items.add(note)
                // The ad goes after every seventh note but never after the last note. With 15
                // notes, ads follow indices 6 and 13, giving 17 items. With 14 notes, index 13 is
                // the last one, so only one ad is added and there are 15 items.
                if ((index + 1) % AD_FREQUENCY == 0 && index < notes.size - 1) {
                    // adIndex counts from 1: the first slot is 1 and the second is 2. It becomes
                    // part of the banner id requested in AdViewHolder.
                    items.add(AdPlaceholder((index + 1) / AD_FREQUENCY))
                }
            }
        }

        Log.d(TAG, "updateNotes: ${notes.size} notes, ${items.size} total items (with ads: ${adManager != null})")
        // Every visible row is rebound, because the mixed list gives no per-item change positions.
        notifyDataSetChanged()
    }

    inner class EditorialViewHolder(val binding: ItemEditorialBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Stores copies of the image's layout params as they were at inflation, before any bind
         * changes them. The copy is needed because later binds mutate the live params object in
         * place.
         */
        private val defaultImageParams = (binding.ivCoverNote2.layoutParams as? LinearLayout.LayoutParams)?.let { LinearLayout.LayoutParams(it) }
        /**
         * Reaches the text column as the first child of the root's first child. This is null if
         * either view is not a LinearLayout, and then the restore step below does nothing.
         */
        private val defaultTextParams = ((binding.root.getChildAt(0) as? LinearLayout)?.getChildAt(0)?.layoutParams as? LinearLayout.LayoutParams)?.let { LinearLayout.LayoutParams(it) }

        fun bind(note: Note) {
            Log.d(TAG, "bind() locator='${note.locator}' hour='${note.hour}' title='${note.title}'")

            // Set the locator for URL resolution
            binding.headerCoverNote2.setLocator(note.locator)


            // Any exception while building the indented title falls back to a plain title with the
            // icon hidden, so the title is always set.
            try {
                // Solo mostrar el logo si el acceso es 3 o 4
                if (note.acceso == 3 || note.acceso == 4) {
                    binding.ivSigloPlus.visibility = View.VISIBLE

                    val dp = 30
                    // Converts 30dp to pixels. At a density of 2.0 this is 60px of first-line
                    // indent, and the following lines start at 0.
                    val indentPx = (dp * binding.root.context.resources.displayMetrics.density).toInt()

                    // 1) Genera un Spannable
                    val spanned = SpannableString(note.title)

                    // 2) Aplica LeadingMarginSpan a rango completo
                    spanned.setSpan(
                        LeadingMarginSpan.Standard(
                            indentPx,  // margen izquierda (primera línea)
                            0          // margen izquierda (líneas subsiguientes)
                        ),
                        0, spanned.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // SPANNABLE keeps the span editable inside the TextView. The plain branches
                    // use NORMAL.
                    binding.tvCoverTitleNote2.setText(spanned, TextView.BufferType.SPANNABLE)

                } else {
                    binding.ivSigloPlus.visibility = View.GONE
                    binding.tvCoverTitleNote2.setText(note.title, TextView.BufferType.NORMAL)
                }
            } catch (e: Exception) {
                binding.ivSigloPlus.visibility = View.GONE
                binding.tvCoverTitleNote2.setText(note.title, TextView.BufferType.NORMAL)
            }

            //Estas propiedades siempre deben ir fuera del try catch de arriba
            binding.tvCoverAuthorNote2.text = note.author
            binding.footerCoverNote2.setLeftTitle(note.section)

            // A blank hour, for example "  ", makes the footer show the date instead of a
            // formatted hour.
            val rightTitle = if (note.hour.isNotBlank()) {
                note.hour.formatIfTime()
            } else {
                note.date
            }
            binding.footerCoverNote2.setRightTitle(rightTitle)

            val normalizedLocator = note.locator.trim().lowercase()
            // Trimming and lowercasing first means " Columnas. " also counts as the columns case.
            val isColumnaContext = (normalizedLocator == "columnas" || normalizedLocator == "columnas.")

            if (isColumnaContext) {
                // Modo COLUMNAS :
                // - Muestra icono local columnas (drawable)
                // - Reasigna pesos entre la columna de texto y la de imagen
                Glide.with(binding.ivCoverNote2.context).clear(binding.ivCoverNote2)
                // Clearing any Glide request on this view beforehand stops a load started for a
                // recycled row from later replacing this drawable.
                binding.ivCoverNote2.setImageResource(R.drawable.columnas)
                binding.ivCoverNote2.visibility = View.VISIBLE
                binding.ivCoverNote2.scaleType = ImageView.ScaleType.FIT_START
                binding.ivCoverNote2.adjustViewBounds = true
                (binding.root.getChildAt(0) as? LinearLayout)?.let { container ->
                    container.getChildAt(0)?.let { textColumn ->
                        val textParams = textColumn.layoutParams as? LinearLayout.LayoutParams
                        // 16dp of gap between the text column and the icon. At density 3.0 this is
                        // 48px.
                        val endMarginPx = (16 * binding.root.context.resources.displayMetrics.density).toInt() // 16dp

                        textParams?.apply {
                            // The 0.85 and 0.15 weights only matter relative to each other,
                            // splitting the row's width 85 to 15 between text and icon.
                            weight = 0.85f   // columna de texto más grande
                            marginEnd = endMarginPx
                        }
                        textColumn.layoutParams = textParams
                    }
                }
                // Hace MÁS PEQUEÑA la columna de la imagen
                val imageParams = binding.ivCoverNote2.layoutParams as? LinearLayout.LayoutParams
                imageParams?.apply {
                    weight = 0.15f
                    // Caps the icon at 60dp tall and pins it to the top of the row.
                    height = (60 * binding.root.context.resources.displayMetrics.density).toInt()
                    gravity = Gravity.TOP
                }
                binding.ivCoverNote2.layoutParams = imageParams
            } else {
                // Modo NODAL (imagen de la nota)
                binding.ivCoverNote2.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.ivCoverNote2.adjustViewBounds = false

                // Prioridad: primera foto del modelo -> fallback a cover
                val url = note.photos.firstOrNull()?.url ?: note.cover
                // A null or empty URL from both the first photo and the cover hides the image.
                val showImage = !url.isNullOrEmpty()

                if (showImage) {
                    binding.ivCoverNote2.visibility = View.VISIBLE
                    // Restores the inflation-time params from the stored copies, undoing changes
                    // left by an earlier columns or no-image bind on this recycled view. A fresh
                    // copy is assigned each time so the stored copy stays unchanged.
                    defaultImageParams?.let { binding.ivCoverNote2.layoutParams = LinearLayout.LayoutParams(it) }
                    defaultTextParams?.let { p -> (binding.root.getChildAt(0) as? LinearLayout)?.getChildAt(0)?.layoutParams = LinearLayout.LayoutParams(p) }
                    Glide.with(binding.ivCoverNote2.context)
                        .load(url)
                        .centerCrop()
                        .into(binding.ivCoverNote2)
                } else {
                    // Evita caja vacía si no hay imagen
                    binding.ivCoverNote2.setImageResource(android.R.color.darker_gray)
                    // GONE removes the image from layout, so it takes no weight in the row.
                    binding.ivCoverNote2.visibility = View.GONE

                    // Expande la columna de texto para usar el espacio disponible
                    (binding.root.getChildAt(0) as? LinearLayout)?.getChildAt(0)?.let { textColumn ->
                        val textParams = textColumn.layoutParams as? LinearLayout.LayoutParams
                        textParams?.apply {
                            // With the image gone, weight 1 gives the text column the whole row
                            // and drops the end margin.
                            weight = 1f
                            marginEnd = 0
                        }
                        textColumn.layoutParams = textParams
                    }
                }
            }

            // 1) Click handlers con delegates (sin inners por listener)
            val toDetail: (View) -> Unit = { onClickItem(note, null) }

            // Root + secciones clicables => ir al detalle
            binding.root.setOnClickListener(toDetail)
            // Every tap passes null as the view argument to onClickItem, whichever view was
            // tapped.
            binding.ivCoverNote2.setOnClickListener(toDetail)
            binding.tvCoverTitleNote2.setOnClickListener(toDetail)
            binding.tvCoverAuthorNote2.setOnClickListener(toDetail)

            // 2) Footer actions (leftDots/rightDots sin acción)
            binding.footerCoverNote2.setOnLeftDotsClick {
            }
            binding.footerCoverNote2.setOnRightDotsClick {
            }
            binding.footerCoverNote2.setOnShareActionListener {
                try {
                    when {
                        // Cases are tried in order. A caller-supplied onShare wins, then notes
                        // whose block or section is "blogs" in any case, and everything else goes
                        // through share with the note id.
                        onShare != null -> onShare!!.invoke(note)
                        note.block.equals("blogs", ignoreCase = true) ||
                                note.section.equals("Blogs", ignoreCase = true) -> {
                            // The shared text is a fixed address followed by the note id.
                            val parrafo = "https://portal.example/blog/${note.id}"
                            val sendIntent = android.content.Intent().apply {
                                action = android.content.Intent.ACTION_SEND
                                type = "text/plain"
                                putExtra(android.content.Intent.EXTRA_TEXT, parrafo)
                            }
                            // A null title makes the system chooser use its default heading.
                            val shareIntent = android.content.Intent.createChooser(sendIntent, null)
                            binding.root.context.startActivity(shareIntent)
                        }
                        else -> share(note.id, binding.root.context)
                    }
                } catch (e: Exception) {
                    // Swallow to avoid crashing user flow
                    Log.w(TAG, "Share failed: ${e.message}")
                }
            }
            binding.footerCoverNote2.setOnSaveActionListener {
                try {
                    if (onSave != null) {
                        // onSave is a constructor val, so it cannot change between the null check
                        // and this call.
                        onSave.invoke(note)
                    } else {
                        // Fallback: simple UX feedback
                        android.widget.Toast.makeText(
                            binding.root.context,
                            binding.root.context.getString(R.string.action_save),
                            android.widget.Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    Log.w(TAG, "Save failed: ${e.message}")
                }
            }

        }
    }

    /**
     * Being a data class, two placeholders with the same adIndex are equal.
     */
    data class AdPlaceholder(val adIndex: Int)

    inner class AdViewHolder(
        private val container: ViewGroup,
        private val adManager: AdMobManager
    ) : RecyclerView.ViewHolder(container) {

        fun bind(adPlaceholder: AdPlaceholder) {
            // With reduced ads, don't load ads and hide container
            if (adManager.hasLessPub) {
                // When hasLessPub is set, the slot collapses and no ad is requested.
                container.visibility = View.GONE
                return
            } else {
                // Setting VISIBLE again is needed because a recycled container may have been
                // hidden by an earlier bind.
                container.visibility = View.VISIBLE
            }

            // Load a banner ad with a random banner size
            try {
                val randomSizes = listOf(
                    com.google.android.gms.ads.AdSize.LARGE_BANNER,      // 320x100
                    com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE,  // 300x250
                    com.google.android.gms.ads.AdSize(320, 600)          // 320x600 (Large Rectangle)
                )
                // A new size is picked on every bind, so scrolling a slot away and back can
                // request a different size.
                val randomSize = randomSizes.random()

                val width = randomSize.width
                val height = randomSize.height
                // The label comes from the chosen width and height. The custom 320x600 size
                // matches the third case, and "Unknown" is only for sizes outside this list.
                val sizeDescription = when {
                    width == 320 && height == 100 -> "Large Banner"
                    width == 300 && height == 250 -> "Medium Rectangle"
                    width == 320 && height == 600 -> "320x600"
                    else -> "Unknown"
                }

                Log.d(TAG, "Loading rotating ad ${adPlaceholder.adIndex} with random size: $sizeDescription (${width}x${height})")

                // The banner id is built from "SECTION" and the slot number, for example
                // "ROTATING_2" for the second slot. Load results are only logged.
                adManager.loadBannerAdWithDynamicBackground(
                    container,
                    AdMobIdsHelper.getBannerId("SECTION", "ROTATING_${adPlaceholder.adIndex}"),
                    randomSize,
                    onAdLoaded = {
                        Log.d(TAG, "Rotating ad ${adPlaceholder.adIndex} (${sizeDescription}) loaded successfully")
                    },
                    onAdFailedToLoad = { error ->
                        Log.e(TAG, "Rotating ad ${adPlaceholder.adIndex} (${sizeDescription}) failed: ${error.message}")
                    }
                )
            } catch (e: Exception) {
                // Failures while setting up the request are logged, and the container stays
                // visible.
                Log.e(TAG, "Error loading rotating ad ${adPlaceholder.adIndex}: ${e.message}")
            }
        }
    }
}
