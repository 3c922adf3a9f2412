package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import app.tv.kimix.data.model.OnlinePlayback
import app.tv.kimix.data.model.StreamFormat
import app.tv.kimix.start.Screen
import kotlinx.coroutines.runBlocking

/**
 * First-commit pieces as the program uses them: the main screen's subscription dialog and
 * payment confirmation, the login screen's animated logo, D-pad stepping.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RestPiecesTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandIn()
    }

    /** MainActivity for a logged-in account without a subscription, the update dialog closed ("Позже"). */
    private fun blockedAccountOnTheMainScreen(): Screen {
        server.pointAppAt()
        server.post("/stub/reset", "{}")
        server.logIn()
        runBlocking { AuthApi.fetchMe() }
        return Screen.launch(server.url).also {
            it.press("DOWN")
            it.press("ENTER")
        }
    }

    @Test
    fun aBlockedAccountsPaidAskOpensTheSubscriptionDialogUntilThePaymentIsSeen() {
        val screen = blockedAccountOnTheMainScreen()
        assertTrue(SubscriptionRefresher.isSubscriptionBlocked())
        // What a paid thing does for a blocked account (StateTask kind 3, the history's resume): the check starts.
        SubscriptionRefresher.handleError(null)
        screen.settle()
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Подписка закончилась", "[Проверить оплату]", "Назад")))
        // Not paid yet: the check says so and the dialog stays.
        screen.press("ENTER")
        screen.settle(2000)
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("Оплата пока не поступила") })
        // Paid (only a test's own call can pay): the check sees it, the dialog closes, the confirmation shows below.
        server.post("/stub/subscription", "{\"active\": true, \"days\": 30}")
        screen.press("ENTER")
        screen.settle(2000)
        assertFalse(SubscriptionRefresher.refreshEnabled.value)
        assertFalse(screen.texts().toString(), screen.texts().contains("Подписка закончилась"))
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("Оплата получена, подписка до ") })
        // The confirmation goes by itself.
        screen.settle(7000)
        assertFalse(screen.texts().toString(), screen.texts().any { it.startsWith("Оплата получена") })
    }

    @Test
    fun backOnTheSubscriptionDialogStopsTheCheck() {
        val screen = blockedAccountOnTheMainScreen()
        SubscriptionRefresher.handleError(null)
        screen.settle()
        assertTrue(SubscriptionRefresher.refreshEnabled.value)
        screen.press("BACK")
        assertFalse(SubscriptionRefresher.refreshEnabled.value)
        assertFalse(screen.texts().toString(), screen.texts().contains("Подписка закончилась"))
    }

    private fun settle(millis: Long) {
        repeat((millis / 40).toInt()) {
            ShadowLooper.idleMainLooper(40, TimeUnit.MILLISECONDS)
            Thread.sleep(40)
        }
    }

    @Test
    fun aDirectLinkThatFailsAndIsNotRenewedSaysSoInTheToast() {
        server.pointAppAt()
        server.post("/stub/reset", "{}")
        // A guest's online stream whose link is gone (HTTP 404): the player asks for a fresh link (RefreshLinkLambda),
        // which the server refuses a guest (401, an HttpException, so an IOException): the first commit's message for
        // that goes to the toast at the bottom.
        val gone = StreamOption("Северный ветер", "${server.url}/media/gone.mp4", StreamFormat.MP4, null, null, emptyList<Any>())
        val source = OnlinePlaylist("alpha", "Альфа", null, "Оригинал", 480, listOf(gone), 0,
            OnlinePlayback(0, null, null, null), null as String?)
        val screen = Screen.play(server.url, MediaState(source, "Северный ветер", "film", "1001"))
        val messages = listOf("Ссылка на поток устарела и не обновилась", "Нет связи с сервером — проверьте интернет")
        repeat(20) { if (screen.texts().none { it in messages }) screen.settle(500) }
        assertTrue(screen.texts().toString(), screen.texts().contains(messages[1]))
        // The toast goes by itself.
        screen.settle(4000)
        assertTrue(screen.texts().toString(), screen.texts().none { it in messages })
    }

    /** The screen's pixels in the accent colour (opaque, within a small tolerance), as (x, y) pairs. */
    private fun accentPixels(activity: ComponentActivity): List<Pair<Int, Int>> {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val accent = (Palette.accent ushr 32).toInt()
        val out = mutableListOf<Pair<Int, Int>>()
        for (y in 0 until bitmap.height) for (x in 0 until bitmap.width) {
            val p = bitmap.getPixel(x, y)
            if (Math.abs((p shr 16 and 255) - (accent shr 16 and 255)) < 8 && Math.abs((p shr 8 and 255) - (accent shr 8 and 255)) < 8 &&
                Math.abs((p and 255) - (accent and 255)) < 8 && (p ushr 24) > 240) out += x to y
        }
        bitmap.recycle()
        return out
    }

    @Test
    fun theLoginScreensLogoIsDrawnWithItsPlayMark() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { logo(null) }
        settle(2000)
        val drawn = accentPixels(activity).toSet()
        assertTrue("accent pixels after the animation: ${drawn.size}", drawn.size > 2000)
        // The logo is 53.33 units high, drawn 48 dp (96 px here) high. Fully opaque are only the square (from
        // x = 15.33) and the letters (the frame pieces end at 0.74 alpha): the square's top is in the accent colour,
        // the play mark in its middle is a hole (the path's even-odd fill).
        val left = drawn.minOf { it.first }
        val top = drawn.minOf { it.second }
        val unit = 96f / 53.33f
        fun at(x: Float, y: Float) = (left + ((x - 15.33f) * unit).toInt()) to (top + (y * unit).toInt())
        val box = "left $left top $top right ${drawn.maxOf { it.first }} bottom ${drawn.maxOf { it.second }}"
        assertTrue(box, at(26.67f, 8f) in drawn)
        assertTrue(box, at(25f, 26.67f) !in drawn)
    }

    @Test
    fun logoStagesRunOnTheirOwnClock() {
        assertEquals(0f, LogoAnimation.phase(100f, 140, 400), 0f)
        assertEquals(0.5f, LogoAnimation.phase(340f, 140, 400), 1e-6f)
        assertEquals(1f, LogoAnimation.phase(2000f, 140, 400), 0f)
    }

    private fun key(action: Int, code: Int) = androidx.compose.ui.input.key.KeyEvent(KeyEvent(action, code))

    @Test
    fun arrowsStepTheIndexByTwoWithinItsRange() {
        val moved = mutableListOf<Int>()
        val onIndex: (Any?) -> Unit = { moved += it as Int }
        val range = 0..7
        assertEquals(true, KeyArrowNavigator(3, range, onIndex).invoke(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)))
        assertEquals(true, KeyArrowNavigator(3, range, onIndex).invoke(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)))
        // 1 - 2 is held at the range's start; 7 + 2 at its end, which is where it already is: nothing moves.
        assertEquals(true, KeyArrowNavigator(1, range, onIndex).invoke(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)))
        assertEquals(false, KeyArrowNavigator(7, range, onIndex).invoke(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)))
        assertEquals(listOf(5, 1, 0), moved)
    }

    @Test
    fun otherKeysAndReleasesAreLeftToOthers() {
        val moved = mutableListOf<Int>()
        val onIndex: (Any?) -> Unit = { moved += it as Int }
        assertEquals(false, KeyArrowNavigator(3, 0..7, onIndex).invoke(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT)))
        assertEquals(false, KeyArrowNavigator(3, 0..7, onIndex).invoke(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP)))
        assertTrue(moved.isEmpty())
    }
}
