package mx.selvira.durango.data.repositories.section;

import t7.a_2;

/**
 * Section ids are int in getSectionNotes but long in getRelatedVideos, so a long id passed to the
 * former must be narrowed explicitly.
 */
public interface SectionRepository {
    /**
     * Obtiene la lista de noticias por secciones
     * @return Las noticias agrupadas por sección
     */
    a_2 getSections();

    /**
     * Obtiene las notas minuto por minuto
     * @return Las notas minuto por minuto
     */
    a_2 getMinuteByMinuteNotes();

    /**
     * Obtiene las notas de video
     * @return Las notas de video
     */
    a_2 getSectionVideos(int limit);

    /**
     * Obtiene las notas de una sección por Id
     * @param sectionId El ID de la sección.
     * @return Las notas de la sección.
     */
    a_2 getSectionNotes(int sectionId);

    /**
     * Obtiene los videos de una presentación de video.
     * @param videoId El id del video YouTube
     * @param sectionId El Id de la sección a la que pertenece.
     * @return Los videos relacionados.
     */
    a_2 getRelatedVideos (String videoId, long sectionId);
}
