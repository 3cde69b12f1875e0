/*
 * Holds the resource ids and button action that ErrorFragment binds for one error type.
 */
package mx.selvira.durango.presentation.screens.error

data class ErrorScreenConfig(
    val errorType: ErrorType,
    val iconRes: Int,
    val titleRes: Int,
    val messageRes: Int,
    val buttonTextRes: Int,
    val buttonAction: ErrorButtonAction
)
