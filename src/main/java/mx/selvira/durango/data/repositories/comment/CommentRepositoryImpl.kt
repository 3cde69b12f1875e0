/*
 * Maps the remote comments of a note into domain Comment trees, and forwards comment creation,
 * likes and dislikes to the remote source. Each Flow-returning method builds a cold flow that runs
 * its remote call on collection and emits one value. Any Exception is caught, logged and turned
 * into a fallback: an empty list, false, or a failed CommentResult. Collectors therefore get a
 * value rather than a thrown error. Both reads use the same null-to-default mapping, kept one
 * reply level deep, and the vote-aware read adds each comment's vote through determineUserVote.
 */
package mx.selvira.durango.data.repositories.comment

import android.util.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.selvira.durango.data.exceptions.ApiErrorException
import mx.selvira.durango.data.exceptions.ApiException
import mx.selvira.durango.data.sources.remote.RemoteDataSource
import mx.selvira.durango.data.utils.CryptoUtils
import mx.selvira.durango.domain.models.Comment
import mx.selvira.durango.domain.models.CommentResult
import mx.selvira.durango.domain.models.Usuario
import mx.selvira.durango.domain.repositories.comment.CommentRepository

/**
 * Holds no state beyond the two injected collaborators, so calls are independent and each
 * collection of a returned flow repeats its network request.
 */
class CommentRepositoryImpl(
    private val remoteDataSource: RemoteDataSource,
    private val cryptoUtils: CryptoUtils
) : CommentRepository {

    override fun getComments(notaId: Long): Flow<List<Comment>> = flow {
        val result = try {
            // The id is sent as its decimal string, e.g. 42L becomes "42".
            val response = remoteDataSource.getCommentsForNote(notaId.toString())

            // Either nullable wrapper being absent yields an empty list. Missing ids become 0L, so
            // several comments can share id 0, and absent text fields become empty strings.
            val comments = response.comentarios?.comentarios?.map { payload ->
                Comment(
                    id = payload.id ?: 0L,
                    nid = payload.nid ?: 0L,
                    usuario = Usuario(
                        nombre = payload.usuario?.nombre ?: "",
                        alias = payload.usuario?.alias ?: ""
                    ),
                    contenido = payload.contenido ?: "",
                    fecha = payload.fecha ?: "",
                    fechaFormato = payload.fechaFormato ?: "",
                    likes = payload.likes?.cuantos ?: 0,
                    dislikes = payload.dislikes?.cuantos ?: 0,
                    respuestas = payload.respuestas?.map { respPayload ->
                        Comment(
                            id = respPayload.id ?: 0L,
                            nid = respPayload.nid ?: 0L,
                            usuario = Usuario(
                                nombre = respPayload.usuario?.nombre ?: "",
                                alias = respPayload.usuario?.alias ?: ""
                            ),
                            contenido = respPayload.contenido ?: "",
                            fecha = respPayload.fecha ?: "",
                            fechaFormato = respPayload.fechaFormato ?: "",
                            likes = respPayload.likes?.cuantos ?: 0,
                            dislikes = respPayload.dislikes?.cuantos ?: 0,
                            respuestas = emptyList()
                        )
                    } ?: emptyList()
                )
            } ?: emptyList()

            comments
        } catch (e: Exception) {
            // A failed fetch or mapping emits an empty list, which collectors cannot tell apart
            // from a note that has no comments.
            Log.e("CommentRepository", "Error getting comments", e)
            emptyList<Comment>()
        }
        // Emitting after the try keeps exceptions thrown by the collector out of the catch above,
        // so they are not logged as fetch errors.
        emit(result)
    }

    override fun getCommentsWithUserVote(notaId: Long, userId: Int): Flow<List<Comment>> = flow {
        val result = try {
            val response = remoteDataSource.getCommentsForNote(notaId.toString())
            // Converted once because the like and dislike user lists hold ids as strings. Matching
            // is exact string equality, so 7 matches "7" but not "07".
            val userIdStr = userId.toString()

            val comments = response.comentarios?.comentarios?.map { payload ->
                val userVote = determineUserVote(
                    likes = payload.likes?.usuarios ?: emptyList(),
                    dislikes = payload.dislikes?.usuarios ?: emptyList(),
                    userId = userIdStr
                )

                // Same field defaults as getComments, plus userVote computed from this comment's
                // own like and dislike lists.
                Comment(
                    id = payload.id ?: 0L,
                    nid = payload.nid ?: 0L,
                    usuario = Usuario(
                        nombre = payload.usuario?.nombre ?: "",
                        alias = payload.usuario?.alias ?: ""
                    ),
                    contenido = payload.contenido ?: "",
                    fecha = payload.fecha ?: "",
                    fechaFormato = payload.fechaFormato ?: "",
                    likes = payload.likes?.cuantos ?: 0,
                    dislikes = payload.dislikes?.cuantos ?: 0,
                    respuestas = payload.respuestas?.map { respPayload ->
                        val respUserVote = determineUserVote(
                            likes = respPayload.likes?.usuarios ?: emptyList(),
                            dislikes = respPayload.dislikes?.usuarios ?: emptyList(),
                            userId = userIdStr
                        )

                        // A reply gets its vote from its own lists, not its parent's, and its own
                        // replies are always dropped as an empty list.
                        Comment(
                            id = respPayload.id ?: 0L,
                            nid = respPayload.nid ?: 0L,
                            usuario = Usuario(
                                nombre = respPayload.usuario?.nombre ?: "",
                                alias = respPayload.usuario?.alias ?: ""
                            ),
                            contenido = respPayload.contenido ?: "",
                            fecha = respPayload.fecha ?: "",
                            fechaFormato = respPayload.fechaFormato ?: "",
                            likes = respPayload.likes?.cuantos ?: 0,
                            dislikes = respPayload.dislikes?.cuantos ?: 0,
                            respuestas = emptyList(),
                            userVote = respUserVote
                        )
                    } ?: emptyList(),
                    userVote = userVote
                )
            } ?: emptyList()

            comments
        } catch (e: Exception) {
            Log.e("CommentRepository", "Error getting comments with user vote", e)
            emptyList<Comment>()
        }
        emit(result)
    }

    override fun createComment(
        notaId: Long,
        seccionId: Long,
        comentarioId: Long,
        userId: Int,
        comentarioText: String
    ): Flow<CommentResult> = flow {
        val result = try {
            // The text is turned into UTF-8 bytes and passed through cryptoUtils.base64. That
            // result, not the raw text, is what goes to the remote source.
            val encodedText = cryptoUtils.base64(comentarioText.toByteArray())
            // The return value is ignored, so success here means only that no exception was
            // thrown.
            remoteDataSource.createComment(
                notaId.toString(),
                seccionId.toString(),
                comentarioId.toString(),
                userId.toString(),
                encodedText
            )
            CommentResult(
                success = true,
                message = "Comentario enviado correctamente"
            )
        } catch (e: Exception) {
            Log.e("CommentRepository", "Error creating comment", e)
            // Every branch yields the exception's message, falling back to "Error desconocido"
            // when it is null.
            val errorMessage = when (e) {
                is ApiErrorException -> e.message ?: "Error desconocido"
                is ApiException -> e.message ?: "Error desconocido"
                else -> e.message ?: "Error desconocido"
            }
            // Server wording is mapped to a fixed user-facing sentence where one of the known
            // phrases appears.
            val parsedError = parseErrorMessage(errorMessage)
            CommentResult(
                success = false,
                errorMessage = parsedError
            )
        }
        emit(result)
    }

    override fun likeComment(notaId: Long, comentarioId: Long, userId: Int): Flow<Boolean> = flow {
        // Reports true whenever the call completes without throwing; the response content is not
        // inspected.
        val liked = try {
            remoteDataSource.likeComment(
                notaId.toString(),
                comentarioId.toString(),
                userId.toString()
            )
            true
        } catch (e: Exception) {
            Log.e("CommentRepository", "Error liking comment", e)
            false
        }
        emit(liked)
    }

    override fun dislikeComment(notaId: Long, comentarioId: Long, userId: Int): Flow<Boolean> = flow {
        // Like likeComment: false only on an exception, with the error logged.
        val disliked = try {
            remoteDataSource.dislikeComment(
                notaId.toString(),
                comentarioId.toString(),
                userId.toString()
            )
            true
        } catch (e: Exception) {
            Log.e("CommentRepository", "Error disliking comment", e)
            false
        }
        emit(disliked)
    }

    // 1 if the user liked the comment, -1 if they disliked it, 0 otherwise
    private fun determineUserVote(
        likes: List<String>,
        dislikes: List<String>,
        userId: String
    ): Int {
        // Likes are checked first, so a user id present in both lists gives 1. For example, with
        // likes ["3"], dislikes ["3","9"] and userId "9", the result is -1.
        return when {
            likes.contains(userId) -> 1
            dislikes.contains(userId) -> -1
            else -> 0
        }
    }

    /**
     * Each phrase is a case-insensitive substring match, and the first match in the listed order
     * wins. "ERROR: debe ser más específico" returns the 8-character message, and text matching no
     * phrase is returned unchanged.
     */
    private fun parseErrorMessage(error: String): String {
        return when {
            error.contains("Debe ser más específico", ignoreCase = true) ->
                "Debe ser más específico en su comentario, al menos 8 caracteres."

            error.contains("no puede enviar comentarios en notas", ignoreCase = true) ->
                "Usted no puede enviar comentarios en notas."

            error.contains("No puede enviar comentarios seguidos", ignoreCase = true) ->
                "No puede enviar comentarios seguidos, por favor espere unos segundos."

            error.contains("varios comentarios moderados", ignoreCase = true) ->
                "Usted tiene varios comentarios moderados en los últimos días, por el momento no puede dejar comentarios."

            // Checked before "límite de votos", so a message containing both phrases gets the
            // negative-votes text.
            error.contains("votos negativos", ignoreCase = true) ->
                "Usted tiene varios votos negativos en las últimas 24h por lo cual no puede dejar nuevos mensajes."

            error.contains("límite de votos", ignoreCase = true) ->
                "Ha alcanzado el límite de votos por día."

            error.contains("No puede votar tan seguido", ignoreCase = true) ->
                "No puede votar tan seguido, espere unos segundos."

            else -> error
        }
    }
}
