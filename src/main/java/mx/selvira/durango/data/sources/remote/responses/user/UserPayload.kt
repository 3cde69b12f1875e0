/*
 * Models the user object returned by the remote service, mapping snake_case keys through
 * SerializedName and parsing the nested digital subscription as its own payload.
 */
package mx.selvira.durango.data.sources.remote.responses.user

import com.google.gson.annotations.SerializedName
import mx.selvira.durango.utils.EMPTY

/**
 * Since every parameter has a default, Kotlin generates a no-argument constructor, letting Gson
 * keep these defaults for absent keys; an explicit JSON null still yields null.
 */
data class UserPayload(
    val id: Int? = 0,
    val usuario: String? = String.EMPTY,
    val correo: String? = String.EMPTY,
    val nombre: String? = String.EMPTY,
    val apellidos: String? = String.EMPTY,
    @SerializedName("nombre_largo")
    val nombreLargo: String? = String.EMPTY,
    @SerializedName("nombre_corto")
    val nombreCorto: String? = String.EMPTY,
    @SerializedName("nombre_iniciales")
    val nombreIniciales: String? = String.EMPTY,
    val activo: Boolean? = false,
    val suscriptor: Boolean? = false,
    @SerializedName("acceso_a")
    val accesoA: Boolean? = false,
    @SerializedName("acceso_h")
    val accesoH: Boolean? = false,
    @SerializedName("menos_pub")
    val menosPub: Boolean? = false,
    @SerializedName("sus_numero")
    val susNumero: String? = String.EMPTY,
    @SerializedName("sus_tarjeta")
    val susTarjeta: String? = String.EMPTY,
    @SerializedName("sus_impresa")
    val susImpresa: Boolean? = false,
    @SerializedName("suscriptor_activo")
    val suscriptorActivo: Boolean? = false,
    val admin: Boolean? = false,
    @SerializedName("suscripcion_digital")
    val suscripcionDigital: SuscripcionDigitalPayload? = null
)
