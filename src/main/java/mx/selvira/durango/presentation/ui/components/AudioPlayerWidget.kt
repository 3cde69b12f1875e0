package mx.selvira.durango.presentation.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import mx.selvira.durango.R
import mx.selvira.durango.databinding.AudioPlayerWidgetBinding

/**
 * Player bar for the read-aloud note: title, subtitle and a play/pause button. It does not play
 * anything itself; the button reports the state the user asked for, and the screen confirms the
 * state it reached through setIsPlaying, pauseAudio, resumeAudio or resetAudio.
 */
class AudioPlayerWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        AudioPlayerWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    private var isPlaying = false
    private var onPlayPauseClick: ((Boolean) -> Unit)? = null

    init {
        // Hidden until the screen calls show().
        visibility = GONE
        // The listener gets the requested state: true asks to play, false to pause.
        binding.btnPlayPause.setOnClickListener { onPlayPauseClick?.invoke(!isPlaying) }
        setIsPlaying(false)
    }

    fun setTitle(title: String) {
        binding.tvAudioTitle.text = title
    }

    fun setSubtitle(subtitle: String) {
        binding.tvAudioSubtitle.text = subtitle
    }

    fun setOnPlayPauseClickListener(listener: (Boolean) -> Unit) {
        onPlayPauseClick = listener
    }

    fun setIsPlaying(playing: Boolean) {
        isPlaying = playing
        // The button shows the action a tap performs: pause while playing, play otherwise.
        binding.btnPlayPause.setImageResource(if (playing) R.drawable.pause else R.drawable.play)
    }

    fun pauseAudio() {
        setIsPlaying(false)
    }

    fun resumeAudio() {
        setIsPlaying(true)
    }

    fun resetAudio() {
        setIsPlaying(false)
    }

    fun show() {
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }
}
