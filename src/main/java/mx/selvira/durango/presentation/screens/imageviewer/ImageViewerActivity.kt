package mx.selvira.durango.presentation.screens.imageviewer

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import mx.selvira.durango.databinding.ActivityImageViewerBinding
import mx.selvira.durango.utils.beGone
import mx.selvira.durango.utils.beVisible

/**
 * Shows one note image full screen. The image zooms with a pinch or a double tap, the close button
 * and a tap outside the image finish the activity, and the description shows below the image only
 * when it is not empty.
 */
class ImageViewerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityImageViewerBinding

    companion object {
        private const val EXTRA_IMAGE_URL = "extra_image_url"
        private const val EXTRA_IMAGE_DESCRIPTION = "extra_image_description"

        fun newIntent(context: Context, imageUrl: String, imageDescription: String): Intent {
            return Intent(context, ImageViewerActivity::class.java).apply {
                putExtra(EXTRA_IMAGE_URL, imageUrl)
                putExtra(EXTRA_IMAGE_DESCRIPTION, imageDescription)
            }
        }

        @JvmStatic
        fun onCloseButtonClick(activity: ImageViewerActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun onRootClick(activity: ImageViewerActivity, view: View) {
            activity.finish()
        }

        // Taps on the image itself are consumed here, so they never reach the root.
        @JvmStatic
        fun onImageClick(view: View) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
    }

    private fun setupViews() {
        val imageUrl = intent.getStringExtra(EXTRA_IMAGE_URL).orEmpty()
        val imageDescription = intent.getStringExtra(EXTRA_IMAGE_DESCRIPTION).orEmpty()

        binding.closeButton.setOnClickListener { onCloseButtonClick(this, it) }
        binding.root.setOnClickListener { onRootClick(this, it) }
        binding.imageViewer.setOnClickListener { onImageClick(it) }

        if (imageDescription.isNotEmpty()) {
            binding.imageDescription.text = imageDescription
            binding.imageDescription.beVisible()
        } else {
            binding.imageDescription.beGone()
        }

        // The bitmap is set on the view directly, so the view's own matrix fits and zooms it.
        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding.imageViewer.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    binding.imageViewer.setImageDrawable(placeholder)
                }
            })
    }
}
