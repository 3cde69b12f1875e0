/*
 * Keeps the downloads screen's state in a StateFlow that starts at Loading and is filled from the
 * cached repository's item stream as soon as the ViewModel is built. Every list the repository
 * emits becomes Empty or a Success sorted newest-saved first. Any exception from the stream
 * becomes Error. Deletion and clearing call the repository and then start a fresh fetch, so the
 * screen shows the new cache contents.
 */
package mx.selvira.durango.presentation.screens.printed.children.downloads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import mx.selvira.durango.data.repositories.cached.CachedRepository

class DownloadsViewModel(
    private val cachedRepository: CachedRepository
) : ViewModel() {

    /**
     * Only this class writes the state; the UI reads the read-only view below.
     */
    private val _uiState = MutableStateFlow<DownloadsUIState>(DownloadsUIState.Loading)
    val uiState: StateFlow<DownloadsUIState> = _uiState.asStateFlow()

    init {
        fetchCachedItems()
    }

    /**
     * Obtiene todos los periódicos guardados desde el repositorio.
     */
    fun fetchCachedItems() {
        viewModelScope.launch {
            _uiState.value = DownloadsUIState.Loading
            try {
                // collect suspends while the repository flow keeps emitting, so each later change
                // to the cache replaces the state again.
                cachedRepository.getCachedItems().collect { items ->
                    if (items.isEmpty()) {
                        _uiState.value = DownloadsUIState.Empty
                    } else {
                        // The largest savedDate comes first; items with equal savedDate keep the
                        // repository's order.
                        _uiState.value = DownloadsUIState.Success(
                            items.sortedByDescending { it.savedDate }
                        )
                    }
                }
            } catch (e: Exception) {
                _uiState.value = DownloadsUIState.Error(e.message ?: "Error desconocido")
            }
        }
    }

    /**
     * Elimina un elemento específico del caché del dispositivo.
     * @param id Identificador único del periódico a eliminar.
     */
    fun deleteCachedItem(id: String) {
        viewModelScope.launch {
            try {
                cachedRepository.deleteCachedItem(id)
                fetchCachedItems()
            } catch (e: Exception) {
                _uiState.value = DownloadsUIState.Error(
                    e.message ?: "Error al eliminar"
                )
            }
        }
    }

    /**
     * Elimina todos los periódicos guardados en el caché.
     */
    fun clearAll() {
        viewModelScope.launch {
            try {
                cachedRepository.clearCache()
                fetchCachedItems()
            } catch (e: Exception) {
                _uiState.value = DownloadsUIState.Error(
                    e.message ?: "Error al limpiar"
                )
            }
        }
    }
}
