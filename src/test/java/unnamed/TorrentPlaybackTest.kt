package unnamed

import android.app.NotificationManager
import app.tv.kimix.start.Screen
import app.tv.kimix.torrent.TorrentService
import app.tv.kimix.ui.player.PlayerActivity
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * A paid viewer's torrent, from the card's list to the player: the magnet link goes to libtorrent4j's session (the
 * session stand-in fetches the metadata and the pieces from the backend stand-in), the video file is streamed to
 * the player through TorrentDataSource and plays, and TorrentService runs in the foreground while the player does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TorrentPlaybackTest {
    companion object {
        @JvmField
        @ClassRule
        val server = BackendStandIn()
    }

    @Test
    fun aPaidTorrentStreamsAndPlaysWithItsServiceInTheForeground() {
        Screen.prepare(server.url)
        runBlocking {
            val code = AuthApi.registerDevice()
            server.post("/stub/device/confirm", "{\"code\":\"${code.code}\"}")
            AuthApi.pollDeviceLogin(code)
        }
        server.post("/stub/subscription", "{\"active\": true}")
        // The first home card's [Торренты], its first torrent, OK.
        val list = Screen.launch(server.url, null)
        repeat(10) { if (!list.texts().contains("[Обновить]")) list.settle(500) }
        listOf("DOWN", "ENTER", "DOWN", "ENTER").forEach { list.press(it) }
        list.settle(2000)
        listOf("DOWN", "RIGHT", "ENTER", "DOWN", "ENTER").forEach { list.press(it) }
        val asked = shadowOf(list.activity).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, asked?.component?.className)
        // The system starts the player screen the app asked for.
        val media = SharedUtils.instance!!
        val screen = Screen.play(server.url, media)
        val player = ((screen.activity as PlayerActivity).controller as PlaybackController)
        // PlayerActivity asked for TorrentService in the foreground; the system runs it.
        val app = RuntimeEnvironment.getApplication()
        val serviceIntent = shadowOf(app).nextStartedService
        assertEquals(TorrentService::class.java.name, serviceIntent?.component?.className)
        val service = Robolectric.buildService(TorrentService::class.java, serviceIntent).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        assertEquals("torrent_download", shadowOf(service).lastForegroundNotification.channelId)
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("torrent_download"))
        // The session takes the metadata, the player's file is the video, and its pieces land in the cache.
        repeat(20) { if (player.playlist.torrentSession == null) screen.settle(500) }
        val torrent = player.playlist.torrentSession!!
        assertEquals(1, torrent.videoFiles.size)
        val file = torrent.getFile(0)
        assertTrue(file.path, file.path.startsWith(AppPrefs.getTorrentCacheDir().path))
        repeat(20) { if (player.player.currentPosition <= 0L) screen.settle(500) }
        val first = player.player.currentPosition
        screen.settle(1500)
        val second = player.player.currentPosition
        File("target/player").mkdirs()
        screen.screenshot(File("target/player/10-torrent.png"))
        assertTrue("$first -> $second", first > 0 && second > first)
        assertTrue(torrent.hasPiece(0) && file.length() == torrent.getFileSize(0))
        // Leaving the player stops the service and removes the torrent from the session.
        screen.controller.pause().stop().destroy()
        repeat(10) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }
        assertEquals(TorrentService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
        assertTrue(TorrentEngine.handles.isEmpty())
    }
}
