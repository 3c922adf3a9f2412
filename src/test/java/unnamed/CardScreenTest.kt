package unnamed

import app.tv.kimix.start.Screen
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The card screens, as a person opens them from the home tab with the remote. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardScreenTest {
    companion object {
        @JvmField
        @ClassRule
        val server = BackendStandIn()
    }

    /** Closes the update dialog ("Позже") and opens the first card of the first home row. */
    private fun openFirstCard(): Screen {
        val screen = Screen.launch(server.url, null)
        // The update dialog shows once the release check has answered.
        repeat(10) { if (!screen.texts().contains("[Обновить]")) screen.settle(500) }
        listOf("DOWN", "ENTER", "DOWN", "ENTER").forEach { screen.press(it) }
        return screen
    }

    @Test
    fun okOnAHomeCardOpensItsDetailsAndBackReturns() {
        val screen = openFirstCard()
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.contains("Смотреть"))
        assertTrue(texts.toString(), texts.contains("Год: 2026") && texts.contains("Длительность: 118 мин"))
        assertTrue(texts.toString(), texts.contains("История первой экспедиции 1930-х годов."))
        // The D-pad reaches the screen's buttons.
        screen.press("DOWN")
        assertTrue(screen.texts().toString(), screen.texts().contains("[Смотреть]"))
        screen.press("BACK")
        assertTrue(screen.texts().toString(), screen.texts().contains("Сейчас смотрят"))
    }
}
