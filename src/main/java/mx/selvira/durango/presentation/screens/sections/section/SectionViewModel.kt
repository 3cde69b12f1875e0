/*
 * Loads the notes of one section from a use case flow and exposes them as a read-only state flow
 * that moves between Loading, Error and Success. Each fetchSectionNotes call collects the flow in
 * the view model's scope and replaces the state on every event. Two mutable fields hold a layout
 * state and a list position for callers to save and restore.
 */
package mx.selvira.durango.presentation.screens.sections.section

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import mx.selvira.durango.domain.usecases.section.GetSectionNotesUseCase
import mx.selvira.durango.presentation.screens.sections.uimodels.SectionNoteUI
import mx.selvira.durango.presentation.screens.sections.uimodels.toUI
import mx.selvira.durango.utils.buildErrorMessage

class SectionViewModel(
    private val getSectionNotesUseCase: GetSectionNotesUseCase
) : ViewModel() {

    /**
     * Starts as Loading, so collectors see a loading state before the first fetch.
     */
    private val _uiState = MutableStateFlow<SectionUIState<List<SectionNoteUI>>>(SectionUIState.Loading)
    val uiState: StateFlow<SectionUIState<List<SectionNoteUI>>> = _uiState

    var sectionLayoutState: Parcelable? = null
    var sectionRecyclerPosition: Int = 0

    fun fetchSectionNotes(sectionId: Int) {
        viewModelScope.launch {
            // onStart resets the state to Loading for each fetch. catch turns an upstream failure
            // into Error and ends that collection. Each emitted list replaces the state with
            // Success.
            getSectionNotesUseCase.invoke(sectionId)
                .onStart { _uiState.value = SectionUIState.Loading }
                .catch { throwable ->
                    _uiState.value = SectionUIState.Error(
                        buildErrorMessage(throwable)
                    )
                }
                .collect { list ->
                    _uiState.value = SectionUIState.Success(list.toUI())
                }
        }
    }
}
