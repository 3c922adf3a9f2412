package app.tv.kimix

import android.os.Handler
import android.os.Looper
import app.tv.kimix.start.Screen
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import app.tv.kimix.start.TvProviderHost
import app.tv.kimix.ui.MainActivity
import android.content.ComponentName
import android.content.Intent
import android.media.tv.TvContract
import android.service.dreams.DreamService
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.tv.kimix.data.model.Card
import unnamed.CardRepository
import unnamed.AppPrefs
import unnamed.logIn
import unnamed.BackendStandIn
import unnamed.CrashLogs
import unnamed.IntentRouter
import unnamed.ProgressRepository
import unnamed.WatchNextProgram

/** The background jobs: crash reports, the Watch Next row, the screensaver, the intents MainActivity takes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackgroundJobsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandIn()
    }

    private val crashes get() = File(RuntimeEnvironment.getApplication().filesDir, "crashes")

    /** Throws on the main thread; the runtime hands what a thread's loop throws to the default handler. */
    private fun crashOnTheMainThread(message: String) {
        Handler(Looper.getMainLooper()).post { throw IllegalStateException(message) }
        try {
            shadowOf(Looper.getMainLooper()).idle()
        } catch (crash: IllegalStateException) {
            try {
                Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Looper.getMainLooper().thread, crash)
            } catch (handedOn: IllegalStateException) {
                // The handler before KimixApp's (the test runner's) may throw the crash on; the report is stored first.
            }
        }
    }

    @Test
    fun crashIsSentAtTheNextStartAndRemoved() {
        Screen.launch(server.url)
        crashOnTheMainThread("сбой на главном потоке")
        assertEquals(1, crashes.listFiles()!!.size)

        // The next start: KimixApp.onCreate sends what is stored.
        RuntimeEnvironment.getApplication().onCreate()
        var reports = ""
        for (i in 0 until 100) {
            reports = server.get("/stub/crashes")
            if (reports.contains("сбой на главном потоке") && crashes.listFiles()!!.isEmpty()) break
            Thread.sleep(100)
        }
        assertTrue(reports, reports.contains("IllegalStateException: сбой на главном потоке"))
        assertTrue(reports, reports.contains("\"thread\": \"${Looper.getMainLooper().thread.name}\""))
        assertEquals(0, crashes.listFiles()!!.size)
    }

    @Test
    fun failedSendKeepsTheReportForTheNextStart() {
        Screen.launch(server.url)
        crashOnTheMainThread("сбой без сети")
        // Nothing listens on port 9 of the loopback: the send fails and the report stays.
        AppPrefs.prefs.edit().putString("base_url", "http://127.0.0.1:9").commit()
        runBlocking { CrashLogs(0).sendPending() }
        assertEquals(1, crashes.listFiles()!!.size)
        AppPrefs.prefs.edit().putString("base_url", server.url).commit()
        runBlocking { CrashLogs(0).sendPending() }
        assertEquals(0, crashes.listFiles()!!.size)
        assertTrue(server.get("/stub/crashes").contains("сбой без сети"))
    }

    @Test
    fun savedProgressFillsTheWatchNextRowAndItsProgramOpensTheCard() {
        val app = RuntimeEnvironment.getApplication()
        Screen.launch(server.url)
        server.logIn()
        runBlocking {
            ProgressRepository.saveProgress("film", "1001", 1_800_000L, 7_440_000L, null, null, null, null, null)
        }
        var row = emptyList<WatchNextProgram>()
        for (i in 0 until 100) {
            row = TvProviderHost.row(app)
            if (row.isNotEmpty()) break
            Thread.sleep(100)
        }
        assertEquals(1, row.size)
        val program = row[0].toContentValues()
        assertEquals("Северный ветер", program.getAsString(TvContract.WatchNextPrograms.COLUMN_TITLE))
        assertEquals(1_800_000, program.getAsInteger(TvContract.WatchNextPrograms.COLUMN_LAST_PLAYBACK_POSITION_MILLIS))

        // The home screen starts the program's intent: MainActivity opens its card.
        val open = Intent.parseUri(program.getAsString(TvContract.WatchNextPrograms.COLUMN_INTENT_URI), Intent.URI_INTENT_SCHEME)
        assertEquals(ComponentName(app, MainActivity::class.java), open.component)
        val texts = Screen.launch(server.url, open).texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Северный ветер", "Смотреть")))
        assertEquals(null, IntentRouter.pendingCardId.value)
    }

    @Test
    fun screensaverShowsHomeBackdropsWithTitleYearGenreAndCrossFadesOnEachTick() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Screen.dream(server.url, Intent(DreamService.SERVICE_INTERFACE).setPackage(app.packageName))
        val root = screen.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val layers = listOf(root.getChildAt(0) as ImageView, root.getChildAt(1) as ImageView)
        val info = root.getChildAt(3) as ViewGroup
        val title = info.getChildAt(0) as TextView
        val meta = info.getChildAt(1) as TextView

        // Lets the screen run until [done] (at most 20 s): backdrops load over the network, and the dream's window
        // is hardware-accelerated, so its fades run on the render thread.
        fun until(done: () -> Boolean) {
            for (i in 0 until 100) {
                if (done()) break
                screen.settle(200)
            }
        }
        // The first slide comes once the home rows and its backdrop have loaded; then it fades in (1.2 s).
        until { title.text.isNotEmpty() && layers[1].alpha == 1f }
        val cards = runBlocking { CardRepository.fetchHome() }.sections.flatMap { it.cards }.filter { it.backdrop != null }
        fun shown(): Card = cards.first { it.title == title.text.toString() }
        val first = shown()
        assertEquals("${first.year} · ${first.genres[0]}", meta.text.toString())
        // The first slide fades in on the second layer.
        assertEquals(1f, layers[1].alpha)
        assertEquals(0f, layers[0].alpha)

        // The next tick, 12 s on: the next backdrop loads and fades in on the other layer.
        screen.press("WAIT")
        until { title.text.toString() != first.title && layers[0].alpha == 1f && layers[1].alpha == 0f }
        val second = shown()
        assertTrue(second.id != first.id)
        assertEquals("${second.year} · ${second.genres[0]}", meta.text.toString())
        assertEquals(1f, layers[0].alpha)
        assertEquals(0f, layers[1].alpha)
        screen.dream!!.stop()
    }
}
