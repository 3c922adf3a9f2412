package unnamed

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import app.tv.kimix.data.model.Card
import app.tv.kimix.data.model.DeviceCodeClaim
import app.tv.kimix.data.model.ProgressEntry
import app.tv.kimix.data.model.WatchlistEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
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
    @Test
    fun historyPagesThroughAndHidesOneEntry() {
        server.logIn()
        runBlocking {
            for (id in listOf("1001", "1002", "1006")) {
                ProgressRepository.saveProgress("film", id, 600_000, 6_000_000, null, null, null, null, null)
            }
        }
        val model = HistoryViewModel()
        model.reset()
        until { (model.state.value as HistoryState).let { !it.loading && it.page == 1 } }
        // The end of the grid asks for more (AppTaskCoroutine kind 2): the second page, then the empty third ends it.
        model.load(false)
        until { (model.state.value as HistoryState).hasReachedEnd() }
        val history = model.state.value as HistoryState
        val ids = history.all.map { (it as ProgressEntry).card.id }
        assertTrue(history.page >= 2 && ids.containsAll(listOf("1001", "1002", "1006")) && ids.size == ids.toSet().size)
        // "Скрыть из истории" in the entry's menu (VisibilityAction kind 1): gone from the list, shown under «Спрятанное».
        val entry = history.all.filterIsInstance<ProgressEntry>().first { it.card.id == "1002" }
        VisibilityAction(model, entry, 1.toByte()).invoke()
        val shown = (model.state.value as HistoryState).filteredEntries().map { (it as ProgressEntry).card.id }
        assertEquals(ids - "1002", shown)
        model.setFilters(FilterSpec(ViewMode.HIDDEN))
        assertEquals(listOf("1002"), (model.state.value as HistoryState).filteredEntries().map { (it as ProgressEntry).card.id })
    }

    @Test
    fun aHiddenRecommendationLeavesTheRowsAndIsNotRecommendedAgain() {
        server.logIn()
        runBlocking { ProgressRepository.saveProgress("film", "1004", 600_000, 6_000_000, null, null, null, null, null) }
        val shelf = ShelfState()
        shelf.load()
        until { shelf.state.value.let { !it.loading && it.rows.isNotEmpty() } }
        val card = (shelf.state.value.rows.first() as SectionItem).cards.first() as Card
        // "Скрыть" in the card's menu (HideCardAction with SwitchTask kind 20): off the rows at once, then the server.
        runBlocking {
            val scope = CoroutineScope(coroutineContext)
            HideCardAction(scope, SwitchTask(shelf, card, 20.toByte()), card, 0.toByte()).invoke()
        }
        assertFalse(shelf.state.value.rows.any { row -> (row as SectionItem).cards.any { (it as Card).id == card.id } })
        val again = ShelfState()
        again.load()
        until { again.state.value.let { !it.loading && it.rows.isNotEmpty() } }
        assertFalse(again.state.value.rows.any { row -> (row as SectionItem).cards.any { (it as Card).id == card.id } })
        // The feed's next page (AppTaskCoroutine kind 4) brings cards the first page did not have.
        val before = again.state.value.feed.size
        again.loadMore()
        until { !again.isPageLoading }
        assertTrue(again.state.value.feed.size > before)
        assertEquals(2, again.state.value.page)
    }
}
