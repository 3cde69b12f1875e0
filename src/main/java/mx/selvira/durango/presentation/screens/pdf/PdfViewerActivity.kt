/*
 * Reads a file path from the "FILE_PATH" intent extra, decrypts that file with Jetpack Security's
 * EncryptedFile into a randomly named .pdf in the cache directory, and shows its pages in a
 * vertical ViewPager2 through a PdfPageAdapter backed by a PdfRenderer. onCreate sets up the
 * layout and insets, then setupPDFFile calls decryptPdfFile followed by openPdf. The renderer, its
 * descriptor and the plaintext copy are kept in fields so onDestroy can release them and delete
 * the copy.
 */
package mx.selvira.durango.presentation.screens.pdf

import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKey
import androidx.viewpager2.widget.ViewPager2

import java.io.File
import java.io.FileOutputStream
import java.util.UUID

import mx.selvira.durango.R
import mx.selvira.durango.databinding.ActivityPdfViewerBinding

class PdfViewerActivity : AppCompatActivity() {

    lateinit var binding: ActivityPdfViewerBinding
    /**
     * These three stay null when decryption or opening fails, which is why onDestroy reaches them
     * only through safe calls.
     */
    private var pdfRenderer: PdfRenderer? = null
    private var parcelFileDescriptor: ParcelFileDescriptor? = null
    private var decryptedTempFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPdfViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableEdgeToEdge()

        // Pads the pdfViewer view by the system bar insets so content is not drawn under the bars
        // once edge-to-edge is on; returning the insets passes them on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.pdfViewer)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            insets
        }

        setupPDFFile()
    }

    private fun setupPDFFile() {
        // A null or empty path shows the error and closes the screen; an exception during
        // decryption or rendering shows the same message but leaves the activity open.
        val filePath = intent.getStringExtra("FILE_PATH")

        if (!filePath.isNullOrEmpty()) {
            try {
                val decryptedFile = decryptPdfFile(filePath)
                // Stored before openPdf so onDestroy still deletes the plaintext copy when opening
                // it throws.
                decryptedTempFile = decryptedFile
                openPdf(decryptedFile)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this, "Error al abrir el archivo PDF", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(this, "Error al abrir el archivo PDF", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun decryptPdfFile(encryptedFilePath: String): File {
        val encryptedFile = File(encryptedFilePath)

        // Reading succeeds only if the file was written with the same master key and the same
        // AES256_GCM_HKDF_4KB scheme.
        val masterKey = MasterKey.Builder(this)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        val encryptedFileHelper = EncryptedFile.Builder(
            this,
            encryptedFile,
            masterKey,
            EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
        ).build()

        // A random UUID name keeps repeated opens from overwriting each other; the copy stays in
        // plaintext until onDestroy deletes it.
        val outputFile = File(cacheDir, UUID.randomUUID().toString() + ".pdf")

        // Throws FileNotFoundException when the encrypted file is missing
        encryptedFileHelper.openFileInput().use { decryptedInputStream ->
            FileOutputStream(outputFile).use { outputStream ->
                decryptedInputStream.copyTo(outputStream)
            }
        }

        return outputFile
    }

    private fun openPdf(file: File) {
        // Store ParcelFileDescriptor in variable for proper cleanup
        val pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        parcelFileDescriptor = pfd

        val renderer = PdfRenderer(pfd)
        pdfRenderer = renderer

        val pageCount = renderer.pageCount
        // The adapter shares this renderer, so the renderer must stay open for as long as the
        // adapter renders pages.
        val adapter = PdfPageAdapter(pageCount, renderer)

        binding.pdfViewPager.apply {
            this.adapter = adapter
            this.orientation = ViewPager2.ORIENTATION_VERTICAL
            this.tag = adapter
        }

        // The pager and back button appear, and the progress bar is hidden, only after the
        // renderer has opened; on failure the loading state remains.
        binding.pdfViewPager.visibility = View.VISIBLE
        binding.loadingProgressBar.visibility = View.GONE

        binding.backButton.visibility = View.VISIBLE
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        // Clean up adapter
        (binding.pdfViewPager.adapter as? PdfPageAdapter)?.clear()
        binding.pdfViewPager.adapter = null

        // Close PdfRenderer
        try {
            // Each close is wrapped on its own so that a failure is only logged and the later
            // steps still run.
            pdfRenderer?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Close ParcelFileDescriptor
        try {
            parcelFileDescriptor?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Delete temp decrypted file
        decryptedTempFile?.delete()
        super.onDestroy()
    }
}
