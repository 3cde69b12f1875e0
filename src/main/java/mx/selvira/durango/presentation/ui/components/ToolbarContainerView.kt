/*
 * Inflates its layout into a MaterialToolbar and sets the start, center and end icons, each with
 * an optional click action. Each setter changes the image, visibility and click action of one
 * bound view, so the latest call on a view wins.
 */
package mx.selvira.durango.presentation.ui.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import com.google.android.material.appbar.MaterialToolbar
import mx.selvira.durango.databinding.ToolbarContainerViewBinding
import mx.selvira.durango.utils.beGone
import mx.selvira.durango.utils.beVisible
import mx.selvira.durango.utils.safeOnClickListener

class ToolbarContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    MaterialToolbar(context, attrs, defStyleAttr) {

    /**
     * Passing this with attachToRoot true adds the layout's views as children of the toolbar, so
     * the binding fields point at views inside it.
     */
    private val binding =
        ToolbarContainerViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun hideIconStart() {
        binding.iconStart.beGone()
    }

    /**
     * Hides the center text so that only the icon shows, and nothing here makes the text visible
     * again.
     */
    fun setIconCenter(@DrawableRes iconRes: Int, action: (() -> Unit)? = null) {
        binding.textCenter.beGone()
        binding.iconCenter.beVisible()
        binding.iconCenter.setImageResource(iconRes)

        // This listener is set on the whole toolbar, not on iconCenter; setIconEnd sets its
        // listener on iconEnd.
        this.safeOnClickListener {  action?.invoke() }
    }

    fun setIconEnd(@DrawableRes iconRes: Int, action: (() -> Unit)? = null) {
        binding.iconEnd.setImageResource(iconRes)
        binding.iconEnd.beVisible()
        binding.iconEnd.safeOnClickListener {  action?.invoke() }
    }

    /**
     * Unlike setIconEnd, this tints the icon black and uses plain setOnClickListener, which
     * replaces any earlier listener. A null action leaves a listener that does nothing.
     */
    fun setIconStart(@DrawableRes iconRes: Int, action: (() -> Unit)? = null) {
        binding.iconStart.setImageResource(iconRes)
        binding.iconStart.setColorFilter(Color.BLACK)
        binding.iconStart.beVisible()

        binding.iconStart.setOnClickListener {
            action?.invoke()
        }
    }

}
