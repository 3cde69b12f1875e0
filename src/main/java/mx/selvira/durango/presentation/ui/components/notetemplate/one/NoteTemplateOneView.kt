/*
 * Renders one note as a header with a locator, title, subtitle, author and date, followed by a
 * media area that holds either an image or a video embedded in a WebView. setData is the entry
 * point. It stores the cover URL, fills or hides each text row, and then sends the media to
 * showVideo or showImage. showVideo loads HTML built by buildEmbeddedHtmlWithPoster and starts an
 * asynchronous Glide load of the cover into videoPosterBitmap, which the WebChromeClient returns
 * as the default video poster. Fullscreen video uses customView, customViewCallback and
 * fullscreenContainer together. It works only after setActivity, and the host must route back
 * presses through onBackPressed.
 */
package mx.selvira.durango.presentation.ui.components.notetemplate.one

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import mx.selvira.durango.R
import mx.selvira.durango.databinding.NoteTemplateOneViewBinding
import mx.selvira.durango.presentation.ui.components.notetemplate.NoteTemplateData
import mx.selvira.durango.utils.PlayStoreWebViewClient
import mx.selvira.durango.utils.loadImage

class NoteTemplateOneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflating with attachToParent = true makes the layout's views children of this
     * ConstraintLayout. The property must be declared above the init block, because init calls
     * updatePadding and setupWebView, which both read binding.
     */
    private val binding = NoteTemplateOneViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * customView, customViewCallback and fullscreenContainer are set together in onShowCustomView
     * and cleared together in onHideCustomView; a non-null customView is the single test for
     * "fullscreen is active".
     */
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    private var fullscreenContainer: FrameLayout? = null
    /**
     * Stays null until setActivity is called. While it is null, a fullscreen request does nothing:
     * no view is attached and no callback is kept.
     */
    private var parentActivity: Activity? = null
    /**
     * Written from the Glide callback and read by getDefaultVideoPoster; while it is null the
     * WebView falls back to its own poster handling.
     */
    private var videoPosterBitmap: Bitmap? = null
    /**
     * Set at the start of every setData so that showVideo, buildEmbeddedHtmlWithPoster and
     * loadVideoCoverForPoster all read the cover for the current note.
     */
    private var videoCoverUrl: String = ""

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.NoteTemplateOneView)
        try {
            // Falls back to the dimen resource when the attribute is absent; toInt() truncates, so
            // 16.7px becomes 16px.
            val px = a.getDimension(
                R.styleable.NoteTemplateOneView_textPaddingHorizontal,
                context.resources.getDimension(R.dimen.esdt_margin_padding_size_none)
            ).toInt()
            // Only horizontal padding, and only on the text rows that updatePadding touches, so
            // the media area keeps the full width.
            updatePadding(px, 0, px, 0)
        } finally {
            a.recycle()
        }
        
        // Configurar WebView para YouTube y Facebook
        setupWebView()
    }
    /**
     * Configures the inline WebView once, at construction, so every later showVideo call reuses
     * the same settings and clients.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.videoWebView.apply {
            settings.apply {
                // Scripts and DOM storage are enabled because the embedded YouTube and Facebook
                // players and the HTML5 video page run in this WebView.
                javaScriptEnabled = true
                domStorageEnabled = true
                // Lets media start without a tap, which matches the iframe's allow="autoplay"
                // attribute in the generated HTML.
                mediaPlaybackRequiresUserGesture = false
                allowFileAccess = true
                allowContentAccess = true
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                // Together with useWideViewPort and the viewport meta tag in the generated HTML,
                // the page is laid out at the device width instead of a zoomed-out desktop width.
                loadWithOverviewMode = true
                useWideViewPort = true
                setSupportZoom(true)
                builtInZoomControls = false
                displayZoomControls = false
                javaScriptCanOpenWindowsAutomatically = true
                setSupportMultipleWindows(true)
                userAgentString = "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.120 Mobile Safari/537.36"
            }
            
            // Cliente personalizado para manejar fullscreen
            webChromeClient = object : WebChromeClient() {
                // The WebView calls this when the page asks for fullscreen, for example from the
                // video's fullscreen button, which the iframe permits through allowfullscreen.
                override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                    // A second show request while a view is already in fullscreen leaves
                    // fullscreen instead of swapping views. The new view is never attached, and
                    // its callback is told at once that it was hidden.
                    if (customView != null) {
                        callback?.onCustomViewHidden()
                        onHideCustomView()
                        return
                    }
                    
                    // Without an activity there is no window to cover, so the request is dropped
                    // before any state is stored. onHideCustomView then has nothing to undo.
                    parentActivity?.let { activity ->
                        customView = view
                        customViewCallback = callback
                        
                        // Crear contenedor de pantalla completa
                        fullscreenContainer = FrameLayout(context).apply {
                            setBackgroundColor(android.graphics.Color.BLACK)
                            addView(view, FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT
                            ))
                        }
                        
                        // Agregar al decorView para pantalla completa
                        val decorView = activity.window.decorView as android.view.ViewGroup
                        // Adding the container to the decor view places it above all of the
                        // activity's content, so the video covers the whole screen rather than
                        // just this view's bounds.
                        decorView.addView(fullscreenContainer, android.view.ViewGroup.LayoutParams(
                            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                            android.view.ViewGroup.LayoutParams.MATCH_PARENT
                        ))
                        
                        // Ocultar barras del sistema
                        activity.window.decorView.windowInsetsController?.let { controller ->
                            controller.hide(
                                android.view.WindowInsets.Type.statusBars() or
                                android.view.WindowInsets.Type.navigationBars()
                            )
                            controller.systemBarsBehavior = android.view.WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                        }
                    }
                }
                
                // Reached from three places: the WebView itself, onBackPressed and the
                // duplicate-request branch of onShowCustomView. The null guard turns any extra
                // call into a no-op.
                override fun onHideCustomView() {
                    if (customView == null) return
                    
                    parentActivity?.let { activity ->
                        // Remover vista de pantalla completa
                        val decorView = activity.window.decorView as android.view.ViewGroup
                        // Removing the container also detaches the WebView's fullscreen view,
                        // which is its only child.
                        decorView.removeView(fullscreenContainer)
                        
                        // customView is cleared before the callback runs, so a hide request
                        // triggered by onCustomViewHidden returns at the guard instead of removing
                        // things twice.
                        customView = null
                        customViewCallback?.onCustomViewHidden()
                        customViewCallback = null
                        fullscreenContainer = null

                        // Mostrar barras del sistema
                        activity.window.decorView.windowInsetsController?.show(
                            android.view.WindowInsets.Type.statusBars() or
                            android.view.WindowInsets.Type.navigationBars()
                        )
                    }
                }
                
                // Returns whatever cover has finished loading; until the Glide request completes,
                // this is null.
                override fun getDefaultVideoPoster(): Bitmap? {
                    // Poster generado a partir de la portada del video
                    return videoPosterBitmap
                }
                
                // Returning null means no custom view is supplied while the video buffers.
                override fun getVideoLoadingProgressView(): View? {
                    // Quitar spinner de carga
                    return null
                }
            }
            
            // Configurar WebViewClient para Play Store links
            webViewClient = PlayStoreWebViewClient(context)
        }
    }

    /**
     * Returns true when the back press was used to leave fullscreen; on false the host should
     * carry out its normal back handling.
     */
    fun onBackPressed(): Boolean {
        return if (customView != null) {
            // Salir de fullscreen si hay un video
            binding.videoWebView.webChromeClient?.onHideCustomView()
            true
        } else {
            false
        }
    }

    /**
     * Must be called before any video can go fullscreen. The view keeps this reference for its
     * whole lifetime.
     */
    fun setActivity(activity: Activity){
        this.parentActivity = activity
    }

    /**
     * Sets every section's visibility on each call, so a view reused for another note does not
     * keep sections from the previous one visible.
     */
    fun setData(data: NoteTemplateData) {
        // Establecer coverUrl si es válida, sino usar imageUrl como fallback
        videoCoverUrl = if (data.coverUrl.isNotEmpty()) {
            data.coverUrl
        } else {
            data.imageUrl
        }
        
        val b = binding
        // Header (locator)
        b.headerNoteTemplate.setTitle(data.locator)
        // setTitle runs even for an empty locator, and the empty case is then hidden.
        b.headerNoteTemplate.visibility = if (data.locator.isEmpty()) View.GONE else View.VISIBLE
        // Title
        if (data.title.isEmpty()) {
            // The logo is hidden together with the title so it never appears without a title next
            // to it.
            b.titleNoteTemplate.visibility = View.GONE
            b.ivSigloPlus.visibility = View.GONE
        } else {
            Log.d("NoteTemplateOne", "setData: title='${data.title}' acceso=${data.acceso}")
            
            // Mostrar logo y espaciado para Siglo Plus (acceso 3 o 4)
            if (data.acceso == 3 || data.acceso == 4) {
                Log.d("NoteTemplateOne", "Showing Siglo Plus logo with LeadingMarginSpan")
                // The logo view is shown only for acceso values 3 and 4; any other value,
                // including 0, takes the plain-text branch.
                b.ivSigloPlus.visibility = View.VISIBLE
                
                // Usar LeadingMarginSpan para agregar espacio en la primera línea
                val marginWidth = (30 * resources.displayMetrics.density).toInt() // 30dp convertido a píxeles
                
                Log.d("NoteTemplateOne", "iconWidthPx = $marginWidth")
                
                // The span covers the whole text, but LeadingMarginSpan.Standard(first, 0) indents
                // only the first line of each paragraph, which leaves room for the logo. At
                // density 2.0 the margin is 60px.
                val spannableTitle = SpannableString(data.title)
                spannableTitle.setSpan(
                    LeadingMarginSpan.Standard(marginWidth, 0),
                    0,
                    spannableTitle.length,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The SPANNABLE buffer type keeps the margin span attached to the text.
                b.titleNoteTemplate.setText(spannableTitle, android.widget.TextView.BufferType.SPANNABLE)
            } else {
                Log.d("NoteTemplateOne", "Hiding Siglo Plus logo, using normal text")
                b.ivSigloPlus.visibility = View.GONE
                // Plain text replaces any spanned title left from an earlier bind, so the indent
                // goes away together with the logo.
                b.titleNoteTemplate.setText(data.title, android.widget.TextView.BufferType.NORMAL)
            }
            b.titleNoteTemplate.visibility = View.VISIBLE
        }
        // Subtitle
        if (data.shot.isEmpty()) {
            b.subtitleNoteTemplate.visibility = View.GONE
        } else {
            b.subtitleNoteTemplate.visibility = View.VISIBLE
            b.subtitleNoteTemplate.text = data.shot
        }
        // Author
        if (data.author.isEmpty()) {
            b.authorNoteTemplate.visibility = View.GONE
        } else {
            b.authorNoteTemplate.visibility = View.VISIBLE
            b.authorNoteTemplate.text = data.author
        }
        // Date
        if (data.date.isEmpty()) {
            // The whole date container is hidden, not only the text, so the row takes no space.
            b.dateContainerNoteTemplate.visibility = View.GONE
        } else {
            b.dateContainerNoteTemplate.visibility = View.VISIBLE
            b.dateNoteTemplate.text = data.date
        }
        // Image/Video section
        if (data.imageUrl.isEmpty()
            && data.defaultImage == 0
            && data.youtubeUrl.isEmpty()
            && data.facebookUrl.isEmpty()
            && data.localVideoUrls.isEmpty()
        ) {
            // defaultImage of 0 means no drawable resource. The media area is hidden only when
            // there is no image source of either kind and none of the three video sources.
            b.imageContainerNoteTemplate.visibility = View.GONE
        } else {
            b.imageContainerNoteTemplate.visibility = View.VISIBLE

            // Si hay un video, mostrarlo, sino mostrar la imagen
            when {
                // Priority runs YouTube, then Facebook, then local files, and only the first local
                // URL is used. Example: with both youtubeUrl and imageUrl set, the video is shown
                // and the image is hidden.
                data.youtubeUrl.isNotEmpty() -> {
                    showVideo(data.youtubeUrl)
                    hideImageDescription()
                }
                data.facebookUrl.isNotEmpty() -> {
                    showVideo(data.facebookUrl)
                    hideImageDescription()
                }
                data.localVideoUrls.isNotEmpty() -> {
                    showVideo(data.localVideoUrls.first())
                    hideImageDescription()
                }
                else -> {
                    // The three text checks below match isSpecificCartonImage in showImage. They
                    // must stay the same, because setupImageDescription would show the footer
                    // again for a note that showImage has just hidden it for.
                    showImage(data)
                    // Solo mostrar la descripción si no hay casos especiales
                    if (!data.locator.contains("cartones", ignoreCase = true) &&
                        !data.title.contains("cartón", ignoreCase = true) &&
                        !data.title.contains("carton", ignoreCase = true)) {
                        // For cartoon notes this call is skipped, so the footer keeps whatever
                        // text it had, but showImage has already hidden it.
                        setupImageDescription(data.imageDescription)
                    }
                }
            }
        }
    }

    /**
     * Also hides the WebView, sets accessibility text, chooses the layout for cartoon or normal
     * images, loads the picture and wires the click handler.
     */
    private fun showImage(data: NoteTemplateData) {
        binding.apply {
            videoWebView.visibility = View.GONE
            imageNoteTemplate.visibility = View.VISIBLE
            
            // Agregar descripción de accesibilidad basada en la descripción de la imagen
            imageNoteTemplate.contentDescription = data.imageDescription
            
            // Detectar si la imagen actual es específicamente para cartones por editorial/título
            val isSpecificCartonImage = data.locator.contains("cartones", ignoreCase = true) ||
                                     data.title.contains("cartón", ignoreCase = true) ||
                                     data.title.contains("carton", ignoreCase = true)
            
            // Cartoons use FIT_CENTER at 400dp so the whole drawing is visible. Other images use
            // CENTER_CROP at 300dp. At density 3.0 this gives 1200px and 900px. The height is set
            // in both branches, so a reused view switches back correctly.
            if (isSpecificCartonImage) {
                // Configurar para imágenes específicas de cartones
                imageNoteTemplate.scaleType = ImageView.ScaleType.FIT_CENTER
                
                // Ocultar completamente la descripción para cartones
                gradientOverlayNoteTemplate.visibility = View.GONE
                footerNoteTemplate.visibility = View.GONE
                
                // Aumentar altura para imágenes específicas de cartones
                val layoutParams = imageContainerNoteTemplate.layoutParams
                val scale = resources.displayMetrics.density
                val heightDp = 400
                layoutParams.height = (heightDp * scale).toInt()
                imageContainerNoteTemplate.layoutParams = layoutParams
            } else {
                // Configurar para imágenes normales
                imageNoteTemplate.scaleType = ImageView.ScaleType.CENTER_CROP
                
                // Mostrar la descripción para imágenes normales
                gradientOverlayNoteTemplate.visibility = View.VISIBLE
                val displayText = data.imageDescription
                // The overlay stays visible even when the footer is hidden here. For non-cartoon
                // images, setupImageDescription then sets both again from the same description.
                footerNoteTemplate.visibility = if (displayText.isNotEmpty()) View.VISIBLE else View.GONE
                
                // Restaurar altura normal para imágenes normales
                val layoutParams = imageContainerNoteTemplate.layoutParams
                val scale = resources.displayMetrics.density
                val heightDp = 300
                layoutParams.height = (heightDp * scale).toInt()
                imageContainerNoteTemplate.layoutParams = layoutParams
            }
            
            // A non-zero drawable resource takes precedence over imageUrl, even when both are set.
            if (data.defaultImage != 0) {
                // Caso específico de cartones u otro recurso drawable
                imageNoteTemplate.setImageResource(data.defaultImage)
            } else {
                // Caso general con URL
                imageNoteTemplate.loadImage(context, data.imageUrl)
            }
            
            // The click always passes imageUrl, including when a drawable resource was displayed;
            // if onImageClick is null, a click does nothing.
            imageNoteTemplate.setOnClickListener {
                data.onImageClick?.invoke(data.imageUrl)
            }
        }
    }

    /**
     * The footer text is cleared as well as hidden, so a later bind that shows the footer never
     * briefly displays an old description.
     */
    private fun hideImageDescription() {
        binding.apply {
            gradientOverlayNoteTemplate.visibility = View.GONE
            footerNoteTemplate.visibility = View.GONE
            footerNoteTemplate.text = ""
        }
    }

    /**
     * The text is assigned even when empty, so an empty description replaces the previous note's
     * text before both views are hidden.
     */
    private fun setupImageDescription(description: String) {
        binding.apply {
            footerNoteTemplate.text = description
            // Solo mostrar la descripción si hay contenido
            if (description.isEmpty()) {
                gradientOverlayNoteTemplate.visibility = View.GONE
                footerNoteTemplate.visibility = View.GONE
            } else {
                gradientOverlayNoteTemplate.visibility = View.VISIBLE
                footerNoteTemplate.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Swaps the image for the WebView. With an empty URL the WebView is made visible, but no HTML
     * is loaded and no poster request is started.
     */
    private fun showVideo(url: String) {
        binding.apply {
            imageNoteTemplate.visibility = View.GONE
            videoWebView.visibility = View.VISIBLE
            
            if (url.isNotEmpty()) {
                // Cargar el HTML con el poster del video
                val embeddedHtml = buildEmbeddedHtmlWithPoster(url, videoCoverUrl)
                // A null base URL makes the page's origin about:blank, and the media inside it is
                // fetched from the absolute URLs in the markup.
                videoWebView.loadDataWithBaseURL(null, embeddedHtml, "text/html", "utf-8", null)
                
                // Cargar la portada en segundo plano para usar en getDefaultVideoPoster()
                loadVideoCoverForPoster()
            }
        }
    }

    /**
     * Works in two steps. First it maps the page URL to something an iframe or video tag can load,
     * then it picks one of two HTML templates with the same file test used in the first step.
     */
    private fun buildEmbeddedHtmlWithPoster(url: String, posterUrl: String): String {
        val embedUrl = when {
            url.contains("youtube.com") -> {
                // "…/watch?v=abc&t=5" gives "abc", and "…/live/xyz" gives "xyz". Any other
                // youtube.com form yields an empty id. Short youtu.be links do not contain
                // "youtube.com" and pass through unchanged.
                val videoId = if (url.contains("/live/")) {
                    url.substringAfterLast("/")
                } else if (url.contains("v=")) {
                    url.substringAfter("v=").substringBefore("&")
                } else ""
                "https://www.youtube.com/embed/$videoId"
            }
            url.contains("facebook.com") -> {
                "https://www.facebook.com/v17.0/plugins/video.php?app_id=&channel=https%3A%2F%2Fstaticxx.facebook.com%2Fx%2Fconnect%2Fxd_arbiter%2F%3Fversion%3D46%23cb%3Dfcdb6489f94fffbd4%26domain%3Dd-1581107031015635531.ampproject.net%26is_canvas%3Dfalse%26origin%3Dhttps%253A%252F%252Fd-1581107031015635531.ampproject.net%252Ff3c7d81347da53d1f%26relation%3Dparent.parent&container_width=773&href=${
                    java.net.URLEncoder.encode(url, "UTF-8")
                }&locale=es_ES&sdk=joey"
            }
            // The extension must end the string, so "clip.mp4?t=1" does not match unless its path
            // contains "/files/video/". Both this branch and the else branch return the URL
            // unchanged, but the same test below decides which template is used.
            url.matches(Regex(".*\\.(mp4|avi|mov|webm|ogg|mkv|flv)$", RegexOption.IGNORE_CASE)) ||
            url.contains("/files/video/") -> {
                url
            }
            else -> url
        }

        // Escaping turns characters such as & and " into entities, for example "&" becomes
        // "&amp;", so each URL fits inside a double-quoted attribute; the browser decodes it back
        // when loading.
        val embedSrc = android.text.TextUtils.htmlEncode(embedUrl)
        val posterSrc = android.text.TextUtils.htmlEncode(posterUrl)

        // Direct files get a video tag with the escaped poster, while everything else is wrapped
        // in a full-size sandboxed iframe that allows fullscreen.
        return when {
            // Para videos HTML5 directos (localVideoUrls)
            url.matches(Regex(".*\\.(mp4|avi|mov|webm|ogg|mkv|flv)$", RegexOption.IGNORE_CASE)) ||
            url.contains("/files/video/") -> {
                """
                <html>
                    <head>
                        <meta name="viewport" content="width=device-width, initial-scale=1.0">
                        <style>
                            html, body { 
                                margin: 0; 
                                padding: 0;
                                background: #000; 
                                width: 100%;
                                height: 100%;
                                overflow: hidden;
                                display: flex;
                                align-items: center;
                                justify-content: center;
                            }
                            video { 
                                width: 100%; 
                                height: 100%; 
                                object-fit: contain;
                                outline: none;
                                position: relative;
                                z-index: 100;
                            }
                            video::-webkit-media-controls-panel {
                                background-color: rgba(0, 0, 0, 0.8) !important;
                                z-index: 101 !important;
                            }
                            video::-webkit-media-controls-fullscreen-button {
                                display: block !important;
                                z-index: 102 !important;
                            }
                            video::-webkit-media-controls-play-button,
                            video::-webkit-media-controls-pause-button,
                            video::-webkit-media-controls-mute-button,
                            video::-webkit-media-controls-timeline,
                            video::-webkit-media-controls-volume-slider {
                                z-index: 102 !important;
                            }
                        </style>
                    </head>
                    <body>
                        <video controls preload="metadata" playsinline webkit-playsinline controlsList="nodownload" ${if (posterUrl.isNotEmpty()) "poster=\"$posterSrc\"" else ""}>
                            <source src="$embedSrc" type="video/mp4">
                            <source src="$embedSrc" type="video/webm">
                            <source src="$embedSrc" type="video/ogg">
                            Tu navegador no soporta el elemento de video.
                        </video>
                    </body>
                </html>
            """.trimIndent()
            }
            // Para YouTube, Facebook y otros casos, usar iframe
            else -> {
                """
                <html>
                    <head>
                        <meta name="viewport" content="width=device-width, initial-scale=1.0">
                        <style>
                            html, body { 
                                margin: 0; 
                                padding: 0;
                                background: #000; 
                                width: 100%;
                                height: 100%;
                                overflow: hidden;
                            }
                            iframe { 
                                width: 100%; 
                                height: 100%; 
                                border: none;
                                display: block;
                            }
                        </style>
                    </head>
                    <body>
                        <iframe src="${embedSrc}" 
                                frameborder="0"
                                webkitallowfullscreen 
                                mozallowfullscreen 
                                allowfullscreen
                                allow="autoplay; encrypted-media; fullscreen; picture-in-picture"
                                sandbox="allow-scripts allow-same-origin allow-presentation"></iframe>
                    </body>
                </html>
            """.trimIndent()
            }
        }
    }

    /**
     * Loads the cover as a bitmap and turns it into the poster that getDefaultVideoPoster hands to
     * the WebView.
     */
    private fun loadVideoCoverForPoster() {
        // The poster from an earlier bind is dropped first, so with no cover URL nothing is
        // loaded and no poster is shown.
        videoPosterBitmap = null
        if (videoCoverUrl.isNotEmpty()) {
            // The URL is captured so a late result can be compared with the current cover. If note
            // A is bound and then note B, and A's image arrives afterwards, videoCoverUrl already
            // holds B's URL and A's bitmap is discarded.
            val requestedUrl = videoCoverUrl
            try {
                // Glide ties the request to this context, and a CustomTarget created without a
                // size requests the image at its original dimensions.
                Glide.with(context)
                    .asBitmap()
                    .load(videoCoverUrl)
                    .into(object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                        ) {
                            if (requestedUrl == videoCoverUrl) {
                                videoPosterBitmap = createPosterWithImage(resource)
                            }
                        }

                        // Nothing needs releasing, because the poster is a new bitmap drawn by
                        // createPosterWithImage and does not reference the resource Glide clears.
                        override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {
                            // No hacer nada
                        }
                    })
            } catch (e: Exception) {
                // Si falla la carga de la imagen, se continúa sin poster
            }
        }
    }

    /**
     * Draws a 320×180 (16:9) poster: the cover, a dark overlay and a white play triangle.
     */
    private fun createPosterWithImage(bitmap: Bitmap): Bitmap {
        // Crear un bitmap de poster con dimensiones estándar
        val width = 320
        val height = 180
        val posterBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(posterBitmap)
        
        // Dibujar la imagen de la noticia de fondo
        val src = android.graphics.Rect(0, 0, bitmap.width, bitmap.height)
        val dst = android.graphics.Rect(0, 0, width, height)
        // The whole source is stretched into the destination without keeping its aspect ratio; a
        // 1000×1000 cover is squeezed to 320×180.
        canvas.drawBitmap(bitmap, src, dst, null)
        
        // Agregar un overlay semi-transparente
        val overlayPaint = android.graphics.Paint().apply {
            // An alpha of 0x40 is 64 of 255, about 25% opaque black, which dims the cover so the
            // white icon stands out.
            color = android.graphics.Color.parseColor("#40000000") // 25% transparencia
            style = android.graphics.Paint.Style.FILL
        }
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), overlayPaint)
        
        // Dibujar un icono de play en el centro
        val playIconPaint = android.graphics.Paint().apply {
            color = android.graphics.Color.WHITE
            style = android.graphics.Paint.Style.FILL
            isAntiAlias = true
        }
        
        val centerX = width / 2f
        val centerY = height / 2f
        // With the center at (160, 90) and half size 15, the triangle's vertices are (145, 75),
        // (145, 105) and (175, 90), pointing right.
        val iconSize = 30f
        
        // Dibujar triángulo de play
        val path = android.graphics.Path().apply {
            moveTo(centerX - iconSize/2, centerY - iconSize/2)
            lineTo(centerX - iconSize/2, centerY + iconSize/2)
            lineTo(centerX + iconSize/2, centerY)
            close()
        }
        canvas.drawPath(path, playIconPaint)
        
        return posterBitmap
    }

    /**
     * Applies the same padding to the five text rows only; the image container and WebView are
     * left alone so media stays edge to edge.
     */
    private fun updatePadding(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        binding.apply {
            headerNoteTemplate.setPadding(left, top, right, bottom)
            titleNoteTemplate.setPadding(left, top, right, bottom)
            subtitleNoteTemplate.setPadding(left, top, right, bottom)
            authorNoteTemplate.setPadding(left, top, right, bottom)
            dateContainerNoteTemplate.setPadding(left, top, right, bottom)
        }
    }
}
