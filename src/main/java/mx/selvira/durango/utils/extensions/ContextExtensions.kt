package mx.selvira.durango.utils.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

/**
 * Abre la URL en el navegador del dispositivo.
 */
fun Context.openLink(url: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // A non-activity context needs a new task to start an activity.
        if (this !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // Si no hay una app de navegador para manejar la URL, mostrar un error amigable.
        Toast.makeText(this, "No hay navegador disponible", Toast.LENGTH_SHORT).show()
    }
}
