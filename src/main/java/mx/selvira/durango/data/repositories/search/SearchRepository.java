package mx.selvira.durango.data.repositories.search;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import mx.selvira.durango.domain.models.Note;
import mx.selvira.durango.domain.models.searchscreen.SearchPageData;
import mx.selvira.durango.domain.models.searchscreen.TopicTrend;

/**
 * Unlike TokenRepository, none of these methods suspends; each hands back a Flow for the caller to
 * consume.
 */
public interface SearchRepository {
    /**
     * Obtiene los datos de la página de búsqueda.
     * @return Los datos de la página de búsqueda.
     */
    Flow<SearchPageData> getSearchPageData();

    /**
     * Obtiene los resultados de búsqueda.
     * @param searchParam La palabra del termino clave a buscar
     * @return Los resultados de la búsqueda.
     */
    Flow<List<Note>> getSearchResultData(String searchParam);

    /**
     * Busca por el tema o tendencia seleccionado.
     * @param topicTrend El topicTrend seleccionado.
     * @return Los resultados de la búsqueda.
     */
    Flow<List<Note>> getSearchByTopicOrTrend(TopicTrend topicTrend);
}
