/*
 * Shows today's notes as cards whose look depends on whether the note's first photo has a URL.
 * bind hands that URL to applyVisuals, which first cancels the holder's previous Glide request
 * through imageTarget. It then either paints a white background with black text, or loads the
 * image into the card background with white text. The holder keeps imageTarget between binds so a
 * recycled card can drop an earlier load before starting a new one.
 */
package mx.selvira.durango.presentation.screens.search.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.card.MaterialCardView
import mx.selvira.durango.R
import mx.selvira.durango.databinding.TodayNewsItemBinding
import mx.selvira.durango.domain.models.Note
import mx.selvira.durango.utils.safeOnClickListener

class TodayNewsAdapter(val onClick: (Note) -> Unit) :
    ListAdapter<Note, TodayNewsAdapter.TodayNewsViewHolder>(DiffCallback()) {
    override fun onBindViewHolder(holder: TodayNewsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodayNewsViewHolder {
        val binding = TodayNewsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TodayNewsViewHolder(binding)
    }

    inner class TodayNewsViewHolder(private val binding: TodayNewsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The Glide target of the last image load started by this holder, or null when none has
         * been started since the last clear.
         */
        private var imageTarget: CustomTarget<Drawable>? = null
        fun bind(note: Note) = binding.run {
            val context = root.context
            // A note without photos, or with a null first URL, yields an empty string, which
            // selects the plain white style.
            val url = note.photos.firstOrNull()?.url.orEmpty().also { url ->
                applyVisuals(url, context!!)
            }

            headerNote.setTitle(note.locator)
            titleNote.text = note.title
            root.safeOnClickListener { onClick(note) }
        }

        private fun applyVisuals(
            url: String,
            context: Context,
        ) = binding.run {
            // Clearing first stops a slower earlier load from setting an old image on a card that
            // now shows another note.
            Glide.with(context).clear(imageTarget)
            imageTarget = null
            if (url.isEmpty()) {
                // Background, text and header colours are set in both branches, because a recycled
                // card may still carry the other style.
                llContainer.setBackgroundColor(Color.WHITE)
                titleNote.setTextColor(ContextCompat.getColor(context, R.color.black))
                headerNote.run {
                    setTitleColor(R.color.black)
                    setLineColor(R.color.black)
                }
            } else {
                cardContainer.loadImage(url)
                llContainer.setBackgroundResource(R.drawable.bg_today_news_item)
                titleNote.setTextColor(ContextCompat.getColor(context, R.color.white))
                headerNote.run {
                    setTitleColor(R.color.white)
                    setLineColor(R.color.white)
                }
            }
        }

        private fun MaterialCardView.loadImage(url: String) {
            // The target is stored so the next applyVisuals call can clear it.
            imageTarget = Glide.with(context).load(url).into(
                object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?,
                    ) {
                        background = resource
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // When Glide clears this target, the card background is replaced with the
                        // placeholder handed in, so the cleared drawable is not left in use.
                        this@loadImage.background = placeholder
                    }
                },
            )
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Note>() {
        override fun areItemsTheSame(oldItem: Note, newItem: Note): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Note, newItem: Note): Boolean = oldItem == newItem
    }
}
