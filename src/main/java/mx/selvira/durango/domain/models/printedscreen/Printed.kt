/*
 * Pairs an id and date with lists of covers and page strings, all defaulted so `Printed()` needs
 * no arguments.
 */
package mx.selvira.durango.domain.models.printedscreen

import mx.selvira.durango.utils.EMPTY

data class Printed(
    val id:Int = 0,
    val date: String = String.EMPTY,
    val covers: List<Cover> = emptyList(),
    val pages: List<String> = emptyList())
