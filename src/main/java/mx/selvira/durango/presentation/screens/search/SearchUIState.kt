/*
 * Models the states the search screen can show: idle, loading, initial page data, an error
 * message, or a list of matching notes.
 */
package mx.selvira.durango.presentation.screens.search

import mx.selvira.durango.domain.models.Note
import mx.selvira.durango.domain.models.searchscreen.SearchPageData

sealed class SearchUIState {
    data object Idle : SearchUIState()

    data object Loading : SearchUIState()

    data class Initial(val data: SearchPageData) : SearchUIState()

    data class Error(val message: String) : SearchUIState()

    data class SearchResult(val result: List<Note>) : SearchUIState()

}
