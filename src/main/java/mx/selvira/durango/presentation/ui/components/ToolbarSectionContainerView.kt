/*
 * Inflates a layout into a MaterialToolbar with white-tinted start and end icons and two header
 * modes. One mode shows a logo with a title and the other shows a section name. Each mode setter
 * shows its own container and hides the other, so only one is visible at a time.
 */
package mx.selvira.durango.presentation.ui.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import com.google.android.material.appbar.MaterialToolbar
import mx.selvira.durango.databinding.ToolbarSectionContainerViewBinding
import mx.selvira.durango.utils.beGone
import mx.selvira.durango.utils.beVisible

class ToolbarSectionContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    MaterialToolbar(context, attrs, defStyleAttr) {

    private val binding =
        ToolbarSectionContainerViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun hideIconEnd() {
        binding.iconEnd.beGone()
    }

    fun hideIconStart() {
        binding.iconStart.beGone()
    }

    /**
     * The white tint is applied on every call, whatever the drawable's own colours are.
     */
    fun setIconEnd(@DrawableRes iconRes: Int, action: (() -> Unit)? = null) {
        binding.iconEnd.setImageResource(iconRes)
        binding.iconEnd.setColorFilter(Color.WHITE)
        binding.iconEnd.beVisible()

        // setOnClickListener replaces any earlier listener on this icon, and a null action leaves
        // a listener that does nothing.
        binding.iconEnd.setOnClickListener {
            action?.invoke()
        }
    }

    fun setIconStart(@DrawableRes iconRes: Int, action: (() -> Unit)? = null) {
        binding.iconStart.setImageResource(iconRes)
        binding.iconStart.setColorFilter(Color.WHITE)
        binding.iconStart.beVisible()

        binding.iconStart.setOnClickListener {
            action?.invoke()
        }
    }

    /**
     * Only tvTitle is written here, so tvSectionName keeps its old text while it is hidden and
     * shows it again if setToolbarSection is not called with a new name.
     */
    fun setToolbarLogoAndText(name:String){
        binding.logoAndTextContainer.beVisible()
        binding.sectionsContainer.beGone()
        binding.tvTitle.text = name
    }

    fun setToolbarSection(name:String){
        binding.logoAndTextContainer.beGone()
        binding.sectionsContainer.beVisible()
        binding.tvSectionName.text = name
    }
}
