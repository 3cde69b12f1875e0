/*
 * Shows a splash screen whose logo pulses in opacity, then opens MainActivity after 1.5 seconds
 * and finishes itself. onCreate inflates the binding, pads the root for the system bars, starts an
 * endless alpha animation and posts a delayed navigation runnable on a main-thread handler. The
 * runnable stops the animation before launching the next screen. onDestroy removes any pending
 * runnable so navigation cannot fire after the activity is gone, then cancels the animation.
 */
package mx.selvira.durango.presentation.screens.splash

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import dagger.hilt.android.AndroidEntryPoint

import mx.selvira.durango.R
import mx.selvira.durango.databinding.ActivityPresentationScreenBinding
import mx.selvira.durango.presentation.screens.main.MainActivity

@AndroidEntryPoint
class PresentationScreenActivity : Hilt_PresentationScreenActivity() {
    private var alphaAnimator: ValueAnimator? = null
    private val navigationHandler = Handler(Looper.getMainLooper())
    /**
     * Kept as one stored instance because removeCallbacks in onDestroy matches by identity, and a
     * fresh lambda would not be removed.
     */
    private val navigateRunnable = Runnable { navigateToMain() }
    lateinit var binding: ActivityPresentationScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityPresentationScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.presentationScreen)) { view, insets ->
            applyWindowInsets(view, insets)
        }
        startAlphaAnimation()
        // At 1500 ms, one 3000 ms cycle is half done, so the interpolated fraction is 0.5 and the
        // value sits at the 1f keyframe: the logo is at full opacity when navigation happens.
        navigationHandler.postDelayed(navigateRunnable, 1500L)
    }

    override fun onDestroy() {
        navigationHandler.removeCallbacks(navigateRunnable)
        super.onDestroy()
        // By this point navigateToMain may already have stopped the animation; the null-safe
        // cancel then does nothing and only the alpha reset repeats.
        stopAlphaAnimation()
    }

    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Needed because enableEdgeToEdge draws under the status and navigation bars; without this
        // padding the content would sit beneath them.
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)

        // Returning the insets unconsumed lets child views still receive them.
        return insets
    }

    private fun startAlphaAnimation() {
        alphaAnimator =
            ValueAnimator.ofFloat(0.3f, 1f, 0.3f).apply {
                duration = 3000L
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener { updateLogoAlpha(it) }
                start()
            }
    }

    private fun updateLogoAlpha(animation: ValueAnimator) {
        // The cast holds because the animator was built with ofFloat.
        binding.logoDurango.alpha = animation.animatedValue as Float
    }

    private fun stopAlphaAnimation() {
        alphaAnimator?.cancel()
        alphaAnimator = null
        // Resets the logo to fully opaque so it is not frozen at a partial alpha.
        binding.logoDurango.alpha = 1f
    }

    private fun navigateToMain() {
        stopAlphaAnimation()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
