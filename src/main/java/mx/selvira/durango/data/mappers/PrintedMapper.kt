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
    fecha = fecha.orEmpty(),
    portadas = portadas?.map { it.toDomain() } ?: emptyList(),
    paginas  = paginas.orEmpty()
)

/**
 * A null pagina becomes 0, so callers cannot tell a missing page from page 0. Missing text fields
 * become empty strings.
 */
fun Portada.toDomain() = Cover(
    letra = letra.orEmpty(),
    cover = cover.orEmpty(),
    titulo = titulo.orEmpty(),
    pagina = pagina ?: 0
)

/* ════════ Supplements ════════ */

fun SupplementsPayload.toDomain() = Supplements(
    id         = id ?: 0,
    titulo     = titulo.orEmpty(),
    ruta       = ruta.orEmpty(),
    fecha      = fecha.orEmpty(),
    portada    = portada.orEmpty(),
    sitioWeb   = sitioWeb.orEmpty(),
    portadaWeb = portadaWeb ?: false
)

/**
 * Every missing field becomes 0 or an empty list or string. paginasCuantas is copied as sent and
 * is never checked against the size of paginas.
 */
fun SupplementPagesPayload.toDomain(): SupplementPages =
    SupplementPages(
        id = id ?: 0,
        anio = anio ?: 0,
        numero = numero ?: 0,
        fecha = fecha.orEmpty(),
        paginasCuantas = paginasCuantas ?: 0,
        paginas = paginas ?: emptyList()
    )
