package unnamed

import app.tv.kimix.start.Screen
import app.tv.kimix.ui.player.PlayerActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The card's torrents, as a person opens them from the card screen with the remote. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TorrentTest {
    companion object {
        @JvmField
        @ClassRule
        val server = BackendStandIn()
    }

    /**
     * Logs in as the phone confirms the device code (the stand-in's own call), then reads the account as the settings
     * screen does on a login (the subscription the app knows).
     */
    private fun logIn() {
        Screen.prepare(server.url)
        server.logIn()
        runBlocking { AuthApi.fetchMe() }
    }

    /** Closes the update dialog, opens the first home card and its [Торренты], and moves onto the first torrent. */
    private fun openTorrents(): Screen {
        val screen = Screen.launch(server.url, null)
        repeat(10) { if (!screen.texts().contains("[Обновить]")) screen.settle(500) }
        listOf("DOWN", "ENTER", "DOWN", "ENTER").forEach { screen.press(it) }
        // The card's details load before the D-pad moves onto its buttons.
        screen.settle(2000)
        listOf("DOWN", "RIGHT").forEach { screen.press(it) }
        assertTrue(screen.texts().toString(), screen.texts().contains("[Торренты]"))
        screen.press("ENTER")
        screen.press("DOWN")
        return screen
    }

    @Test
    fun theCardsTorrentsAreListedAndOnlyAPaidPickGetsItsLink() {
        AppConstants.authToken = null
        val screen = openTorrents()
        val texts = screen.texts()
        // The first home card is "Северный ветер: Начало" (2026): the trackers' counts, then its torrent with its
        // tracker, size, seeders and leechers.
        assertTrue(texts.toString(), texts.contains("Северный ветер: Начало, 2026"))
        assertTrue(texts.toString(), texts.contains("polar: 1   meridian: 0   harbor: 0"))
        assertTrue(texts.toString(), texts.contains("[Северный ветер: Начало / North Wind: Origins (2026) 1080p WEB-DL H.264]"))
        assertTrue(texts.toString(), texts.any { it.startsWith("[polar · 8.7 ГБ · Сиды: 310 · Пиры: 60 · 1080p WEB-DL H.264 · ") })
        // A guest's magnet request is refused with 401, which the code reports.
        screen.press("ENTER")
        assertTrue(screen.texts().toString(), screen.texts().contains("Трекер не отдал ссылку на раздачу"))
        // Logged in but unpaid, the card's [Торренты] brings up the subscription dialog instead of the list.
        logIn()
        screen.press("BACK")
        // Back on the card screen, the first arrow key gives the window its focus again (the first button).
        if (!screen.texts().contains("[Торренты]")) listOf("DOWN", "RIGHT").forEach { screen.press(it) }
        assertTrue(screen.texts().toString(), screen.texts().contains("[Торренты]"))
        screen.press("ENTER")
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Подписка закончилась", "[Проверить оплату]")))
        assertNull(shadowOf(screen.activity).nextStartedActivity)
        // Paid, the dialog's check sees the payment and closes; the list's choice gets the link and the player starts.
        server.post("/stub/subscription", "{\"active\": true}")
        screen.press("ENTER")
        repeat(20) { if (screen.texts().contains("Подписка закончилась")) screen.settle(500) }
        assertFalse(screen.texts().toString(), screen.texts().contains("Подписка закончилась"))
        listOf("ENTER", "DOWN", "ENTER").forEach { screen.press(it) }
        val started = shadowOf(screen.activity).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, started?.component?.className)
        val source = SharedUtils.instance!!.source as DirectStream
        assertTrue(source.uri, source.uri.startsWith("magnet:?xt=urn:btih:"))
        assertEquals("polar · 1080p", source.label)
    }
}
