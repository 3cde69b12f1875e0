package mx.selvira.durango.presentation.screens.cover.models

// Data class para navegación a una nota
data class NoteNavigationData(
    val id: Long,
    val title: String,
    val section: String
)
