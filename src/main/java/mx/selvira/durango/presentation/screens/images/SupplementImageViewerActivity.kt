/*
 * Shows a list of image URLs passed in through the intent in a horizontal pager. Callers build the
 * intent with newIntent, and onCreate then sets up the layout, insets and back button before
 * reading the URLs. Each URL is preloaded through Glide with a listener that counts finished
 * loads, whether they succeeded or failed. Once the first min(5, n) loads have finished, the
 * progress bar is hidden and the pager gets a SupplementImageAdapter. If the extra is missing or
 * empty, the activity shows a toast and finishes.
 */
package mx.selvira.durango.presentation.screens.images

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import kotlinx.coroutines.launch

import java.util.concurrent.atomic.AtomicInteger

import mx.selvira.durango.R
import mx.selvira.durango.databinding.ActivityPdfViewerBinding

class SupplementImageViewerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPdfViewerBinding
    /**
     * This is set only when the extra holds at least one URL; otherwise the activity finishes
     * before anything reads it.
     */
    private lateinit var imageUrls: List<String>
    
    companion object {
        private const val EXTRA_IMAGE_URLS = "extra_image_urls"
        
        fun newIntent(context: Context, imageUrls: List<String>): Intent {
            return Intent(context, SupplementImageViewerActivity::class.java).apply {
                // The list is copied into an ArrayList because putStringArrayListExtra accepts
                // only that type.
                putStringArrayListExtra(EXTRA_IMAGE_URLS, ArrayList(imageUrls))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableEdgeToEdge()
        // With edge-to-edge enabled, content draws behind the system bars, so the view is padded
        // by the bar insets to keep controls visible.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.pdfViewer)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        setupBackButton()
        setupImages()
    }

    private fun setupBackButton() {
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    private fun setupImages() {
        val extraUrls = intent.getStringArrayListExtra(EXTRA_IMAGE_URLS)
        // A null extra and an empty list are handled the same way: a toast, then finish.
        if (extraUrls != null && extraUrls.isNotEmpty()) {
            try {
                imageUrls = extraUrls
                preloadImages(imageUrls)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this, "Error al abrir las imágenes", Toast.LENGTH_SHORT).show()
                finish()
            }
        } else {
            Toast.makeText(this, "Error al abrir las imágenes", Toast.LENGTH_SHORT).show()
            finish()
        }
    }
    
    private fun preloadImages(urls: List<String>) {
        lifecycleScope.launch {
            // Completions can arrive from several Glide callbacks, so the count is atomic, and
            // each finished load adds exactly one.
            val loadedCount = AtomicInteger(0)
            val totalCount = urls.size
            // Cantidad de imágenes terminadas antes de mostrar el visor
            val imagesToPreload = minOf(5, totalCount)
            // This flag and the adapter check in showViewPager both keep the pager from being set
            // up more than once. For example, with 12 URLs the pager opens on the 5th completion,
            // and the other 7 keep preloading.
            var viewPagerShown = false
            
            // Precargar todas las imágenes
            urls.forEachIndexed { index, url ->
                Glide.with(this@SupplementImageViewerActivity)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .listener(object : RequestListener<Drawable> {
                        // Returning false leaves Glide's normal failure handling in place.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            Log.e("SupplementImageViewerActivity", "Error loading image: $url", e)
                            // Failures count toward the threshold too, so broken URLs cannot stall
                            // the loading screen. With 3 URLs and one failure, the threshold is 3
                            // and is still reached.
                            val count = loadedCount.incrementAndGet()
                            if (!viewPagerShown && count >= imagesToPreload) {
                                showViewPager(urls)
                                viewPagerShown = true
                            }
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            val count = loadedCount.incrementAndGet()
                            Log.d("SupplementImageViewerActivity", "Image loaded: ${index + 1}/$totalCount")
                            
                            // Once the count reaches min(5, total), the viewer is shown. With 2
                            // URLs, that happens after both finish.
                            if (!viewPagerShown && count >= imagesToPreload) {
                                showViewPager(urls)
                                viewPagerShown = true
                            }
                            return false
                        }
                    })
                    .preload()
            }
        }
    }
    
    /**
     * This switches from the loading state to the viewer by hiding the progress bar and revealing
     * the pager and back button.
     */
    private fun showViewPager(urls: List<String>) {
        binding.loadingProgressBar.visibility = View.GONE
        binding.pdfViewPager.visibility = View.VISIBLE
        binding.backButton.visibility = View.VISIBLE
        
        // An adapter is attached only once, even if this is called again.
        if (binding.pdfViewPager.adapter == null) {
            openImages(urls)
        }
    }

    private fun openImages(urls: List<String>) {
        val adapter = SupplementImageAdapter(urls)
        binding.pdfViewPager.apply {
            this.adapter = adapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
        }
    }

    /**
     * This only delegates to super; Glide requests started with this activity follow its
     * lifecycle.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
