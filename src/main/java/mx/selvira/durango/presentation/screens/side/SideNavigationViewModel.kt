/*
 * Loads section groups through the use case and publishes each stage as a SideNavigationUIState;
 * the state stays Idle until fetchSections is called.
 */
package mx.selvira.durango.presentation.screens.side

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import mx.selvira.durango.domain.usecases.section.GetSectionsUseCase

class SideNavigationViewModel(
    private val getSectionsUseCase: GetSectionsUseCase
) : ViewModel() {

    /**
     * Only this class writes the state, and observers get a defined Idle value before any fetch.
     */
    private val _uiState = MutableStateFlow<SideNavigationUIState>(SideNavigationUIState.Idle)
    val uiState: StateFlow<SideNavigationUIState> = _uiState

    fun fetchSections(){
        viewModelScope.launch {
            // Every emitted list replaces the state with Success; an upstream exception sets Error
            // instead, with fixed text when its message is null.
            getSectionsUseCase().onStart {
                _uiState.value = SideNavigationUIState.Loading
            }.catch{ e ->
                _uiState.value = SideNavigationUIState.Error(e.message ?: "Unknown error")
            }.collect{ result ->
                _uiState.value = SideNavigationUIState.Success(result)
            }
        }
    }
}
