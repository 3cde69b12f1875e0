/*
 * Full-screen dialog that shows one image sharp over a blurred copy of itself, with a button that
 * dismisses it. onCreate inflates the layout, stretches the window and clears its background, then
 * loads the URL into both image views. The copy is blurred from API 31 and dimmed on older
 * versions.
 */
package mx.selvira.durango.presentation.ui.components.esquelas

import android.app.Dialog
import android.content.Context
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.widget.ImageButton
import android.widget.ImageView
import androidx.annotation.RequiresApi
import mx.selvira.durango.R
import mx.selvira.durango.utils.loadImage

class EsquelaFullscreenDialog(
    context: Context,
    private val imageUrl: String
) : Dialog(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflamos el layout del diálogo
        setContentView(R.layout.dialog_fullscreen_esquela)

        // Ajustes para que ocupe pantalla completa
        window?.setLayout(
            android.view.WindowManager.LayoutParams.MATCH_PARENT,
            android.view.WindowManager.LayoutParams.MATCH_PARENT
        )
        // A transparent window background lets the layout's own views fill the screen without the
        // theme's window background showing behind them.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        // ---------------------------------
        // Referencias a vistas
        // ---------------------------------
        val ivFull = findViewById<ImageView>(R.id.ivEsquelaFull)
        // findViewById returns null when the layout lacks an id, so every use below goes through
        // safe calls and simply skips a missing view.
        val ivBlurBg = findViewById<ImageView>(R.id.ivEsquelaBlurBg)
        val btnClose = findViewById<ImageButton>(R.id.btnCloseFullEsquela)

        // ---------------------------------
        // Cargar imagen principal
        // ---------------------------------
        ivFull?.loadImage(context, imageUrl)

        // ---------------------------------
        // Cargar fondo blur
        // ---------------------------------
        ivBlurBg?.loadImage(context, imageUrl)

        // ---------------------------------
        // Aplicar blur solo en Android 12+
        // ---------------------------------
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The blur is queued with post instead of being applied at once, and only when the
            // view was found.
            ivBlurBg?.post {
                applyBlur(ivBlurBg)
            }
        } else {
            ivBlurBg?.alpha = 0.6f
        }

        // ---------------------------------
        // Botón cerrar
        // ---------------------------------
        btnClose?.setOnClickListener { dismiss() }
    }

    /**
     * Radius 24, slightly stronger than the carousel card's 20; callers must check for API 31
     * first.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    private fun applyBlur(view: ImageView) {
        val blurEffect = RenderEffect.createBlurEffect(
            24f, 24f, Shader.TileMode.CLAMP
        )
        view.setRenderEffect(blurEffect)
    }
}
