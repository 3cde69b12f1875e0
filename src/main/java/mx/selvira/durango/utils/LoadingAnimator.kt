/*
 * Pulses an ImageView's tint from a half-transparent divider color to a fainter red and back,
 * repeating until stopped. startAnimation builds and starts a ValueAnimator whose update listener
 * applies each interpolated color as a color filter, and stopAnimation cancels it and removes the
 * filter. Only the most recently started animator is held in colorAnimator, so call stopAnimation
 * before starting again.
 */
package mx.selvira.durango.utils

import androidx.core.content.ContextCompat
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import mx.selvira.durango.R

class LoadingAnimator(private val imageView: ImageView) {
    
    private var colorAnimator: ValueAnimator? = null
    
    fun startAnimation() {
        // Obtener los colores directamente
        val dividerColor = ContextCompat.getColor(imageView.context, R.color.divider)
        val redColor = ContextCompat.getColor(imageView.context, R.color.red)
        
        // Crear versiones con transparencia
        val dividerTransparent = Color.argb(128, Color.red(dividerColor), Color.green(dividerColor), Color.blue(dividerColor)) // 50% transparente
        val redTransparent = Color.argb(64, Color.red(redColor), Color.green(redColor), Color.blue(redColor))      // 75% transparente
        
        // Crear animador de color
        colorAnimator = ValueAnimator.ofObject(
            ArgbEvaluator(),
            dividerTransparent,
            redTransparent,
            dividerTransparent
        ).apply {
            duration = 3000 // 3 segundos
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator ->
                val color = animator.animatedValue as Int
                // SRC_ATOP tints only the drawable's opaque pixels, so the icon keeps its shape.
                val colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                imageView.colorFilter = colorFilter
            }
        }
        
        colorAnimator?.start()
    }
    
    fun stopAnimation() {
        colorAnimator?.cancel()
        colorAnimator = null
        
        // Limpiar el filtro de color
        imageView.clearColorFilter()
    }
}
