package mx.selvira.durango.data.repositories.search;

import mx.selvira.durango.domain.models.searchscreen.TopicTrend;

import t7.a_2;

/**
 * Unlike TokenRepository, none of these methods takes a continuation parameter; each hands back an
 * a_2 for the caller to consume.
 */
public interface SearchRepository {
    /**
     * Obtiene los datos de la página de búsqueda.
     * @return Los datos de la página de búsqueda.
     */
    a_2 getSearchPageData();

    /**
     * Obtiene los resultados de búsqueda.
     * @param searchParam La palabra del termino clave a buscar
     * @return Los resultados de la búsqueda.
     */
    a_2 getSearchResultData(String searchParam);

    /**
     * Busca por el tema o tendencia seleccionado.
     * @param topicTrend El topicTrend seleccionado.
     * @return Los resultados de la búsqueda.
     */
    a_2 getSearchByTopicOrTrend(TopicTrend topicTrend);
}
