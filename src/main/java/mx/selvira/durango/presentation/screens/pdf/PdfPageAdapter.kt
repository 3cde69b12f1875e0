/*
 * Shows each page of a shared PdfRenderer as a RecyclerView item in two stages: a half-scale
 * thumbnail bitmap first, then a double-scale PNG written to the cache directory and handed to a
 * subsampling zoom view. Each bind starts one coroutine on a background scope. Both render steps
 * hold one mutex, so only one page of the renderer is open at a time. Finished files are cached by
 * page index and reused on later binds. clear() sets a destroyed flag, cancels the scope and
 * deletes the cached files, and the render paths and main-thread callbacks check that flag before
 * doing more work.
 */
package mx.selvira.durango.presentation.screens.pdf

import com.github.panpf.zoomimage.subsampling.ImageInfo
import com.github.panpf.zoomimage.subsampling.ImageSource
import com.github.panpf.zoomimage.subsampling.SubsamplingImage
import com.github.panpf.zoomimage.util.IntSizeCompat
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.github.panpf.zoomimage.ZoomImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import mx.selvira.durango.databinding.ItemPdfPageBinding

class PdfPageAdapter(
    private val pages: Int,
    private val renderer: PdfRenderer
) : RecyclerView.Adapter<PdfPageAdapter.PageHolder>() {

    /**
     * Holds the job of the holder's current bind, so a rebind or recycle can cancel it.
     */
    class PageHolder(val binding: ItemPdfPageBinding) : RecyclerView.ViewHolder(binding.root) {
        val zoomView: ZoomImageView = binding.zoomImageView
        val thumbnailView: ImageView = binding.thumbnailImageView
        var job: Job? = null
    }
    /**
     * Serializes every openPage and render call on the renderer across all page coroutines.
     */
    private val pageMutex = Mutex()
    /**
     * Set only by clear(); checked before rendering, caching and updating views.
     */
    private var isDestroyed = false

    // A SupervisorJob keeps one failing page job from cancelling the others
    private val adapterScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Maps a page index to its full-size PNG. Every access is wrapped in synchronized(imageCache)
     * because page coroutines and clear() both touch it.
     */
    private val imageCache = mutableMapOf<Int, File>()

    /**
     * Renders at half the page size, so a 612x792 page gives a 306x396 bitmap. It is filled white
     * first so transparent areas show as white.
     */
    private suspend fun renderPdfPageThumbnail(
        renderer: PdfRenderer,
        pageIndex: Int
    ): Bitmap = pageMutex.withLock {
        if (isDestroyed) {
            // After destruction, returns a 1x1 white bitmap instead of opening a page.
            return@withLock Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).apply {
                eraseColor(Color.WHITE)
            }
        }

        renderer.openPage(pageIndex).use { page ->
            val scaleFactor = 0.5
            val scaledWidth = (page.width * scaleFactor).toInt()
            val scaledHeight = (page.height * scaleFactor).toInt()

            val bmp = Bitmap.createBitmap(
                scaledWidth,
                scaledHeight,
                Bitmap.Config.ARGB_8888
            ).apply {
                eraseColor(Color.WHITE)
            }

            page.render(bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            bmp
        }
    }

    /**
     * Renders at double size, so 612x792 becomes a 1224x1584 PNG. The UUID makes every file name
     * unique even for the same page. Throwing after destruction means no file is created.
     */
    private suspend fun renderPdfPageToFile(
        renderer: PdfRenderer,
        pageIndex: Int,
        targetDir: File
    ): File = pageMutex.withLock {
        if (isDestroyed) throw IllegalStateException("Adapter has been destroyed")

        renderer.openPage(pageIndex).use { page ->
            val scaleFactor = 2.0
            val scaledWidth = (page.width * scaleFactor).toInt()
            val scaledHeight = (page.height * scaleFactor).toInt()

            val bmp = Bitmap.createBitmap(
                scaledWidth,
                scaledHeight,
                Bitmap.Config.ARGB_8888
            )
            bmp.eraseColor(Color.WHITE)

            page.render(bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

            val file = File(targetDir, "page_${pageIndex}_${UUID.randomUUID()}.png")
            FileOutputStream(file).use {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            file
        }
    }

    /**
     * Setting the flag before cancelling lets in-flight coroutines see it at their next check.
     */
    fun clear() {
        isDestroyed = true
        adapterScope.cancel()
        synchronized(imageCache) {
            imageCache.values.forEach { it.delete() }
            imageCache.clear()
        }
    }

    override fun getItemCount() = pages

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        // Records which position this holder is bound to. Callbacks compare against it, so a
        // holder rebound to another page ignores stale results.
        holder.zoomView.tag = position

        // Stops the previous page's work before the views are reset for this position.
        holder.job?.cancel()

        holder.zoomView.setImageBitmap(null)
        holder.zoomView.setSubsamplingImage(null)
        holder.thumbnailView.setImageBitmap(null)
        holder.thumbnailView.alpha = 1f

        holder.job = adapterScope.launch {
            try {
                val thumbnail = renderPdfPageThumbnail(renderer, position)
                withContext(Dispatchers.Main) {
                    // Only apply if the holder still shows this page
                    if (holder.zoomView.tag == position && !isDestroyed) {
                        holder.zoomView.setImageBitmap(thumbnail)
                    }
                }

                // Reuses the cached file for this page if there is one; otherwise it renders a new
                // file and stores it.
                val imageFile = synchronized(imageCache) { imageCache[position] } ?: run {
                    val file = renderPdfPageToFile(renderer, position, holder.zoomView.context.cacheDir)
                    synchronized(imageCache) {
                        // Checked inside the lock, so a file that finishes after clear() emptied
                        // the cache is deleted rather than left in the cache.
                        if (isDestroyed) {
                            file.delete()
                            throw IllegalStateException("Adapter has been destroyed")
                        }
                        imageCache[position] = file
                    }
                    file
                }

                // Reads only the PNG's dimensions and type from its header, without decoding
                // pixels; these build the ImageInfo the zoom view needs.
                val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(imageFile.absolutePath, options)
                val width = options.outWidth
                val height = options.outHeight
                val mimeType = options.outMimeType ?: "image/png"

                val imageSize = IntSizeCompat(
                    width,
                    height
                )

                val imageInfo = ImageInfo(
                    imageSize,
                    mimeType
                )

                val imageSource = ImageSource.fromFile(imageFile)

                withContext(Dispatchers.Main) {
                    if (holder.zoomView.tag == position && !isDestroyed) {
                        holder.zoomView.setSubsamplingImage(
                            SubsamplingImage(imageSource, imageInfo)
                        )

                        // Fades the thumbnail view out over 300 ms, then drops its bitmap.
                        holder.thumbnailView.animate()
                            .alpha(0f)
                            .setDuration(300)
                            .withEndAction {
                                holder.thumbnailView.setImageBitmap(null)
                            }
                            .start()
                    }
                }

            }catch (e: Exception) {
                // Failures after destruction, including the destroyed-state exceptions above, are
                // not logged.
                if (!isDestroyed) {
                    Log.e("PdfPageAdapter", "Error rendering page $position: ${e.message}", e)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val binding = ItemPdfPageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PageHolder(binding)
    }

    /**
     * Does the same reset as binding, so an off-screen holder keeps no running job or bitmaps.
     */
    override fun onViewRecycled(holder: PageHolder) {
        super.onViewRecycled(holder)
        holder.job?.cancel()
        holder.zoomView.setImageBitmap(null)
        holder.zoomView.setSubsamplingImage(null)
        holder.thumbnailView.setImageBitmap(null)
        holder.thumbnailView.alpha = 1f
    }
}
