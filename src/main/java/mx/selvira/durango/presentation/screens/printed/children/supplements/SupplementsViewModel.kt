/*
 * Loads a list of supplements and downloads a chosen one as a PDF, reporting progress through a
 * shared UI state flow and one-off results through an event flow. Fetching puts the list into the
 * state, newest first. Downloading builds a file name from the title and date, shows Loading, then
 * either reports an error or sets Idle and emits the pages. A non-empty download is also saved to
 * the cache in the background.
 */
package mx.selvira.durango.presentation.screens.printed.children.supplements

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import mx.selvira.durango.data.repositories.cached.CachedRepository
import mx.selvira.durango.domain.models.printedscreen.Supplements
import mx.selvira.durango.domain.usecases.printed.DownloadSupplementUseCase
import mx.selvira.durango.domain.usecases.printed.GetSupplementsUseCase
import mx.selvira.durango.utils.buildErrorMessage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SupplementsViewModel(
    private val getSupplementsUseCase: GetSupplementsUseCase,
    private val downloadSupplementUseCase: DownloadSupplementUseCase,
    private val cachedRepository: CachedRepository
): ViewModel()  {
    /**
     * Starts as Loading. Both the fetch and the download write to this single state.
     */
    private val _uiState = MutableStateFlow<SupplementsUIState>(SupplementsUIState.Loading)
    val uiState: StateFlow<SupplementsUIState> = _uiState

    /**
     * With no replay or buffer, an event emitted while nothing is collecting is dropped.
     */
    private val _events = MutableSharedFlow<SupplementsEvent>()
    val events: SharedFlow<SupplementsEvent> = _events

    fun fetchSupplements() {
        viewModelScope.launch {
            getSupplementsUseCase.invoke()
                .onStart { _uiState.value = SupplementsUIState.Loading }
                .catch { e -> _uiState.value = SupplementsUIState.Error(buildErrorMessage(e)) }
                .collect { supplements ->
                    val sortedData = supplements.orEmpty().sortedByDescending { it.date }
                    _uiState.value = SupplementsUIState.Success(sortedData) }
        }
    }

    fun downloadSupplement(supplement: Supplements) {
        viewModelScope.launch {
            val fileFormatter = SimpleDateFormat("yyyy_MM_dd", Locale.getDefault())
            // The stored date uses dashes (yyyy-MM-dd). The file name uses underscores
            // (yyyy_MM_dd).
            val inputFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

            val date = try {
                inputFormatter.parse(supplement.date)
            } catch (e: Exception) {
                // If the date cannot be parsed, the file name uses the current day's date instead.
                Date() // fallback si falla el parse
            }

            val dateFormatted = fileFormatter.format(date)
            // Spaces in the title become underscores, so "Fin de semana" gives
            // suplemento_Fin_de_semana_<date>.pdf.
            val autoName =
                "suplemento_${supplement.title.replace(" ", "_")}_$dateFormatted.pdf"

            downloadSupplementUseCase.invoke(supplement.route, autoName)
                .onStart {
                    _uiState.value = SupplementsUIState.Loading
                }
                .catch { e ->
                    val msg = buildErrorMessage(e)
                    _uiState.value = SupplementsUIState.Error(msg)
                    // The error is set in the state and also sent as an event, so a screen can
                    // show it once.
                    _events.emit(SupplementsEvent.ShowError(msg))
                }
                .collect { allPages ->
                    // Guardar en caché
                    if (allPages.isNotEmpty()) {
                        // Caching runs in its own coroutine, so Idle and the success event are not
                        // delayed by the save. The first page is used as the thumbnail.
                        viewModelScope.launch {
                            try {
                                cachedRepository.saveCachedItem(
                                    title = supplement.title,
                                    date = dateFormatted,
                                    type = "supplement",
                                    thumbnailBytes = allPages.first(),
                                    pages = allPages
                                )
                            } catch (e: Exception) {
                                // A failed cache save is only logged. The download still counts as
                                // successful.
                                Log.e("SupplementsViewModel", "Error guardando en cachÃ©: ${e.message}")
                            }
                        }
                    }

                    // After a download the state becomes Idle, not Success, so the list is no
                    // longer held in the state.
                    _uiState.value = SupplementsUIState.Idle
                    _events.emit(SupplementsEvent.DownloadSuccess(allPages))
                }
        }
    }

}
