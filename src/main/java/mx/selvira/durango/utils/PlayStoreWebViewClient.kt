package mx.selvira.durango.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Opens Play Store links (market:// or play.google.com/store) in the store app, or in the browser
 * when no app takes them. Every other URL keeps loading inside the WebView.
 */
class PlayStoreWebViewClient(private val context: Context) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString() ?: return false
        return handleUrl(url)
    }

    private fun handleUrl(url: String): Boolean {
        if (!isPlayStoreUrl(url)) return false
        val uri = Uri.parse(url)
        return try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: ActivityNotFoundException) {
            Log.e("PlayStoreWebViewClient", "No app to open $url", e)
            // A market:// link has no web form the WebView could load, so it is dropped.
            uri.scheme == "market"
        }
    }

    private fun isPlayStoreUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        return uri.scheme == "market" ||
            (uri.host == "play.google.com" && uri.path.orEmpty().startsWith("/store"))
    }
}
