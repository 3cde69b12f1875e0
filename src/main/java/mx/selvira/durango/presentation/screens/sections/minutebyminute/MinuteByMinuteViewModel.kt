/*
 * Loads minute-by-minute notes and publishes them as UI state. fetchMinuteByMinuteNotes collects
 * the use case's flow in viewModelScope and maps each emission to UI models. It writes Loading,
 * Success or Error into one StateFlow that the screen observes.
 */
package mx.selvira.durango.presentation.screens.sections.minutebyminute

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import mx.selvira.durango.domain.usecases.section.GetMinuteByMinuteNotesUseCase
import mx.selvira.durango.presentation.screens.sections.uimodels.MinuteByMinuteUI
import mx.selvira.durango.presentation.screens.sections.uimodels.toUI
import mx.selvira.durango.utils.buildErrorMessage

class MinuteByMinuteViewModel(
    private val getMinuteByMinuteNotesUseCase: GetMinuteByMinuteNotesUseCase
) : ViewModel() {

    /**
     * Starts as Loading, so observers see that state before the first fetch is requested.
     */
    private val _uiState = MutableStateFlow<MinuteByMinuteUIState<List<MinuteByMinuteUI>>>(MinuteByMinuteUIState.Loading)
    val uiState: StateFlow<MinuteByMinuteUIState<List<MinuteByMinuteUI>>>
        get() = _uiState

    fun fetchMinuteByMinuteNotes() {
        viewModelScope.launch {
            getMinuteByMinuteNotesUseCase()
                .onStart {
                    // Resets to Loading on every fetch, so a retry after an Error shows loading
                    // again before new data or a new error arrives.
                    _uiState.value = MinuteByMinuteUIState.Loading
                }
                .catch { exception ->
                    _uiState.value = MinuteByMinuteUIState.Error(buildErrorMessage(exception))
                }
                .collect {
                    // just invoked when there are no errors
                    _uiState.value = MinuteByMinuteUIState.Success(it.toUI())
                }
        }
    }
}
