package mx.selvira.durango.data.mappers

import mx.selvira.durango.data.sources.remote.responses.section.SectionsPayload
import mx.selvira.durango.domain.models.sections.Section

/**
 * Payload -> Domain (Section)
 */
fun SectionsPayload.toDomain() = Section(
    id     = id     ?: 0,
    title  = titulo.orEmpty(),
    type   = tipo.orEmpty(),
    logo   = logo.orEmpty()
)
