/*
 * Holds one supplement record; every property has a default, so Supplements() gives id 0,
 * String.EMPTY text fields and webCover false.
 */
package mx.selvira.durango.domain.models.printedscreen

import mx.selvira.durango.utils.EMPTY

data class Supplements(
    val id: Int = 0,
    val title: String = String.EMPTY,
    val route: String = String.EMPTY,
    val date: String = String.EMPTY,
    val cover: String = String.EMPTY,
    val webSite: String = String.EMPTY,
    val webCover: Boolean = false
)
