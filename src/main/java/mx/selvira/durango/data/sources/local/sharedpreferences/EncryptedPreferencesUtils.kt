package mx.selvira.durango.data.sources.local.sharedpreferences

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

/**
 * Crea una instancia de SharedPreferences encriptadas.
 *
 * @param context: El contexto de tu aplicación.
 * @param fileName: El nombre del archivo para tus preferencias (opcional). Default: "encrypted_prefs"
 * @return Una instancia de SharedPreferences encriptada.
 */
fun createEncryptedSharedPreferences(context: Context, fileName: String = "encrypted_prefs"): SharedPreferences {
    val masterKey = MasterKey.Builder(context)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()

    // Preference names use deterministic AES256_SIV, so a name always encrypts the same way and
    // can still be looked up. Values use AES256_GCM. Each entry is encrypted, not the file itself.
    // The file stays a plain MODE_PRIVATE file under the same name.
    return EncryptedSharedPreferences.create(
        context.applicationContext,
        fileName,
        masterKey,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )
}
