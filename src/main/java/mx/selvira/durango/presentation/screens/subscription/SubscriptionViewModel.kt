package mx.selvira.durango.presentation.screens.subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import mx.selvira.durango.domain.usecases.subscription.GetWebUrlUseCase

class SubscriptionViewModel(
    private val getWebUrlUseCase: GetWebUrlUseCase
): ViewModel() {

    /**
     * Buffered: states sent before the screen collects, or while it is stopped, wait for the
     * collector, and each one is delivered once.
     */
    private val _uiState = Channel<SubscriptionUIState<String>>(Channel.BUFFERED)
    val uiState: Flow<SubscriptionUIState<String>> = _uiState.receiveAsFlow()

    fun fetchData(){
        viewModelScope.launch {
            // catch handles failures from the use case and onStart, not from the Success send.
            getWebUrlUseCase.invoke().onStart {
                _uiState.send(SubscriptionUIState.Loading)
            }.catch { e ->
                _uiState.send(SubscriptionUIState.Error(e.message.orEmpty()))
            }.collect {
                _uiState.send(SubscriptionUIState.Success(it))
            }
        }
    }

}
