/*
 * Profile fields for a Google registration, where only uid and email are non-null; providerId and
 * tipo default to fixed strings.
 */
package mx.selvira.durango.domain.models.register

data class GoogleProviderData(
    val uid: String,
    val displayName: String?,
    val photoURL: String?,
    val email: String,
    val phoneNumber: String?,
    val providerId: String = "google.com",
    val tipo: String = "g"
)
