package app.tv.kimix.trailer

import android.content.Intent
import app.tv.kimix.start.Screen
import app.tv.kimix.ui.trailer.TrailerActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.schabi.newpipe.extractor.exceptions.ExtractionException
import unnamed.BackendStandIn
import unnamed.CardRepository
import unnamed.DashTrailer
import unnamed.PlaybackError
import unnamed.PlayingState
import unnamed.ResourceHolder
import unnamed.StallTracker

/**
 * A card's trailer as the card's trailer item in MainActivity opens it (SharedUtils.openTrailer starts TrailerActivity
 * with the card's trailer link): TrailerLoader resolves it through LoaderCoroutine label 6 on the NewPipe stand-ins,
 * whose player request goes through the app's downloader to the backend stand-in, and ExoPlayer plays the stand-in's
 * test video.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TrailerTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandIn()
    }

    private val screens = mutableListOf<Screen>()

    @After
    fun leave() {
        screens.forEach { if (!it.activity.isDestroyed) it.controller.pause().stop().destroy() }
        repeat(10) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }
    }

    /**
     * The card's trailer item pressed on [cardId]'s card in MainActivity (opened from its Watch Next link, the update
     * dialog closed): the screen TrailerActivity shows, started as the platform starts the intent the card sent.
     */
    private fun openTrailer(cardId: String): Screen {
        val link = Intent.parseUri("intent:#Intent;component=app.tv.kimix/.ui.MainActivity;S.card_id=$cardId;end", Intent.URI_INTENT_SCHEME)
        val main = Screen.launch(server.url, link).also { screens += it }
        repeat(10) { if (!main.texts().contains("[Обновить]")) main.settle(500) }
        if (main.texts().contains("[Обновить]")) listOf("DOWN", "ENTER").forEach { main.press(it) }
        repeat(8) { if (!main.texts().contains("[Трейлер]")) main.press("DOWN") }
        assertTrue(main.texts().toString(), main.texts().contains("[Трейлер]"))
        main.opened()
        main.press("ENTER")
        val started: Intent = main.opened().single()
        assertEquals(TrailerActivity::class.java.name, started.component!!.className)
        return Screen.open(server.url, started).also { screens += it }
    }

    private val Screen.trailer get() = activity as TrailerActivity

    @Test
    fun aCardsTrailerResolvesAndPlaysWithSeekOverlayPauseAndBack() {
        val screen = openTrailer("1003")
        assertEquals(PlayingState.INSTANCE, screen.trailer.uiState.value)
        // UP only shows the overlay: the title with the position.
        screen.press("UP")
        assertTrue(screen.texts().toString(), screen.texts().any { it.contains("Северный ветер: Начало") })
        val first = screen.trailer.player.currentPosition
        screen.settle(1000)
        val second = screen.trailer.player.currentPosition
        assertTrue("$first -> $second", first > 0 && second > first)
        screen.press("RIGHT")
        val seeked = screen.trailer.player.currentPosition
        assertTrue("$second -> $seeked", seeked >= second + 10_000)
        // The overlay the key showed hides after its delay while the trailer plays.
        assertEquals(true, screen.trailer.controlsVisible.value)
        screen.settle(3500)
        assertEquals(false, screen.trailer.controlsVisible.value)
        screen.press("ENTER")
        assertFalse(screen.trailer.player.isPlaying)
        val paused = screen.trailer.player.currentPosition
        screen.settle(1000)
        assertEquals(paused, screen.trailer.player.currentPosition)
        screen.press("BACK")
        assertTrue(screen.activity.isFinishing)
    }

    @Test
    fun aTrailerTheSiteNoLongerHasShowsTheExtractionsMessage() {
        val screen = openTrailer("1004")
        val state = screen.trailer.uiState.value
        assertTrue("$state", state is PlaybackError)
        assertEquals("Видео недоступно", (state as PlaybackError).message)
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Не удалось открыть трейлер", "Видео недоступно")))
    }

    /** The site offers the video alone and two sounds: the original in Russian and a better English dub. */
    @Test
    fun theChoiceTakesTheVideoAloneWithTheRussianSoundAsDashManifests() {
        Screen.prepare(server.url)
        val card = runBlocking { CardRepository.fetchCard("1003") }!!
        val sources = ResourceHolder(StallTracker(), 2).resolve(card.trailer!!.url).trailers
        assertEquals(2, sources.size)
        val (video, sound) = sources.map { it as DashTrailer }
        assertTrue(video.url, video.url.contains("/media/video-only.mp4"))
        assertTrue(video.manifest, video.manifest.contains("codecs=\"avc1.64001e\"") && video.manifest.contains("<SegmentBase indexRange="))
        assertTrue(sound.url, sound.url.contains("track=ru.4"))
    }

    @Test
    fun aLinkNoServiceAcceptsIsRefused() {
        Screen.prepare(server.url)
        try {
            ResourceHolder(StallTracker(), 2).resolve("https://video.example/watch?v=kx000001003")
            fail("resolved")
        } catch (e: ExtractionException) {
            assertEquals("No service can handle the url = \"https://video.example/watch?v=kx000001003\"", e.message)
        }
    }
}
