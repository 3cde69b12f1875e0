/*
 * Shows trending topics as rows whose label carries the topic's name, tinted with the topic's own
 * background and text colors. ListAdapter diffs each submitted list with DiffCallback, and the
 * view holder binds each row. Colors arrive as strings. Empty or unparseable values are logged and
 * replaced with resource colors, so a bad value never stops a row from binding. Tapping a row
 * hands its current topic to the click callback.
 */
package mx.selvira.durango.presentation.screens.search.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mx.selvira.durango.R
import mx.selvira.durango.databinding.TopicTrendItemBinding
import mx.selvira.durango.domain.models.searchscreen.TopicTrend

/**
 * The callback defaults to doing nothing, so the adapter can be built without handling taps.
 */
class TopicsAdapter(
    private val onTopicClick: (topic: TopicTrend) -> Unit = {}
) :
    ListAdapter<TopicTrend, TopicsAdapter.TopicsViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicsViewHolder {
        val binding =
            TopicTrendItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TopicsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TopicsViewHolder, position: Int) {
        // The position is read when the tap happens, so after inserts or removals the tap still
        // resolves the row's current topic. NO_POSITION means the row is leaving or not laid out,
        // and the tap is ignored.
        holder.itemView.setOnClickListener {
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onTopicClick(getItem(currentPosition))
            }
        }
        val topic = getItem(position)
        holder.bind(topic)
    }

    inner class TopicsViewHolder(private val binding: TopicTrendItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Background and text colors fall back independently, so a bad background string leaves
         * the text color unaffected.
         */
        fun bind(topic: TopicTrend) {
            // Set the topic name
            binding.tvLabel.text = topic.name

            // Safely parse and set the background color
            if (topic.backgroundColor.isEmpty()) {
                Log.e(TopicsViewHolder::class.java.simpleName, "Background color string is empty")
                binding.tvLabel.backgroundTintList =
                    ColorStateList.valueOf(
                        binding.root.context.getColor(
                            R.color.grey
                        )
                    )
            } else {
                // Color.parseColor throws IllegalArgumentException for strings it cannot read. For
                // example, "#FF0000" gives a red tint, while "reddish" lands in the catch.
                try {
                    val backgroundColor = Color.parseColor(topic.backgroundColor)
                    binding.tvLabel.backgroundTintList = ColorStateList.valueOf(backgroundColor)
                } catch (e: IllegalArgumentException) {
                    Log.e(
                        TopicsViewHolder::class.java.simpleName,
                        "Invalid background color string: ${topic.backgroundColor}",
                        e
                    )
                    // An invalid string falls back to grey_200, while an empty one uses grey, so
                    // the two failures look different.
                    binding.tvLabel.backgroundTintList =
                        ColorStateList.valueOf(
                            binding.root.context.getColor(
                                R.color.grey_200
                            )
                        )
                }
            }

            // Safely parse and set the text color
            if (topic.textColor.isEmpty()) {
                Log.e(TopicsViewHolder::class.java.simpleName, "Text color string is empty")
                binding.tvLabel.setTextColor(
                    binding.root.context.getColor(
                        R.color.black
                    )
                )
            } else {
                try {
                    val textColor = Color.parseColor(topic.textColor)
                    binding.tvLabel.setTextColor(textColor)
                } catch (e: IllegalArgumentException) {
                    Log.e(
                        TopicsViewHolder::class.java.simpleName,
                        "Invalid text color string: ${topic.textColor}", e
                    )
                    binding.tvLabel.setTextColor(
                        binding.root.context.getColor(
                            R.color.black
                        )
                    )
                }
            }
        }
    }

    // DiffUtil.ItemCallback to compare items in the list for updates
    class DiffCallback : DiffUtil.ItemCallback<TopicTrend>() {
        /**
         * Equal ids mark the same topic, so changed contents rebind that row in place rather than
         * removing and reinserting it.
         */
        override fun areItemsTheSame(oldItem: TopicTrend, newItem: TopicTrend): Boolean {
            return oldItem.id == newItem.id  // Compare by topic ID
        }

        override fun areContentsTheSame(oldItem: TopicTrend, newItem: TopicTrend): Boolean {
            return oldItem == newItem  // Compare all fields for content equality
        }
    }
}
