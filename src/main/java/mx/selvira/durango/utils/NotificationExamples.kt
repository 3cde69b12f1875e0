package mx.selvira.durango.utils

import android.content.Context

/**
 * Clase de ejemplos para mostrar cuándo y cómo enviar notificaciones unificadas
 */
object NotificationExamples {
    
    /**
     * Ejemplo 1: Notificación simple (solo título y contenido)
     */
    fun showSimpleNotification(context: Context) {
        // Only title and content are passed; the other parameters keep their default values.
        PushNotificationManager.showUnifiedNotification(
            context = context,
            title = "Diario Ejemplo",
            content = "¡Tenemos noticias nuevas para ti!"
        )
    }
    
    /**
     * Ejemplo 2: Notificación con navegación específica a una noticia
     */
    fun showNotificationWithNavigation(context: Context) {
        // noteId and notePage together point the notification at one article in one section.
        PushNotificationManager.showUnifiedNotification(
            context = context,
            title = "Noticia Importante",
            content = "Lee esta noticia sobre eventos locales en Torreón",
            noteId = 12345L,  // ID de la noticia específica
            notePage = "LOCAL" // Sección donde se encuentra la noticia
        )
    }
    
    /**
     * Ejemplo 3: Notificación con imagen y navegación
     */
    fun showNotificationWithImage(context: Context) {
        PushNotificationManager.showUnifiedNotification(
            context = context,
            title = "Noticias con Imagen",
            content = "Una noticia importante con imagen adjunta",
            noteId = 67890L,
            notePage = "DEPORTES",
            imageUrl = "https://ejemplo.com/imagen.jpg"
        )
    }
    
    /**
     * Ejemplo 4: Simulación de payload de Firebase
     */
    fun exampleFirebasePayload(): Map<String, String> {
        // Every value is a string, as in a data payload map. note_id therefore arrives as "12345"
        // and must be parsed to match the Long noteId used above.
        return mapOf(
            "title" to "Título de Firebase",
            "body" to "Contenido del mensaje",
            "note_id" to "12345",
            "section" to "LOCAL",
            "image" to "https://ejemplo.com/imagen.jpg"
        )
    }
}
