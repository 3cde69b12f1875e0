/*
 * Loads the list of printed newspaper archives and downloads a single archive. Screen state goes
 * out through a StateFlow, and one-shot outcomes go out through a SharedFlow. Listing failures
 * become an Error state. Download failures are sent as a ShowError event, and the state returns to
 * Idle. A successful download emits its path as a DownloadSuccess event and, in a separate
 * coroutine, records the item in the cached repository.
 */
package mx.selvira.durango.presentation.screens.printed.children.newspaper

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import mx.selvira.durango.data.repositories.cached.CachedRepository
import mx.selvira.durango.domain.models.printedscreen.Printed
import mx.selvira.durango.domain.usecases.printed.DownloadNewspaperArchiveUseCase
import mx.selvira.durango.domain.usecases.printed.GetNewspaperArchivesUseCase
import mx.selvira.durango.utils.buildErrorMessage

class NewspaperArchivesViewModel(
    private val getNewspaperArchivesUseCase: GetNewspaperArchivesUseCase,
    private val downloadNewspaperArchiveUseCase: DownloadNewspaperArchiveUseCase,
    val cachedRepository: CachedRepository
) : ViewModel() {

    /**
     * Starts Idle; both operations write Loading, so if they overlap, whichever writes last wins.
     */
    private val _uiState = MutableStateFlow<NewspaperArchivesUIState>(NewspaperArchivesUIState.Idle)
    val uiState: StateFlow<NewspaperArchivesUIState> = _uiState

    /**
     * With no replay or buffer, an event emitted while nothing collects is lost, and emit suspends
     * until active collectors take it.
     */
    private val _events = MutableSharedFlow<NewspaperArchivesEvent>()
    val events = _events.asSharedFlow()

    /**
     * Returns the Job so the caller can cancel or await the download.
     */
    fun download(currentItem: Printed): Job {
        return viewModelScope.launch {
            try {
                downloadNewspaperArchiveUseCase(currentItem)
                    .onStart {
                        _uiState.value = NewspaperArchivesUIState.Loading
                    }
                    .catch { exception ->
                        _events.emit(NewspaperArchivesEvent.ShowError(buildErrorMessage(exception)))
                    }
                    .collect { path ->
                        // Guardar en cache cuando la descarga es exitosa
                        viewModelScope.launch {
                            // The cache write runs in its own coroutine, so DownloadSuccess is
                            // emitted without waiting for it, and its errors are only logged,
                            // never shown to the user.
                            try {
                                val cover = currentItem.covers.firstOrNull()
                                // A null or empty cover URL falls back to one built from the date
                                // with hyphens turned into underscores, so a date a-b-c gives
                                // a_b_c in the file name.
                                val coverUrl = cover?.coverUrl.takeIf { it.isNullOrEmpty().not() }
                                    ?: "https://www.daily-news.example/impreso/portada/${currentItem.date.replace("-", "_")}.jpg"
                                android.util.Log.d("NewspaperArchivesViewModel", "Download success - covers size: ${currentItem.covers.size}, coverUrl: $coverUrl")
                                // Passes the raw date, the underscored date, the "newspaper" type,
                                // the chosen cover URL and the downloaded path, in that order.
                                cachedRepository.saveCachedItem(
                                    currentItem.date,
                                    currentItem.date.replace("-", "_"),
                                    "newspaper",
                                    coverUrl,
                                    path
                                )
                            } catch (e: Exception) {
                                Log.e("NewspaperArchivesViewModel", "Error guardando en cachÃ©: ${e.message}")
                            }
                        }
                        _events.emit(NewspaperArchivesEvent.DownloadSuccess(path))
                    }
            } finally {
                // Runs after completion, a caught failure or cancellation, so the screen never
                // stays in Loading; it also replaces any Success list shown before with Idle.
                _uiState.value = NewspaperArchivesUIState.Idle
            }
        }
    }

    fun fetchNewspaperArchives(): Job {
        return viewModelScope.launch {
            getNewspaperArchivesUseCase()
                .onStart {
                    _uiState.value = NewspaperArchivesUIState.Loading
                }
                .catch { exception ->
                    _uiState.value = NewspaperArchivesUIState.Error(buildErrorMessage(exception))
                }
                .collect { items ->
                    _uiState.value = NewspaperArchivesUIState.Success(items.orEmpty())
                }
        }
    }
}
