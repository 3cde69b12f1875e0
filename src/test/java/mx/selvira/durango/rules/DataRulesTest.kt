package mx.selvira.durango.rules

import android.util.Base64
import mx.selvira.durango.data.repositories.favorites.FavoriteUtils
import mx.selvira.durango.data.sources.remote.requests.favorites.FavoriteRequestItem
import mx.selvira.durango.presentation.screens.error.DetailedErrorUIState
import mx.selvira.durango.presentation.screens.error.toDetailedErrorUIState
import mx.selvira.durango.utils.ListExtensionsKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataRulesTest {

    @Test
    fun favouritesAreSentAsOneLineOfBase64Json() {
        assertEquals("W10=", FavoriteUtils.encodeToBase64(emptyList()))
        val encoded = FavoriteUtils.encodeToBase64(listOf(FavoriteRequestItem("7", "42", "nota", "yt")))
        assertEquals(
            """[{"pid":"7","item":"42","tipo":"nota","tipo_video":"yt"}]""",
            String(Base64.decode(encoded, Base64.DEFAULT), Charsets.UTF_8)
        )
    }

    @Test
    fun aFailureWithoutMessageIsAnUnknownError() {
        val error = Result.failure<Int>(IllegalStateException()).toDetailedErrorUIState()
        assertEquals("Unknown error", (error as DetailedErrorUIState.Error).message)
        assertEquals(DetailedErrorUIState.Success(3), Result.success(3).toDetailedErrorUIState())
    }

    @Test
    fun aNullListBecomesEmptyAndAListStaysItself() {
        assertTrue(ListExtensionsKt.orEmptyList<String>(null).isEmpty())
        val list = listOf("a")
        assertSame(list, ListExtensionsKt.orEmptyList(list))
    }
}
