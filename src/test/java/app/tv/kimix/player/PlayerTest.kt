package app.tv.kimix.player

import android.content.Intent
import androidx.test.platform.app.InstrumentationRegistry
import app.tv.kimix.data.model.OnlinePlayback
import app.tv.kimix.data.model.StreamFormat
import app.tv.kimix.start.Screen
import app.tv.kimix.ui.player.PlayerActivity
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import unnamed.AppPrefs
import unnamed.AuthApi
import unnamed.BackendStandIn
import unnamed.FilmixRequest
import unnamed.MediaState
import unnamed.OnlinePlaylist
import unnamed.PlaybackController
import unnamed.ProgressRepository
import unnamed.SearchState
import unnamed.Segment
import unnamed.SegmentFetcher
import unnamed.SegmentRequest
import unnamed.SegmentSource
import unnamed.SegmentType
import unnamed.SharedUtils
import unnamed.StreamLinks
import unnamed.StreamOption
import unnamed.logIn

/**
 * The player screen as the card starts it for a paid viewer: logged in and paid through the stand-in's own calls, the
 * film's online source ("Северный ветер", provider alpha, voice Оригинал) is fetched with the program's StreamLinks
 * and PlaybackStreams, and PlayerActivity plays the stand-in's test video from SharedUtils.instance.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlayerTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandIn()
    }

    /**
     * Logs in as the phone confirms; the subscription is [paid] or not, through the stand-in's own call; then the
     * account read that the settings screen makes on a login (AuthApi.fetchMe: the subscription the app knows).
     */
    private fun login(paid: Boolean) {
        Screen.prepare(server.url)
        server.logIn()
        server.post("/stub/subscription", "{\"active\": $paid}")
        runBlocking { AuthApi.fetchMe() }
    }

    /** Logs in as the phone confirms, pays, and fetches the film's online source at [quality] (720: HLS). */
    private fun paidFilm(quality: Int = 720): MediaState {
        login(paid = true)
        val seed = OnlinePlaylist("alpha", "Альфа", null, "Оригинал", quality, emptyList<Any>(), 0,
            OnlinePlayback(0, null, null, null), null as String?)
        val source = runBlocking {
            StreamLinks.refreshStream(MediaState(seed, "Северный ветер", "film", "1001"), "Оригинал", null, quality)
        }
        assertNotNull(source)
        return MediaState(source, "Северный ветер", "film", "1001")
    }

    private val screens = mutableListOf<Screen>()

    private fun play(media: MediaState): Screen = Screen.play(server.url, media).also { screens += it }

    /** Each screen goes as the viewer leaves it (its media session is released with it). */
    @After
    fun leave() {
        screens.forEach { if (!it.activity.isDestroyed) it.controller.pause().stop().destroy() }
        // What the screen's going left queued runs now, before the next test starts afresh.
        repeat(10) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }
    }

    private val Screen.player get() = ((activity as PlayerActivity).controller as PlaybackController).player

    /**
     * The main screen started from a Watch Next link to "Северный ветер" (1001, or the card [id] titled [title]), as the
     * TV's home screen starts it: the update dialog closed ("Позже"), the card's details open and the D-pad on [Смотреть].
     */
    private fun watchButtonOfTheFilm(id: String = "1001", title: String = "Северный ветер"): Screen {
        val link = Intent.parseUri("intent:#Intent;component=app.tv.kimix/.ui.MainActivity;S.card_id=$id;end", Intent.URI_INTENT_SCHEME)
        val main = Screen.launch(server.url, link).also { screens += it }
        repeat(10) { if (!main.texts().contains("[Обновить]")) main.settle(500) }
        if (main.texts().contains("[Обновить]")) listOf("DOWN", "ENTER").forEach { main.press(it) }
        repeat(3) { if (!main.texts().contains("[Смотреть]")) main.press("DOWN") }
        assertTrue(main.texts().toString(), main.texts().contains("[Смотреть]") && main.texts().contains(title))
        main.opened()
        return main
    }

    @Test
    fun theCardsWatchButtonListsTheOnlineSourcesAndPlaysTheVoiceChosen() {
        login(paid = true)
        val main = watchButtonOfTheFilm()
        main.press("ENTER")
        if (!main.texts().contains("[Альфа · 1080p · 2 озвучки]")) main.press("DOWN")
        assertTrue(main.texts().toString(), main.texts().contains("[Альфа · 1080p · 2 озвучки]"))
        main.press("ENTER")
        repeat(2) { if (!main.texts().contains("[▶  Смотреть]")) main.press("DOWN") }
        assertTrue(main.texts().toString(), main.texts().containsAll(listOf("[▶  Смотреть]", "✓ Оригинал", "Субтитры")))
        // The second voice is chosen, then played.
        main.press("DOWN")
        main.press("RIGHT")
        assertTrue(main.texts().toString(), main.texts().contains("[Субтитры]"))
        val screen = playTheVoiceOnFocus(main)
        val playlist = ((screen.activity as PlayerActivity).controller as PlaybackController).playlist
        assertEquals(StreamFormat.DASH, playlist.currentVariant()!!.kind)
        assertEquals("Субтитры", (playlist.currentState().source as OnlinePlaylist).voice)
        assertTrue(screen.texts().toString(), screen.texts().contains("Северный ветер"))
    }

    @Test
    fun aSeasonPickedOnTheOnlineRouteTicksAVoiceItHasAndPlaysIt() {
        login(paid = true)
        // "Клинок рассвета" at Альфа: season 2 (the one shown first) has both voices, season 1 only "Студия Аниголос".
        val main = watchButtonOfTheFilm("3001", "Клинок рассвета")
        main.press("ENTER")
        if (!main.texts().contains("[Альфа · 1080p · 2 озвучки]")) main.press("DOWN")
        main.press("ENTER")
        repeat(2) { if (!main.texts().contains("[▶  Смотреть]")) main.press("DOWN") }
        // "Субтитры" ticked on season 2, then season 1 picked: its own voice is ticked.
        listOf("DOWN", "DOWN", "RIGHT", "ENTER").forEach { main.press(it) }
        assertTrue(main.texts().toString(), main.texts().containsAll(listOf("✓ Сезон 2", "[✓ Субтитры]")))
        listOf("UP", "LEFT", "ENTER").forEach { main.press(it) }
        assertEquals(main.texts().toString(), listOf("[✓ Сезон 1]", "Сезон 2", "✓ Студия Аниголос"), main.texts().takeLast(3))
        // "▶  Смотреть" asks for the player with season 1 in that voice (not started here: its progress would join History).
        listOf("UP", "ENTER").forEach { main.press(it) }
        assertEquals(PlayerActivity::class.java.name, main.opened().single().component?.className)
        val source = SharedUtils.instance!!.source as OnlinePlaylist
        assertEquals("Студия Аниголос", source.voice)
        assertEquals(1, source.season)
    }

    /**
     * OK on the focused voice ("Субтитры") ticks it, then "▶  Смотреть" above plays it: the player starts and its
     * position moves on.
     */
    private fun playTheVoiceOnFocus(main: Screen): Screen {
        main.press("ENTER")
        assertTrue(main.texts().toString(), main.texts().containsAll(listOf("[✓ Субтитры]", "Оригинал")))
        main.press("UP")
        main.press("ENTER")
        val started = main.opened().single()
        assertEquals(PlayerActivity::class.java.name, started.component?.className)
        val screen = Screen.open(server.url, started).also { screens += it }
        val first = screen.player.currentPosition
        screen.settle(1000)
        assertTrue("$first -> ${screen.player.currentPosition}", screen.player.currentPosition > first && first > 0)
        return screen
    }

    @Test
    fun unpaidTheWatchButtonShowsTheSubscriptionMessageAndStartsNothing() {
        login(paid = false)
        val main = watchButtonOfTheFilm()
        main.press("ENTER")
        assertTrue(main.texts().toString(), main.texts().contains("Онлайн-источники доступны по подписке"))
        assertTrue(main.opened().isEmpty())
    }

    /** From the card's [Смотреть] to its [Filmix] button, and OK on it. */
    private fun filmixRoute(main: Screen) {
        repeat(2) { main.press("RIGHT") }
        assertTrue(main.texts().toString(), main.texts().contains("[Filmix]"))
        main.press("ENTER")
    }

    @Test
    fun theCardsFilmixButtonPlaysThePostsVoiceChosen() {
        login(paid = true)
        val main = watchButtonOfTheFilm()
        filmixRoute(main)
        repeat(20) { if (main.texts().none { it.trim('[', ']') == "▶  Смотреть" }) main.settle(500) }
        // When the screen's own request came too early, nothing has the focus: the first arrow key gives the window
        // its default focus, the first button.
        if (!main.texts().contains("[▶  Смотреть]")) main.press("UP")
        // The title's best match (post 5001) with its label, its two voices, the first chosen.
        assertTrue(main.texts().toString(), main.texts().containsAll(listOf("Filmix · 1080p · 2 озвучки", "[▶  Смотреть]", "✓ Оригинал", "Субтитры")))
        main.press("DOWN")
        main.press("RIGHT")
        val screen = playTheVoiceOnFocus(main)
        val source = ((screen.activity as PlayerActivity).controller as PlaybackController).playlist.currentState().source as FilmixRequest
        assertEquals(5001, source.postId)
        assertEquals("Субтитры", source.voice)
        assertTrue(source.items.toString(), (source.items.single() as StreamOption).url.let { it.contains("fx=5001") && it.endsWith("q=1080") })
    }

    @Test
    fun unpaidTheFilmixButtonShowsTheSubscriptionDialogAndStartsNothing() {
        login(paid = false)
        val main = watchButtonOfTheFilm()
        filmixRoute(main)
        assertTrue(main.texts().toString(), main.texts().containsAll(listOf("Подписка закончилась", "[Проверить оплату]", "Назад")))
        assertFalse(main.texts().toString(), main.texts().contains("Filmix · 1080p · 2 озвучки"))
        assertTrue(main.opened().isEmpty())
        // Back dismisses it, which stops the payment check.
        main.press("BACK")
        assertFalse(main.texts().toString(), main.texts().contains("Подписка закончилась"))
    }

    /** The search tab with "ветер" searched: the update dialog closed, the tab (the sixth) opened, the word typed and sent. */
    private fun searchedForTheWind(): Screen {
        SearchState.query.value = ""
        val main = Screen.launch(server.url, null).also { screens += it }
        if (main.texts().any { it.trim('[', ']') == "Позже" }) listOf("DOWN", "ENTER").forEach { main.press(it) }
        assertTrue(main.texts().toString(), "[Главная]" in main.texts())
        repeat(5) { main.press("RIGHT") }
        listOf("DOWN", "TEXT:ветер", "ENTER").forEach { main.press(it) }
        repeat(20) { if (!main.texts().contains("Альфа")) main.settle(500) }
        return main
    }

    @Test
    fun aTitleTheSearchFoundPlaysTheVoiceChosen() {
        login(paid = true)
        val main = searchedForTheWind()
        // The providers' titles with the word (a login is enough to search them): Альфа's two, Бета's one, above the
        // cards found.
        val texts = main.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Альфа", "Бета", "Северный ветер · 2016", "Северный ветер: Начало · 2026")))
        assertEquals(texts.toString(), 2, texts.count { it == "Северный ветер: Начало · 2026" })
        assertTrue(texts.indexOf("Бета") < texts.indexOf("Северный ветер 2"))
        // The remote's ↓ leaves the field for the titles below it; Альфа's "Северный ветер · 2016" is the first.
        main.press("DOWN")
        if (!main.texts().contains("[Северный ветер · 2016]")) main.press("LEFT")
        assertTrue(main.texts().toString(), main.texts().contains("[Северный ветер · 2016]"))
        main.press("ENTER")
        repeat(20) { if (main.texts().none { it.trim('[', ']') == "▶  Смотреть" }) main.settle(500) }
        // When the screen's own request came too early, nothing has the focus: the first arrow key gives the window
        // its default focus, the first button.
        if (!main.texts().contains("[▶  Смотреть]")) main.press("UP")
        assertTrue(main.texts().toString(), main.texts().containsAll(listOf("[▶  Смотреть]", "✓ Оригинал", "Субтитры")))
        main.press("DOWN")
        main.press("RIGHT")
        val screen = playTheVoiceOnFocus(main)
        val source = ((screen.activity as PlayerActivity).controller as PlaybackController).playlist.currentState().source as OnlinePlaylist
        assertEquals("alpha", source.provider)
        assertEquals("Субтитры", source.voice)
    }

    @Test
    fun aFilmPlaysAndItsPositionAdvances() {
        val screen = play(paidFilm())
        File("target/player").mkdirs()
        val first = screen.player.currentPosition
        screen.screenshot(File("target/player/01-playing.png"))
        screen.settle(1000)
        val second = screen.player.currentPosition
        screen.press("RIGHT")
        screen.screenshot(File("target/player/02-seek.png"))
        assertTrue("$first -> $second", second > first && first > 0)
        assertTrue(screen.texts().toString(), screen.texts().contains("Северный ветер"))
    }

    @Test
    fun okPausesAndResumesLeftSeeksBackAndBackLeaves() {
        val screen = play(paidFilm())
        screen.press("ENTER")
        assertFalse(screen.player.playWhenReady)
        val paused = screen.player.currentPosition
        screen.settle(500)
        assertEquals(paused, screen.player.currentPosition)
        screen.press("ENTER")
        assertTrue(screen.player.playWhenReady)
        screen.press("RIGHT")
        val ahead = screen.player.currentPosition
        assertTrue("$paused -> $ahead", ahead >= paused + 9000)
        screen.press("LEFT")
        assertTrue("$ahead -> ${screen.player.currentPosition}", screen.player.currentPosition < ahead - 7000)
        screen.press("BACK")
        assertFalse(screen.activity.isFinishing)
        screen.press("BACK")
        assertTrue(screen.activity.isFinishing)
    }

    @Test
    fun theSpeedChosenInThePanelPlaysAndIsKept() {
        val screen = play(paidFilm())
        screen.press("DOWN")
        screen.press("DOWN")
        assertTrue(screen.texts().toString(), screen.texts().contains("[Звук]"))
        repeat(2) { screen.press("RIGHT") }
        screen.press("RIGHT")
        assertTrue(screen.texts().toString(), screen.texts().contains("[Скорость]"))
        screen.press("ENTER")
        assertTrue(screen.texts().toString(), screen.texts().contains("1,25×"))
        screen.press("DOWN")
        screen.press("ENTER")
        assertEquals(1.25f, screen.player.playbackParameters.speed)
        assertEquals(1.25f, AppPrefs.prefs.getFloat("playback_speed", 1f))
    }

    @Test
    fun theQualityChosenInThePanelSwitchesStreamAndKeepsThePosition() {
        val screen = play(paidFilm())
        val playlist = ((screen.activity as PlayerActivity).controller as PlaybackController).playlist
        assertEquals(StreamFormat.HLS, playlist.currentVariant()!!.kind)
        screen.press("DOWN")
        repeat(2) { screen.press("RIGHT") }
        assertTrue(screen.texts().toString(), screen.texts().contains("[Качество]"))
        screen.press("ENTER")
        repeat(3) { if (!screen.texts().contains("[1080p]")) screen.press("DOWN") }
        assertTrue(screen.texts().toString(), screen.texts().contains("[1080p]"))
        val before = screen.player.currentPosition
        screen.press("ENTER")
        assertEquals(StreamFormat.DASH, playlist.currentVariant()!!.kind)
        assertTrue("$before -> ${screen.player.currentPosition}", screen.player.currentPosition >= before)
        assertTrue(screen.texts().toString(), screen.texts().any { it.contains("1080p") })
    }

    @Test
    fun historysResumePlaysTheFilmFromItsSavedPosition() {
        val screen = play(paidFilm(quality = 480))
        // Past the 10 s from which the history offers to resume.
        screen.press("RIGHT")
        screen.settle(1000)
        screen.controller.pause().stop().destroy()
        repeat(10) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }
        val saved = runBlocking {
            var state = ProgressRepository.getProgressState("film", "1001")
            repeat(20) { if (state == null) { Thread.sleep(100); state = ProgressRepository.getProgressState("film", "1001") } }
            state
        }
        assertNotNull(saved)
        assertTrue(saved!!.positionMs.toString(), saved.positionMs > 10000)
        // The history tab (the seventh), its film, its menu (a long press of OK): "Продолжить с …" plays it again.
        val main = Screen.launch(server.url, null).also { screens += it }
        if (main.texts().any { it.trim('[', ']') == "Позже" }) listOf("DOWN", "ENTER").forEach { main.press(it) }
        repeat(6) { main.press("RIGHT") }
        assertTrue(main.texts().toString(), "[История]" in main.texts())
        // ↓ to the header's "Спрятать просмотренное", ↓ to the cards below it, ← to the first, the film watched last.
        listOf("DOWN", "DOWN", "LEFT").forEach { main.press(it) }
        main.press("LONG")
        assertTrue(main.texts().toString(), main.texts().any { it.startsWith("[Продолжить с ") })
        main.press("ENTER")
        // A film's progress names no source (an episode's does): the card's online route lists its providers, and the
        // one picked plays from the saved position.
        repeat(20) { if (main.texts().none { it.trim('[', ']') == "Альфа · 1080p · 2 озвучки" }) main.settle(500) }
        if (!main.texts().contains("[Альфа · 1080p · 2 озвучки]")) main.press("DOWN")
        main.press("ENTER")
        repeat(2) { if (!main.texts().contains("[▶  Смотреть]")) main.press("DOWN") }
        assertTrue(main.texts().toString(), main.texts().contains("[▶  Смотреть]"))
        main.opened()
        main.press("ENTER")
        val again = Screen.open(server.url, main.opened().single()).also { screens += it }
        assertTrue(again.player.currentPosition.toString(), again.player.currentPosition >= saved.positionMs - 200)
    }

    @Test
    fun anEpisodePlayedToItsEndGoesToTheNext() {
        // Episode 1 from 10 s before its end (the stand-in's video is 30 s long; the screen settles 3 s as it opens).
        val screen = firstEpisodeOfTheStation(20000L)
        val playlist = ((screen.activity as PlayerActivity).controller as PlaybackController).playlist
        assertEquals(1, playlist.currentVariant()!!.tvEpisode)
        repeat(30) { if (playlist.currentVariant()!!.tvEpisode == 1) screen.settle(500) }
        assertEquals(2, playlist.currentVariant()!!.tvEpisode)
        screen.settle(1000)
        val first = screen.player.currentPosition
        screen.settle(1000)
        assertTrue("$first -> ${screen.player.currentPosition}", screen.player.currentPosition > first && first < 10000)
        assertFalse(screen.activity.isFinishing)
    }

    @Test
    fun aStreamThatIsNoVideoShowsTheCodesErrorText() {
        login(paid = true)
        // The title's one stream is a subtitle file, not a video: the player cannot read it.
        val broken = StreamOption("Северный ветер", "${server.url}/media/subs/ru.vtt", StreamFormat.MP4, null, null, emptyList<Any>())
        val source = OnlinePlaylist("alpha", "Альфа", null, "Оригинал", 480, listOf(broken), 0,
            OnlinePlayback(0, null, null, null), null as String?)
        val screen = play(MediaState(source, "Северный ветер", "film", "1001"))
        val text = "Файл повреждён или записан в неподдерживаемом формате"
        repeat(20) { if (!screen.texts().contains(text)) screen.settle(500) }
        assertTrue(screen.texts().toString(), screen.texts().contains(text))
    }

    /**
     * Episode 1 of "Станция «Полярная»" from [startMs], paid (its online source fetched with StreamLinks); the stand-in's
     * segment lookup gives it an intro at 6-16 s.
     */
    private fun firstEpisodeOfTheStation(startMs: Long): Screen {
        login(paid = true)
        val seed = OnlinePlaylist("alpha", "Альфа", 1, "Оригинал", 480, emptyList<Any>(), 0,
            OnlinePlayback(0, null, null, null), null as String?)
        val source = runBlocking {
            StreamLinks.refreshStream(MediaState(seed, "Станция «Полярная»", "serial", "2001"), "Оригинал", 1, 480)
        }
        assertNotNull(source)
        return play(MediaState(source, "Станция «Полярная»", "serial", "2001", startMs, 1, 1))
    }

    @Test
    fun anEpisodesIntroIsOfferedOkSkipsPastItsEndAndLeftReturnsToItsStart() {
        val screen = firstEpisodeOfTheStation(0L)
        // The notice takes the focus, so OK goes to it.
        repeat(20) { if (!screen.texts().contains("[Пропустить заставку · OK]")) screen.settle(500) }
        assertTrue(screen.texts().toString(), screen.texts().contains("[Пропустить заставку · OK]"))
        screen.press("ENTER")
        assertTrue(screen.player.currentPosition.toString(), screen.player.currentPosition >= 16000)
        assertTrue(screen.player.playWhenReady)
        assertTrue(screen.texts().toString(), screen.texts().contains("Заставка пропущена  ·  ← вернуться"))
        screen.press("LEFT")
        assertTrue(screen.player.currentPosition.toString(), screen.player.currentPosition in 6000L until 10000L)
    }

    @Test
    fun withAlwaysTheIntroIsSkippedWithoutAKey() {
        InstrumentationRegistry.getInstrumentation().targetContext.getSharedPreferences("kimix_tv", 0).edit()
            .putBoolean("auto_skip_intro", true).commit()
        val screen = firstEpisodeOfTheStation(0L)
        repeat(20) { if (!screen.texts().contains("Заставка пропущена  ·  ← вернуться")) screen.settle(500) }
        assertTrue(screen.texts().toString(), screen.texts().contains("Заставка пропущена  ·  ← вернуться"))
        assertTrue(screen.player.currentPosition.toString(), screen.player.currentPosition >= 16000)
    }

    /** SegmentFetcher's rules: a later source adds only types not seen yet; credits alone do not end the search. */
    @Test
    fun theSegmentLookupAsksTheNextSourceForWhatTheFirstLacks() {
        val asked = mutableListOf<String>()
        val intro = Segment(SegmentType.INTRO, 1000, 9000)
        val credits = Segment(SegmentType.CREDITS, 25000, 30000)
        val first = object : SegmentSource {
            override suspend fun load(request: SegmentRequest): List<Segment> =
                listOf(if (request.episode == 1) intro else credits).also { asked += "first" }
            override fun name() = "first"
        }
        val second = object : SegmentSource {
            override suspend fun load(request: SegmentRequest): List<Segment> =
                listOf(Segment(SegmentType.CREDITS, 24000, 30000), Segment(SegmentType.INTRO, 500, 8000)).also { asked += "second" }
            override fun name() = "second"
        }
        val fetcher = SegmentFetcher(listOf(first, second))
        val found = runBlocking { fetcher.loadSegments(SegmentRequest(2001, "2001", 1, 3, 30000L)) }
        assertEquals(listOf(Segment(SegmentType.INTRO, 500, 8000), credits), found)
        assertEquals(listOf("first", "second"), asked)
        assertEquals(listOf(intro), runBlocking { fetcher.loadSegments(SegmentRequest(2001, "2001", 1, 1, 30000L)) })
        assertEquals(listOf("first", "second", "first"), asked)
    }
}
