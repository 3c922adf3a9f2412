package unnamed

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import androidx.compose.runtime.mutableStateOf
import app.tv.kimix.data.model.DeviceCodeClaim
import app.tv.kimix.data.model.WatchlistEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

/** The list tabs' view models and lookups against the stand-in, which pages its lists by 2 cards here. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandIn(2)
    }

    @Before
    fun pointAppAtStandIn() = server.pointAppAt()

    /** Runs the main looper (the view model's scope) until [done], for 10 s at most. */
    private fun until(done: () -> Boolean) {
        repeat(400) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun rowPageLoadsEachPageOnceAndStopsAtTheLast() {
        val model = KidsViewModel()
        model.loadCards()
        until { model.uiState.value.rows.isNotEmpty() }
        // OK on the row's title: the section opens and loads its first page.
        SwitchTask(model, model.uiState.value.rows.filterIsInstance<app.tv.kimix.data.model.KidsRow>().first { it.key == "cartoons" }, 18.toByte()).invoke()
        until { model.uiState.value.section?.page == 1 && !model.uiState.value.section!!.loading }
        // The grid's end asks several times at once: the second page loads once.
        model.loadNextPage()
        model.loadNextPage()
        until { model.uiState.value.section?.page == 2 && !model.uiState.value.section!!.loading }
        // At the last page there is nothing more to ask for.
        model.loadNextPage()
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(25) }
        val section = model.uiState.value.section!!
        assertEquals(2, section.page)
        assertEquals(2, section.totalPages)
        assertEquals(3, section.cards.size)
        assertTrue(!section.loading)
    }

    @Test
    fun watchLaterFindsTheEntryOfACard() {
        // Logged in as the phone confirms the device code.
        runBlocking {
            val code = AuthApi.registerDevice()
            val poll = async(Dispatchers.Default) { AuthApi.pollDeviceLogin(code) }
            ApiClient.jsonParser.decodeFromString(DeviceCodeClaim.serializer(), server.post("/stub/device/confirm", "{\"code\":\"${code.code}\"}"))
            withTimeout(15_000) { poll.await() }
            ProgressRepository.addToWatchlist("film", "1009", "later")
        }
        val entries = runBlocking { ProgressRepository.getWatchlist() }
        assertEquals(listOf("Седьмая волна"), entries.map { it.card.title })
        // A long press on the card looks its entry up (WatchlistSelectionHandler kind 1).
        val selected = mutableStateOf<WatchlistEntry?>(null)
        WatchlistSelectionHandler(mutableStateOf(WatchlistState(entries, false, null)), selected, 1.toByte()).invoke(entries[0].card)
        assertEquals("later", selected.value?.folder)
    }
}
