package mx.selvira.durango.data.repositories.section;

import java.util.List;

import kotlin.Pair;
import kotlinx.coroutines.flow.Flow;

import mx.selvira.durango.domain.models.Note;
import mx.selvira.durango.domain.models.Video;
import mx.selvira.durango.domain.models.sections.Section;

/**
 * Section ids are int, while video ids are long, so a long id passed as a section id must be
 * narrowed explicitly.
 */
public interface SectionRepository {
    /**
     * Obtiene la lista de noticias por secciones
     * @return Las noticias agrupadas por sección
     */
    Flow<List<Section>> getSections();

    /**
     * Obtiene las notas minuto por minuto
     * @return Las notas minuto por minuto
     */
    Flow<List<Note>> getMinuteByMinuteNotes();

    /**
     * Obtiene las notas de video
     * @param sectionId El ID de la sección.
     * @return El índice de corte y las notas de video
     */
    Flow<Pair<Integer, List<Video>>> getSectionVideos(int sectionId);

    /**
     * Obtiene las notas de una sección por Id
     * @param sectionId El ID de la sección.
     * @return El índice de corte y las notas de la sección.
     */
    Flow<Pair<Integer, List<Note>>> getSectionNotes(int sectionId);

    /**
     * Obtiene los videos de una presentación de video.
     * @param type El tipo de video (youtube, facebook, siglotv, local, nothing)
     * @param videoId El Id del video.
     * @return Los videos relacionados.
     */
    Flow<List<Video>> getRelatedVideos (String type, long videoId);
}
