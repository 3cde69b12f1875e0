package mx.selvira.durango.data.mappers

import mx.selvira.durango.data.sources.remote.responses.cover.Video as RemoteVideo
import mx.selvira.durango.domain.models.Video

/**
 * The unnamed false fills the parameter after tipo. fechaFormato is copied into both fechaFormato
 * and dateFmt.
 */
fun RemoteVideo.toDomain(): Video = Video(
    id = id ?: 0,
    cover = cover.orEmpty(),
    titulo = titulo.orEmpty(),
    contenido = contenido.orEmpty(),
    seccion = seccion.orEmpty(),
    fechaFormato = fechaFormato.orEmpty(),
    url = url.orEmpty(),
    tipo = tipo.orEmpty(),
    false,
    dateFmt = fechaFormato.orEmpty(),
    webUrl = urlWeb.orEmpty()
)
