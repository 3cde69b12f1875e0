/*
 * Produces the section list as a single group. Each list the repository emits has section 205
 * retyped as minute_by_minute, with four fixed external sections appended after it. The mapping
 * and the upstream repository work run on the IO dispatcher through flowOn.
 */
package mx.selvira.durango.domain.usecases.section

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import mx.selvira.durango.data.repositories.section.SectionRepository
import mx.selvira.durango.domain.models.sections.Section
import mx.selvira.durango.domain.models.sections.SectionGroup

class GetSectionsUseCase constructor(
    private val repository: SectionRepository
) {
    /**
     * Only the type of section 205 changes, since copy keeps its other fields. Without that id the
     * list passes through unchanged, and an empty repository list still yields the four fixed
     * sections. hardcodedSections is read when the flow is collected, after construction, so it is
     * already set despite being declared later.
     */
    operator fun invoke(): Flow<List<SectionGroup>> =
        repository.getSections().map { list ->
            // 1. Marcar la sección 205 como minute_by_minute
            val doctoHardcoded = list.map { section ->
                if (section.id == 205) section.copy(type = "minute_by_minute")
                else section
            }

            // 2. Construir anuncios al final + secciones que no están en la API
            val allSections = doctoHardcoded + hardcodedSections

            listOf(SectionGroup(sections = allSections))
        }.flowOn(Dispatchers.IO)

    // Secciones que hay en la app que no estan en la API
    private val hardcodedSections = listOf(
        Section(
            id = 9999,
            title = "Anuncios",
            type = "external",
            url = "https://www.newspaper.example/anuncios/"
        ),
        Section(
            id = 9998,
            title = "Desplegados",
            type = "external",
            url = "https://www.newspaper.example/anuncios/desplegados/"
        ),
        Section(
            id = 9997,
            title = "Esquelas",
            type = "external",
            url = "https://www.newspaper.example/anuncios/esquelas/"
        ),
        Section(
            id = 9996,
            title = "Felicitaciones",
            type = "external",
            url = "https://www.newspaper.example/anuncios/felicitaciones/"
        )
    )
}
