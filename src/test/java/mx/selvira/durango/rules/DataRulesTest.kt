/*
 * Checks three data-layer rules under Robolectric with a plain Application: how favourites are
 * encoded, that a cached download replaces an older one with the same title and type, and the
 * null-to-empty list extension.
 */
package mx.selvira.durango.rules

import android.util.Base64
import mx.selvira.durango.data.repositories.favorites.FavoriteUtils
import mx.selvira.durango.data.sources.remote.requests.favorites.FavoriteRequestItem
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import mx.selvira.durango.data.sources.local.CachedItemsDataSourceImpl
import mx.selvira.durango.utils.ListExtensionsKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The plain Application means the app's own start-up code does not run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataRulesTest {

    @Test
    fun favouritesAreSentAsOneLineOfBase64Json() {
        // Pins the encoding of an empty list.
        assertEquals("W10=", FavoriteUtils.encodeToBase64(emptyList()))
        val encoded = FavoriteUtils.encodeToBase64(listOf(FavoriteRequestItem("7", "42", "nota", "yt")))
        // Field names and order follow the request item's constructor arguments, and the decoded
        // JSON must be exactly this one line.
        assertEquals(
            """[{"pid":"7","item":"42","tipo":"nota","tipo_video":"yt"}]""",
            String(Base64.decode(encoded, Base64.DEFAULT), Charsets.UTF_8)
        )
    }

    @Test
    fun aDownloadWithTheSameTitleAndTypeReplacesTheOldOne() = runBlocking {
        val cache = CachedItemsDataSourceImpl(RuntimeEnvironment.getApplication(), Gson())
        cache.saveCachedItem("Edición", "2026-12-15", "newspaper", null, "/a.pdf", emptyList())
        cache.saveCachedItem("Edición", "2026-12-15", "supplement", null, null, listOf("p1"))
        cache.saveCachedItem("Edición", "2026-12-16", "newspaper", null, "/b.pdf", emptyList())
        val items = cache.getCachedItems()
        assertEquals(listOf("supplement" to null, "newspaper" to "/b.pdf"), items.map { it.type to it.filePath })
        // Deleting by id removes only that entry.
        cache.deleteCachedItem(items[0].id)
        assertEquals(listOf("/b.pdf"), cache.getCachedItems().map { it.filePath })
    }

    @Test
    fun aNullListBecomesEmptyAndAListStaysItself() {
        assertTrue(ListExtensionsKt.orEmptyList<String>(null).isEmpty())
        val list = listOf("a")
        // assertSame shows a non-null list is returned as is, not copied.
        assertSame(list, ListExtensionsKt.orEmptyList(list))
    }
}
