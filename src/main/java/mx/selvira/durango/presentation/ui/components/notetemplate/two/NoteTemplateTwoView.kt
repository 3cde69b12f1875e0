package mx.selvira.durango.presentation.ui.components.notetemplate.two

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import mx.selvira.durango.databinding.NoteTemplateTwoViewBinding
import mx.selvira.durango.presentation.ui.components.notetemplate.NoteTemplateData

/**
 * Compound view: the layout is inflated once at construction, and every setData call re-applies
 * visibility for each section, so a reused view does not keep the previous note's state.
 */
class NoteTemplateTwoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToParent is true, so the inflated views become children of this ConstraintLayout
     * rather than a separate root.
     */
    private val binding: NoteTemplateTwoViewBinding = NoteTemplateTwoViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Establece los datos de la plantilla de noticia.
     * Maneja visibilidad dinámica de cada sección y carga imagen con Glide.
     *
     * @param data Datos de la noticia para mostrar en la vista
     */
    fun setData(data: NoteTemplateData) {
        with(binding) {
            // Header - Locator/Categoría
            headerNoteTemplate.setTitle(data.locator)
            // The title is set even when the locator is empty. An empty locator hides the header
            // instead of showing a blank bar.
            headerNoteTemplate.visibility = if (data.locator.isEmpty()) GONE else VISIBLE

            // Title - Título principal con icono Siglo Plus condicional
            if (data.title.isEmpty()) {
                titleNoteTemplate.visibility = GONE
                ivSigloPlus.visibility = GONE
            } else {
                titleNoteTemplate.visibility = VISIBLE

                // Mostrar icono Siglo Plus (acceso 3 y 4) con indentado
                if (data.acceso == 3 || data.acceso == 4) {
                    ivSigloPlus.visibility = VISIBLE

                    // Calcular indentado basado en el ancho aproximado del icono + padding
                    val density = resources.displayMetrics.density
                    // 30 dp converted to pixels and truncated by toInt(). For example, density 2.0
                    // gives 60 px and density 2.625 gives 78 px.
                    val iconWidthPx = (30 * density).toInt()

                    val spannableTitle = android.text.SpannableString(data.title)
                    // LeadingMarginSpan.Standard(first, rest) indents only the first line of each
                    // paragraph by iconWidthPx. That line starts after the icon, and the following
                    // lines use the full width.
                    spannableTitle.setSpan(
                        android.text.style.LeadingMarginSpan.Standard(iconWidthPx, 0),
                        0,
                        spannableTitle.length,
                        android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // SPANNABLE keeps the leading-margin span attached to the displayed text.
                    titleNoteTemplate.setText(spannableTitle, android.widget.TextView.BufferType.SPANNABLE)
                } else {
                    // Both the icon and the plain-text buffer are reset here so a previous spanned
                    // title does not carry over on rebind.
                    ivSigloPlus.visibility = GONE
                    titleNoteTemplate.setText(data.title, android.widget.TextView.BufferType.NORMAL)
                }
            }

            // Subtitle - Entradilla/Shot
            if (data.shot.isEmpty()) {
                subtitleNoteTemplate.visibility = GONE
            } else {
                subtitleNoteTemplate.visibility = VISIBLE
                subtitleNoteTemplate.text = data.shot
            }

            // Author - Nombre del autor
            if (data.author.isEmpty()) {
                authorNoteTemplate.visibility = GONE
            } else {
                authorNoteTemplate.visibility = VISIBLE
                authorNoteTemplate.text = data.author
            }

            // Date - Fecha de publicación
            if (data.date.isEmpty()) {
                dateContainerNoteTemplate.visibility = GONE
            } else {
                dateContainerNoteTemplate.visibility = VISIBLE
                dateNoteTemplate.text = data.date
            }

            // Imagen - descripción de accesibilidad
            imageNoteTemplate.contentDescription = data.imageDescription

            // Determinar altura y tipo de escalado según tipo de contenido
            val isCartones = data.locator.contains("cartones", ignoreCase = true) || 
                           data.title.contains("cartón", ignoreCase = true) || 
                           data.title.contains("carton", ignoreCase = true)
            
            // This is a case-insensitive substring match. The title is checked with and without
            // the accent, so either spelling selects the cartoon layout.
            if (isCartones) {
                // Para cartones: usar fitCenter para asegurar que se vea COMPLETO
                imageNoteTemplate.scaleType = ImageView.ScaleType.FIT_CENTER
                gradientOverlayNoteTemplate.visibility = GONE
                // No mostramos el footer de descripción para cartones
                footerNoteTemplate.visibility = GONE
                
                // Forzamos una altura fija generosa
                val params = imageContainerNoteTemplate.layoutParams
                // 700 dp in pixels, for example 2100 px at density 3.0. Reassigning layoutParams
                // is what requests a new layout; mutating height alone does not.
                params.height = (700 * resources.displayMetrics.density).toInt()
                imageContainerNoteTemplate.layoutParams = params
            } else {
                // Estilo estándar para noticias normales
                imageNoteTemplate.scaleType = ImageView.ScaleType.CENTER_CROP
                gradientOverlayNoteTemplate.visibility = VISIBLE
                
                // Para fotos normales usamos el texto de 'imageDescription'
                footerNoteTemplate.text = data.imageDescription
                // The text is assigned even when empty, but the footer is shown only when there is
                // a description.
                footerNoteTemplate.visibility = if (data.imageDescription.isEmpty()) GONE else VISIBLE
                
                val params = imageContainerNoteTemplate.layoutParams
                // Standard notes use 600 dp, for example 1800 px at density 3.0, shorter than the
                // cartoon height.
                params.height = (600 * resources.displayMetrics.density).toInt()
                imageContainerNoteTemplate.layoutParams = params
            }

            // Cargar imagen con Glide
            Glide.with(context)
                .load(data.imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .addListener(object : com.bumptech.glide.request.RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: com.bumptech.glide.load.engine.GlideException?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling to Glide, so the target still
                        // receives any error drawable.
                        return false // permite que el error placeholder se muestre
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: com.bumptech.glide.request.target.Target<Drawable>?,
                        dataSource: com.bumptech.glide.load.DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide deliver the drawable to the ImageView, with
                        // the cross-fade applied.
                        return false // permite que se muestre
                    }
                })
                .into(imageNoteTemplate)

            // Click listener para imagen
            imageNoteTemplate.setOnClickListener {
                // When onImageClick is null, a click does nothing. The listener is replaced on
                // each setData, so it always refers to the latest data.
                data.onImageClick?.invoke(data.imageUrl)
            }
        }
    }
}
