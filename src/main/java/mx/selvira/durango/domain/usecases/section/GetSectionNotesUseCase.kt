/*
 * Splits each repository emission, a split index paired with a note list, into two lists around
 * that index, running on the I/O dispatcher.
 */
package mx.selvira.durango.domain.usecases.section

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import mx.selvira.durango.data.repositories.section.SectionRepository

class GetSectionNotesUseCase (private val repository: SectionRepository){

     operator fun invoke(sectionId: Int) =
         repository.getSectionNotes(sectionId)
             .map { data->
                 val splitIndex = data.first
                 val dataList = data.second
                 // Clamping keeps the split in range: for 5 notes, index 8 yields all five then an
                 // empty list; index -1 yields the reverse.
                 listOf(
                     dataList.take(splitIndex.coerceIn(0, dataList.size)),
                     dataList.drop(splitIndex.coerceIn(0, dataList.size))
                 )
             }
             .flowOn(Dispatchers.IO) // Executes on I/O thread

}
