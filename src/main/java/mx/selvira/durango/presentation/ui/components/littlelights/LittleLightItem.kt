package mx.selvira.durango.presentation.ui.components.littlelights

/**
 * One card of a little-lights carousel. Equality covers every field, lambdas included, and the
 * adapter's diff relies on it. plantilla 0 selects the type-one card, any other value the normal
 * card.
 */
data class LittleLightItem(
    val id: Long,
    val image: String,
    val locator: String,
    val title: String,
    val section: String,
    val date: String,
    val isSaved: Boolean,
    val action: () -> Unit,
    val clickItem: () -> Unit,
    val plantilla: Int = 1,
)
