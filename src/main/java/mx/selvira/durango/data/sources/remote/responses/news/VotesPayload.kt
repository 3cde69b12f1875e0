/*
 * Holds a nullable vote count and a nullable list of user strings.
 */
package mx.selvira.durango.data.sources.remote.responses.news

data class VotesPayload(
    val cuantos: Int? = 0,
    val usuarios: List<String>? = emptyList()
)
