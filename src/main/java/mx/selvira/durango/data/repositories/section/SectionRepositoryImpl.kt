package mx.selvira.durango.data.repositories.section

import kotlinx.coroutines.flow.flow
import mx.selvira.durango.data.mappers.toDomain
import mx.selvira.durango.data.sources.remote.RemoteDataSource
import mx.selvira.durango.utils.orEmptyList

class SectionRepositoryImpl(
    private val remoteDataSource: RemoteDataSource
) : SectionRepository {

    override fun getSections() = flow {
        val response = remoteDataSource.getSections()
        emit(response.map { it.toDomain() })
    }

    override fun getRelatedVideos(type: String, videoId: Long) = flow {
        val response = remoteDataSource.getRelatedVideos(type, videoId)
        emit(response.relacionados.orEmptyList().map { it.toDomain() })
    }

    override fun getMinuteByMinuteNotes() = flow {
        // Section id of the minute-by-minute feed
        val response = remoteDataSource.getMinuteByMinuteNotes(205)
        emit(response.notas.orEmptyList().map { it.toDomain() })
    }

    override fun getSectionNotes(sectionId: Int) = flow {
        val response = remoteDataSource.getSectionNotes(sectionId)
        // A missing ordenar falls back to 0, so a null ordenar emits Pair(0, notes).
        val order = response.ordenar ?: 0
        emit(
            Pair(
                order,
                response.notas.orEmptyList().map { it.toDomain() }
            )
        )
    }

    override fun getSectionVideos(sectionId: Int) = flow {
        // Reuses the section-notes request but keeps only its videos, so fetching a section's
        // notes and videos takes two requests.
        val response = remoteDataSource.getSectionNotes(sectionId)
        val order = response.ordenar ?: 0
        emit(
            Pair(
                order,
                response.videos.orEmptyList().map { it.toDomain() }
            )
        )
    }
}
