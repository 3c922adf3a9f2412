package app.tv.kimix

import app.tv.kimix.BrowseTest.Companion.openTab
import app.tv.kimix.start.Screen
import app.tv.kimix.ui.player.PlayerActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.BackendStandIn
import unnamed.ProgressRepository
import unnamed.SharedUtils
import unnamed.logIn

/** The main screen's lists with a login, as a person uses them with the remote: watch later and the card menus' sheets. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ListTabsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandIn()
    }

    /**
     * Logs in as the phone confirms the device code (the stand-in's own call, on a stand-in without the lists and
     * progress an earlier test left), runs [before], starts the app and opens tab number [tabs].
     */
    private fun launchLoggedIn(tabs: Int, before: () -> Unit = {}): Screen {
        Screen.prepare(server.url)
        server.post("/stub/reset", "{}")
        server.logIn()
        before()
        return Screen.launch(server.url, null).also { it.openTab(tabs) }
    }

    @Test
    fun watchLaterShowsTheCardInItsTabAndRemovingTakesItOut() {
        val screen = launchLoggedIn(0)
        // The first home card, then its watch-later chip (after Смотреть, Торренты and Filmix).
        for (key in listOf("DOWN", "ENTER")) screen.press(key)
        screen.settle(2000)
        val title = screen.texts().first()
        for (key in listOf("DOWN", "RIGHT", "RIGHT", "RIGHT", "ENTER")) screen.press(key)
        assertTrue(screen.texts().toString(), "[✓ Посмотрю позже]" in screen.texts())
        // Back on the tab bar, the watch-later tab lists the card; its menu's second item takes it out.
        screen.press("BACK")
        repeat(7) { screen.press("RIGHT") }
        assertTrue(screen.texts().toString(), "[Буду смотреть]" in screen.texts() && title in screen.texts())
        for (key in listOf("DOWN", "LONG", "DOWN", "ENTER")) screen.press(key)
        assertTrue(screen.texts().toString(), "Список «Буду смотреть» пуст" in screen.texts())
    }

    @Test
    fun detailsInARecommendationsCardMenuOpenItsSheetAndBackClosesIt() {
        val screen = launchLoggedIn(8)
        for (key in listOf("DOWN", "LONG")) screen.press(key)
        assertTrue(screen.texts().toString(), "[Подробнее]" in screen.texts())
        screen.press("ENTER")
        // The sheet: the card's title, facts and description.
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("Год: ") } && screen.texts().any { it.startsWith("Жанр: ") })
        screen.press("BACK")
        assertFalse(screen.texts().toString(), screen.texts().any { it.startsWith("Год: ") })
    }

    @Test
    fun anotherSourceInAHistoryMenuOpensTheOnePickedAtThePosition() {
        // Paid through the stand-in's own call, with 10:00 of a film watched.
        val screen = launchLoggedIn(6) {
            server.post("/stub/subscription", "{\"active\": true}")
            runBlocking { ProgressRepository.saveProgress("film", "1001", 600_000, 6_000_000, null, null, null, null, null) }
        }
        // The card's menu, "Продолжить другим источником", then its picker's Торренты and the first torrent.
        for (key in listOf("DOWN", "DOWN", "LONG", "DOWN")) screen.press(key)
        assertTrue(screen.texts().toString(), "[Продолжить другим источником]" in screen.texts())
        screen.press("ENTER")
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("[Онлайн]", "Filmix", "Торренты")))
        for (key in listOf("DOWN", "DOWN", "ENTER", "DOWN", "ENTER")) screen.press(key)
        assertEquals(PlayerActivity::class.java.name, shadowOf(screen.activity).nextStartedActivity?.component?.className)
        assertEquals(600_000L, SharedUtils.instance!!.startPositionMs)
    }
}
