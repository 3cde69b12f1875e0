/*
 * Holds one image's URLs at several sizes plus a description, each defaulting to String.EMPTY.
 */
package mx.selvira.durango.domain.models

import mx.selvira.durango.utils.EMPTY

data class Photo(
    val url: String = String.EMPTY,
    val urlSmall: String = String.EMPTY,
    val urlMedium: String = String.EMPTY,
    val urlLarge: String = String.EMPTY,
    val description: String = String.EMPTY
)
