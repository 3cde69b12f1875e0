/*
 * Drives the search screen by turning three use-case flows into one SearchUIState stream. Each
 * public call launches a coroutine in viewModelScope that sets Loading when collection starts,
 * maps each emission to Initial or SearchResult, and turns a thrown error into Error with its
 * message or a fallback text. All three write the same _uiState, so whichever flow emits last
 * decides what the screen shows.
 */
package mx.selvira.durango.presentation.screens.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mx.selvira.durango.domain.models.searchscreen.TopicTrend
import mx.selvira.durango.domain.usecases.search.GetSearchByTopicOrTrendUseCase
import mx.selvira.durango.domain.usecases.search.GetSearchPageDataUseCase
import mx.selvira.durango.domain.usecases.search.GetSearchResultDataUseCase

class SearchViewModel(
    private val getSearchPageDataUseCase: GetSearchPageDataUseCase,
    private val getSearchResultDataUseCase: GetSearchResultDataUseCase,
    private val getSearchByTopicOrTrendUseCase: GetSearchByTopicOrTrendUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow<SearchUIState>(SearchUIState.Idle)
    /**
     * Read-only view of the state; collectors see Idle until one of the methods runs.
     */
    val uiState: StateFlow<SearchUIState> = _uiState

    /**
     * Only search stores its job here; the coroutines launched by fetchData and
     * searchByTopicOrTrend are not tracked and keep running.
     */
    private var searchJob: Job? = null

    fun fetchData(){
        viewModelScope.launch {
            getSearchPageDataUseCase.invoke()
                .onStart { _uiState.value = SearchUIState.Loading }
                .catch { e -> _uiState.value = SearchUIState.Error(e.message ?: "Unknown error") }
                .collect { data -> _uiState.value = SearchUIState.Initial(data) }
        }
    }

    fun search(query: String){
        // Cancelling first keeps an older query's results from overwriting those of the newer one.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            getSearchResultDataUseCase.invoke(query)
                .onStart { _uiState.value = SearchUIState.Loading }
                .catch { e -> _uiState.value = SearchUIState.Error(e.message ?: "Unknown error") }
                .collect { list -> _uiState.value = SearchUIState.SearchResult(list)}
        }
    }

    fun searchByTopicOrTrend(topicOrTrend: TopicTrend){
        viewModelScope.launch {
            getSearchByTopicOrTrendUseCase.invoke(topicOrTrend = topicOrTrend)
                .onStart { _uiState.value = SearchUIState.Loading }
                .catch { e -> _uiState.value = SearchUIState.Error(e.message ?: "Unknown error") }
                .collect { list -> _uiState.value = SearchUIState.SearchResult(list)}
        }
    }

}
