package mx.selvira.durango.utils

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

// Converts dp to pixels with the display density, e.g. 8.dp = 16px at density 2.0.
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

// Converts dp to pixels with the given context's density.
fun dp(value: Float, context: Context): Int =
    (value * context.resources.displayMetrics.density).toInt()

fun View.beGone() {
    this.visibility = View.GONE
}

fun View.beVisible() {
    this.visibility = View.VISIBLE
}

fun View.beInvisible() {
    this.visibility = View.INVISIBLE
}


/**
 * crossinline lets the lambda run inside the listener object, and it forbids non-local returns
 * from it.
 */
inline fun View.safeOnClickListener(crossinline onSafeClick: (View) -> Unit) {
    setOnClickListener(SafeClickListener { onSafeClick(it) })
}

/**
 * placeholder is applied only as the error image, not while loading.
 */
fun ImageView.loadImage(context: Context, url: String?, placeholder: Int? = null){
    Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
        .error(placeholder)
        .into(this)
}
// Extension function para ocultar el teclado
fun EditText.hideKeyboard() {
    // Focus is dropped first so the field does not keep the cursor after the keyboard closes.
    clearFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

// Extension function para mostrar el teclado
fun EditText.showKeyboard() {
    // showSoftInput acts on a focused view, so focus is requested before it.
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
