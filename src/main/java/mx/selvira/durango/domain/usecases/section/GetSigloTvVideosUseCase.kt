/*
 * Splits a section's videos into four consecutive slices: the first video, the next size videos,
 * up to five more, then the rest. The repository emits size together with the list, and the
 * slicing runs on the IO dispatcher.
 */
package mx.selvira.durango.domain.usecases.section

import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import mx.selvira.durango.data.repositories.section.SectionRepository

class GetSigloTvVideosUseCase constructor(
    private val repository: SectionRepository
) {
    operator fun invoke(id: Int) =
        repository.getSectionVideos(id).map { (size, videos) ->
            if (videos.isEmpty()) return@map emptyList()

            // Cantidad de videos del segundo grupo, limitada al total disponible
            val coercedSize = size.coerceIn(0, videos.size)

            val first1Videos = videos.first().let { listOf(it) }
            // With 12 videos and size 3, the slices cover indices 0, 1–3, 4–8 and 9–11. An empty
            // list yields no slices at all.
            val next3Videos = videos.subList(
                1,
                min(1 + coercedSize, videos.size)
            )
            // A size above the count is capped, so 4 videos with size 10 give slices 0 and 1–3,
            // then two empty ones.
            val next5Videos = videos.subList(
                min(1 + coercedSize, videos.size),
                min(1 + coercedSize + 5, videos.size)
            )
            val restVideos = if (1 + coercedSize + 5 < videos.size)
                videos.subList(
                    min(1 + coercedSize + 5, videos.size),
                    videos.size
                )
            else
                emptyList()

            listOf(
                first1Videos,
                next3Videos,
                next5Videos,
                restVideos
            )
        }.flowOn(Dispatchers.IO)
}
