/*
 * Reports an outcome as a success flag plus message and error text; success defaults to false and
 * both texts to empty.
 */
package mx.selvira.durango.domain.models

import mx.selvira.durango.utils.EMPTY

data class CommentResult(val success: Boolean = false, val message: String = String.EMPTY, val errorMessage: String = String.EMPTY)
