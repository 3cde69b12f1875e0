package mx.selvira.durango.data.mappers

import mx.selvira.durango.data.sources.remote.responses.printed.NewspaperArchivesPayload
import mx.selvira.durango.data.sources.remote.responses.printed.Portada
import mx.selvira.durango.data.sources.remote.responses.printed.SupplementPagesPayload
import mx.selvira.durango.data.sources.remote.responses.printed.SupplementsPayload
import mx.selvira.durango.domain.models.printedscreen.Cover
import mx.selvira.durango.domain.models.printedscreen.Printed
import mx.selvira.durango.domain.models.printedscreen.SupplementPages
import mx.selvira.durango.domain.models.printedscreen.Supplements

/* ════════ Printed API → Domain ════════ */

fun NewspaperArchivesPayload.toDomain(idx: Int) = Printed(
    id = idx + 1,
    date = fecha.orEmpty(),
    covers = portadas?.map { it.toDomain() } ?: emptyList(),
    pages  = paginas.orEmpty()
)

/**
 * A cover with no page number gets page 0.
 */
fun Portada.toDomain() = Cover(
    letter = letra.orEmpty(),
    coverUrl = cover.orEmpty(),
    title = titulo.orEmpty(),
    page = pagina ?: 0
)

/* ════════ Supplements ════════ */

fun SupplementsPayload.toDomain() = Supplements(
    id         = id ?: 0,
    title      = titulo.orEmpty(),
    route      = ruta.orEmpty(),
    date       = fecha.orEmpty(),
    cover      = portada.orEmpty(),
    webSite    = sitioWeb.orEmpty(),
    webCover   = portadaWeb ?: false
)

/**
 * A present pages list is passed through as is, while a null one becomes empty; every missing
 * number, including totalPages, becomes 0.
 */
fun SupplementPagesPayload.toDomain(): SupplementPages =
    SupplementPages(
        id = id ?: 0,
        year = anio ?: 0,
        number = numero ?: 0,
        date = fecha.orEmpty(),
        totalPages = paginasCuantas ?: 0,
        pages = paginas ?: emptyList()
    )
