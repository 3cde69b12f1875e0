/*
 * Serves fixed, in-memory search-page data, search results and section groups as cold coroutine
 * flows, each of which waits a fixed time and then emits one value. The search-page flow takes
 * topics and trends through getTopics and getTrends, which reorder the source lists by
 * interleaving their halves before they are placed in SearchPageData. The class keeps no mutable
 * state. Each flow builds its data inside its own block, so every collection repeats the delay and
 * gets fresh lists. Nothing runs until a collector starts.
 */
package mx.selvira.durango.data.sources.mock

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.selvira.durango.domain.models.Note
import mx.selvira.durango.domain.models.searchscreen.SearchPageData
import mx.selvira.durango.domain.models.searchscreen.TopicTrend.Topic
import mx.selvira.durango.domain.models.searchscreen.TopicTrend.Trend
import mx.selvira.durango.domain.models.sections.Section
import mx.selvira.durango.domain.models.sections.SectionGroup

/**
 * Each override returns a new flow builder. Calling a method does no work by itself; the delay and
 * emission happen only when the returned flow is collected.
 */
class MockDataSourceImpl : MockDataSource {

    /**
     * Source order for getTopics, which is not the order emitted. Each Topic takes an Int id, a
     * label and two colour strings in #RRGGBB form.
     */
    private val topicList = listOf(
        Topic(1, "SEGURIDAD", "#FFEB99", "#000000"),
        Topic(2, "ACCIDENTES VIALES", "#CFB495", "#000000"),
        Topic(3, "SERIES", "#9AB5C1", "#000000"),
        Topic(4, "SELECCIÓN MEXICANA", "#6C567B", "#FFFFFF"),
        Topic(5, "OBRAS PÚBLICAS", "#5D5B6A", "#FFFFFF"),
        Topic(6, "PODER JUDICIAL", "#6B7B8E", "#FFFFFF"),
    )

    /**
     * Source order for getTrends, which reorders it the same way as topicList. The labels overlap
     * with the topics, but the ids and colours are separate.
     */
    private val trendList = listOf(
        Trend(1, "ACCIDENTES VIALES", "#ACDEAA", "#000000"),
        Trend(2, "FAMOSOS", "#EEF3AD", "#000000"),
        Trend(3, "SELECCIÓN MEXICANA", "#F5C8BD", "#000000"),
        Trend(4, "EVENTOS", "#516091", "#FFFFFF"),
        Trend(5, "SOCIALES", "#F67280", "#FFFFFF"),
        Trend(6, "OBRAS", "#758184", "#FFFFFF"),
    )


    // Interleaves the first and second halves of the list.
    private fun getTopics(): List<Topic> {

        // Ceiling of half the size, so the first half gets the extra item when the count is odd.
        // For 6 items (6 + 1) / 2 = 3, for 5 items it is 3, and for 0 items it is 0.
        val dividedRows = ((topicList.size + 1) / 2)

        // subList returns views over topicList rather than copies. With 6 topics, row1 covers
        // indices 0..2 and row2 covers indices 3..5.
        val row1 = topicList.subList(0, dividedRows)
        val row2 = topicList.subList(dividedRows, topicList.size)

        // The loop runs over row1 because it is never shorter than row2. The bounds check skips
        // the missing partner when the count is odd. Ids 1..6 come out as 1, 4, 2, 5, 3, 6; with
        // five items the result would be 1, 4, 2, 5, 3.
        val auxList = mutableListOf<Topic>()
        for (i in 0 until row1.size) {
            auxList.add(row1[i])
            if (i < row2.size)
                auxList.add(row2[i])
        }

        // Each call builds a new list, so callers never share one list instance between emissions.
        return auxList
    }

    // Interleaves the first and second halves of the list.
    private fun getTrends(): List<Trend> {

        // Same split as getTopics: six trends give a first half of 3 and a second half of 3.
        val dividedRows = ((trendList.size + 1) / 2)

        // The views start at dividedRows, so no trend falls into both halves or into neither.
        val row1 = trendList.subList(0, dividedRows)
        val row2 = trendList.subList(dividedRows, trendList.size)

        val auxList = mutableListOf<Trend>()
        // Traced on trendList, the result is ACCIDENTES VIALES, EVENTOS, FAMOSOS, SOCIALES,
        // SELECCIÓN MEXICANA, OBRAS.
        for (i in 0 until row1.size) {
            auxList.add(row1[i])
            if (i < row2.size)
                auxList.add(row2[i])
        }

        return auxList
    }

    /**
     * The flow type allows null, but this builder always emits a built SearchPageData object.
     */
    override fun getSearchPageDataMock(): Flow<SearchPageData?> {

        // The block is cold: getTopics and getTrends run again for each collector, not once when
        // the method is called.
        return flow {

            // delay suspends without blocking the thread. It can be cancelled, so a collector
            // cancelled within these 500 ms receives nothing.
            delay(500L)

            // Note ids restart at 1 in mostReadNews and in todayNews. An id therefore identifies
            // a note only within its own list.
            val data = SearchPageData(

                topics = getTopics(),

                trends = getTrends(),

                mostReadNews = listOf(

                    Note(
                        id = 1L,
                        section = "ACCIDENTES VIALES",
                        title = "Una persona fallecida y 18 lesionados tras accidente de autobús en Gómez Palacio",
                        author = "GACETA REGIONAL",
                        hour = "09:50 hrs",
                        locator = "POLICIACA"
                    ),

                    Note(
                        id = 2L,
                        section = "INVERSIONES",
                        title = "El proyecto de Tarafert lo va a continuar Fermaca: Arturo Ortiz Galán",
                        author = "LAURA M. ROBLES",
                        hour = "09:50 hrs",
                        locator = "TORREÓN"
                    )

                ),

                todayNews = listOf(

                    Note(
                        id = 1L,
                        section = "GRUPOS MUSICALES",
                        title = "Leire Martínez y La Oreja de Van Gogh terminan su relación"
                    ),

                    Note(
                        id = 2L,
                        section = "KEVIN BERLÍN",
                        title = "Kevin Berlín se une a Exatlón tras crisis de apoyo de la Conade"
                    ),

                )
            )

            // This is the only emission, and the flow completes right after it.
            emit(data)
        }
    }

    /**
     * Emits four fixed notes after the same 500 ms wait used for the search page.
     */
    override fun getSearchResultDataMock(searchQuery: String): Flow<List<Note>?> {

        return flow {

            // Called inside the flow block, so the wait restarts on every collection.
            delay(500L)

            // Ids run from 1 to 4 and are unique within this list. The ids repeat values used by
            // the search-page notes, so they cannot be compared across the two flows.
            val data = listOf(

                Note(
                    id = 1L,
                    section = "VIVIENDA",
                    title = "Va Infonavit por construcción de 500 mil viviendas y 250 mil créditos para mejoramiento",
                    author = "LAURA M. ROBLES",
                    hour = "08:13 hrs",
                    locator = "TORREÓN"
                ),

                Note(
                    id = 2L,
                    section = "VIVIENDA",
                    title = "En qué consiste el programa de vivienda de Claudia Sheinbaum",
                    author = "GACETA REGIONAL",
                    hour = "07:07 hrs",
                    locator = "NACIONAL"
                ),

                Note(
                    id = 3L,
                    section = "INFONAVIT ",
                    title = "Con Nivela tu Pago, Infonavit te descuenta hasta el 75% en la mensualidad de tu crédito",
                    author = "LAURA M. ROBLES",
                    hour = "06:18 hrs",
                    locator = "TORREÓN"
                ),

                Note(
                    id = 4L,
                    section = "VIVIENDAS ",
                    title = "Coahuila impulsará la construcción de 50 mil viviendas, con 20 mil en Torreón",
                    author = "LAURA M. ROBLES",
                    hour = "05:12 hrs",
                    locator = "NACIONAL"
                ),

            )

            // The whole result arrives as one list in one emission, then the flow completes.
            emit(data)
        }
    }

    /**
     * Unlike the other two methods, the element type is not nullable, so collectors always receive
     * a list.
     */
    override fun getSectionsDataMock(): Flow<List<SectionGroup>> {

        return flow {

            // This wait is three times the 500 ms used by the search flows, so the sections screen
            // stays in its loading state longer.
            delay(1500L)

            // Groups are emitted in list order. The first group is built without a name, while
            // the later groups pass "SUPLEMENTOS" and "ANUNCIOS".
            val data = listOf(

                SectionGroup(
                    sections = listOf(

                        Section(
                            id = 1,
                            title = "Portada",
                            type = "noticia"
                        ),

                        Section(
                            id = 2,
                            title = "Minuto a minuto",
                            type = "minute"
                        ),

                        Section(
                            id = 3,
                            title = "La Laguna",
                            type = "noticia"
                        ),

                        Section(
                            id = 4,
                            title = "Gómez Palacio y Lerdo",
                            type = "noticia"
                        ),

                        Section(
                            id = 5,
                            title = "Meta / Deportes",
                            type = "noticia"
                        ),

                        Section(
                            id = 6,
                            title = "Finanzas",
                            type = "noticia"
                        ),

                        Section(
                            id = 7,
                            title = "México y EUA",
                            type = "noticia"
                        ),

                        Section(
                            id = 8,
                            title = "El Mundo",
                            type = "noticia"
                        ),

                        Section(
                            id = 9,
                            title = "Espectáculos",
                            type = "noticia"
                        ),

                        Section(
                            id = 10,
                            title = "Cultura",
                            type = "noticia"
                        ),

                        Section(
                            id = 11,
                            title = "Editorial",
                            type = "noticia"
                        ),

                        Section(
                            id = 12,
                            title = "Virales",
                            type = "noticia"
                        ),

                        Section(
                            id = 13,
                            title = "Siglo TV",
                            type = "video"
                        ),

                        Section(
                            id = 15,
                            title = "Fotografía",
                            type = "noticia"
                        ),

                    )
                ),

                SectionGroup(
                    name = "SUPLEMENTOS",
                    sections = listOf(

                        Section(
                            id = 16,
                            title = "Rostros",
                            type = "noticia"
                        ),

                        Section(
                            id = 17,
                            title = "Siglo Nuevo",
                            type = "noticia"
                        ),

                        Section(
                            id = 19,
                            title = "+ Salud",
                            type = "noticia"
                        ),

                        Section(
                            id = 20,
                            title = "+ Educación",
                            type = "noticia"
                        ),

                    )
                ),

                SectionGroup(
                    name = "ANUNCIOS",
                    sections = listOf(

                        Section(
                            id = 21,
                            title = "Casificados",
                            type = "noticia"
                        ),

                        Section(
                            id = 22,
                            title = "Desplegados",
                            type = "noticia"
                        ),

                        Section(
                            id = 23,
                            title = "Esquelas",
                            type = "noticia"
                        ),

                        Section(
                            id = 24,
                            title = "Felicitaciones",
                            type = "noticia"
                        ),

                    )
                ),

            )

            // Section ids are unique across all three groups but are not consecutive, because 14
            // and 18 are not used. Code that looks sections up should match on id rather than
            // treat the id as a list position.
            emit(data)
        }
    }
}
