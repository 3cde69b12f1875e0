package mx.selvira.durango.presentation.screens.subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import mx.selvira.durango.domain.usecases.subscription.GetWebUrlUseCase

class SubscriptionViewModel(
    private val getWebUrlUseCase: GetWebUrlUseCase
): ViewModel() {

    /**
     * No replay or buffer: states emitted while nothing collects are lost, so collect before
     * calling fetchData.
     */
    private val _uiState = MutableSharedFlow<SubscriptionUIState<String>>()
    val uiState: SharedFlow<SubscriptionUIState<String>> = _uiState

    fun fetchData(){
        viewModelScope.launch {
            // catch handles failures from the use case and onStart, not from the Success emit.
            getWebUrlUseCase.invoke().onStart {
                _uiState.emit(SubscriptionUIState.Loading)
            }.catch { e ->
                _uiState.emit(SubscriptionUIState.Error(e.message.orEmpty()))
            }.collect {
                _uiState.emit(SubscriptionUIState.Success(it))
            }
        }
    }

}
