package mx.selvira.durango.data.mappers

import mx.selvira.durango.data.sources.remote.responses.cover.Video as RemoteVideo
import mx.selvira.durango.domain.models.Video

/**
 * The unnamed false fills the parameter after type. fechaFormato is copied into both hour and
 * dateFormatted.
 */
fun RemoteVideo.toDomain(): Video = Video(
    id = id ?: 0,
    cover = cover.orEmpty(),
    title = titulo.orEmpty(),
    content = contenido.orEmpty(),
    section = seccion.orEmpty(),
    hour = fechaFormato.orEmpty(),
    url = url.orEmpty(),
    type = tipo.orEmpty(),
    false,
    dateFormatted = fechaFormato.orEmpty(),
    urlWeb = urlWeb.orEmpty()
)
