package mx.selvira.durango.data.sources.local.sharedpreferences

import keystore.MasterKeyBuilder

import prefs.EncryptedPrefs

import primitives.AeadCipher
import primitives.DeterministicCipher
import primitives.KeyRegistry
import primitives.KeyTemplates

import registry.FeatureFlags
import registry.KeyManagerSpec
import registry.RegistryInitializer

import android.content.Context
import android.content.SharedPreferences

import androidx.appcompat.widget.o1_2

import config.RestrictedMode

import wrappers.ConfigVersion
import wrappers.PrimitiveWrappers

import keymanagers.SessionTimer

/**
 * Crea una instancia de SharedPreferences encriptadas.
 *
 * @param context: El contexto de tu aplicación.
 * @param fileName: El nombre del archivo para tus preferencias (opcional). Default: "encrypted_prefs"
 * @return Una instancia de SharedPreferences encriptada.
 */
fun createEncryptedSharedPreferences(context: Context, fileName: String = "encrypted_prefs"): SharedPreferences {
    val keyAlias = MasterKeyBuilder(context)
        .apply { useDefaultKeyScheme() }
        .build()
        .keyAlias

    val cryptoVersion = ConfigVersion.CURRENT
    KeyRegistry.registerWrapper(PrimitiveWrappers.DEFAULT)

    // The extra manager is registered only outside restricted mode, but the registry is
    // initialized in both cases.
    if (!RestrictedMode.isEnabled()) {
        val flags = arrayOf(
                FeatureFlags(
                        9,
                        DeterministicCipher::class.java
                )
        )
        KeyRegistry.registerManager(KeyManagerSpec(SessionTimer::class.java, flags, 8), true)
    }
    RegistryInitializer.initialize()

    val application = context.applicationContext

    // Preference names use deterministic AES256_SIV, so a name always encrypts the same way and
    // can still be looked up. Values use AES256_GCM.
    val builderSiv = o1_2()
    builderSiv.c = KeyTemplates.get("AES256_SIV")
    builderSiv.e(application, "__androidx_security_crypto_encrypted_prefs_key_keyset__", fileName)
    builderSiv.d("android-keystore://" + keyAlias)

    val keySetHandle = builderSiv.value1()
    // The handle is read while holding its own lock.
    val keysetSiv = synchronized(keySetHandle) { keySetHandle.keysetManager.getKeysetHandle() }

    val builderGcm = o1_2()
    builderGcm.c = KeyTemplates.get("AES256_GCM")
    builderGcm.e(application, "__androidx_security_crypto_encrypted_prefs_value_keyset__", fileName)
    builderGcm.d("android-keystore://" + keyAlias)

    val keysetHandle1 = builderGcm.value1()
    val keysetGcm = synchronized(keysetHandle1) { keysetHandle1.keysetManager.getKeysetHandle() }

    val fsiv = keysetSiv.k(DeterministicCipher::class.java) as DeterministicCipher
    val fgcm = keysetGcm.k(AeadCipher::class.java) as AeadCipher

    // Each entry is encrypted, not the file itself. The file stays a plain MODE_PRIVATE file under
    // the same name.
    val applicationContext = application.getSharedPreferences(fileName, Context.MODE_PRIVATE)

    return EncryptedPrefs(fileName, applicationContext, fgcm, fsiv)
}
