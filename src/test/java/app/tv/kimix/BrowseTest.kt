package app.tv.kimix

import app.tv.kimix.start.Screen
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.BackendStandIn
import unnamed.SearchState

/**
 * The main screen's list tabs as a person uses them: keys on the remote, texts on screen. The stand-in pages its lists
 * by 6 cards, so that the ten films take two pages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BrowseTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandIn(6)

        /**
         * "Позже" on the update dialog (it shows once the release check has answered), then [tabs] times RIGHT along the
         * tab bar (the focus starts on it).
         */
        fun Screen.openTab(tabs: Int) {
            repeat(10) { if (texts().none { it.trim('[', ']') == "Позже" }) settle(500) }
            if (texts().any { it.trim('[', ']') == "Позже" }) {
                press("DOWN"); press("ENTER")
            }
            assertTrue(texts().toString(), "[Главная]" in texts())
            repeat(tabs) { press("RIGHT") }
        }
    }

    /** Starts the app on the stand-in and opens tab number [tabs] (see openTab). */
    private fun launchOn(tabs: Int): Screen = Screen.launch(server.url, null).also { it.openTab(tabs) }

    @Test
    fun catalogueTakesTwoPagesAndAGenreFilter() {
        val screen = launchOn(1)
        // The tenth film is on the second page.
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Код тишины", "Дом на холме")))
        for (key in listOf("DOWN", "LEFT", "ENTER", "DOWN", "DOWN", "ENTER")) screen.press(key)
        val texts = screen.texts()
        assertTrue(texts.toString(), "[Жанр: комедия]" in texts && "Весёлые соседи" in texts)
        assertFalse(texts.toString(), "Код тишины" in texts)
    }

    @Test
    fun ratingChipShowsTheThresholdAndResetClearsIt() {
        val screen = launchOn(1)
        // The rating chip is the fifth after Жанр; its dialog starts on "от 9", the next is "от 8".
        for (key in listOf("DOWN", "LEFT")) screen.press(key)
        assertTrue(screen.texts().toString(), "[Жанр]" in screen.texts())
        for (key in listOf("RIGHT", "RIGHT", "RIGHT", "RIGHT", "ENTER", "DOWN", "ENTER")) screen.press(key)
        // No film of the stand-in is rated 8 or more: the empty state takes the focus onto its reset.
        val texts = screen.texts()
        assertTrue(texts.toString(), "Рейтинг: от 8" in texts && "Под эти фильтры ничего не нашлось" in texts && "[Сбросить фильтры]" in texts)
        screen.press("ENTER")
        assertTrue(screen.texts().toString(), "Рейтинг" in screen.texts() && "Код тишины" in screen.texts())
    }

    @Test
    fun searchFindsTheTypedTitle() {
        // No query handed over by the system (an earlier start may have left one).
        SearchState.query.value = ""
        val screen = launchOn(5)
        for (key in listOf("DOWN", "TEXT:код", "ENTER")) screen.press(key)
        val texts = screen.texts()
        assertTrue(texts.toString(), "[<код>]" in texts && "Код тишины" in texts)
        assertFalse(texts.toString(), "Северный ветер" in texts)
    }
}
