package unnamed

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.tv.kimix.KimixApp
import app.tv.kimix.start.Screen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The settings tab's screen (SettingsScreensKt.SettingsScreen) and the account it shows, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SettingsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandIn()
    }

    @Before
    fun pointAppAtStandIn() {
        val app = RuntimeEnvironment.getApplication()
        AppPrefs.appContext = app
        AppPrefs.prefs = app.getSharedPreferences("kimix_tv", Context.MODE_PRIVATE)
        AppPrefs.prefs.edit().putString("base_url", server.url).putBoolean("base_url_migrated", true).commit()
        // Clears device codes, sessions and subscription changes left by earlier tests on the
        // shared server.
        server.post("/stub/reset", "{}")
        // These values live on AppConstants rather than in the activity, so they carry over from
        // one test to the next unless cleared here.
        AppConstants.authToken = null
        AppConstants.loggedIn.value = false
        AppConstants.sessionUser.value = null
        AppConstants.subscriptionStatus.value = null
    }

    /**
     * Builds a fresh activity on each call and settles, so the screen's first loads have finished
     * before the test reads it.
     */
    private fun openSettings(): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SettingsScreensKt.SettingsScreen({}, null, currentComposer, 0) }
        settle()
        return activity
    }

    private fun settle(millis: Long = 1200) {
        repeat((millis / 40).toInt()) {
            ShadowLooper.idleMainLooper(40, TimeUnit.MILLISECONDS)
            Thread.sleep(40)
        }
    }

    /**
     * Gathers the nodes of every attached window, not just the activity's, so dialogs shown in
     * their own window are found as well.
     */
    private fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out += node
            node.children.forEach { walk(it) }
        }
        // A depth-first search of the view tree for Compose host views.
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        // The unmerged tree keeps each Text on its own node instead of merging it into the
        // clickable parent, so press() can match one exact label.
        WindowManagerGlobal.getInstance().windowViews.filter { it.isAttachedToWindow }
            .flatMap { roots(it) }.forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    /**
     * A node can carry several strings and a node with none adds nothing.
     */
    private fun texts(): List<String> =
        nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Presses the button whose label is [label], as the remote's OK does. */
    private fun press(label: String) {
        // Matches the whole label exactly and throws if no node shows it. A text node is often not
        // clickable itself, so the loop climbs to the nearest ancestor that has an OnClick action.
        val node = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        var at: SemanticsNode? = node
        while (at != null && at.config.getOrNull(SemanticsActions.OnClick) == null) at = at.parent
        at!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    @Test
    fun changedSettingsAreSavedAndReadBack() {
        openSettings()
        // Each label shows the setting's current value and a press moves it to the next value, so
        // the next press must use the label that is current at that moment.
        press("Пропускать заставку: по кнопке")
        press("Аппаратный вывод видео: вкл")
        press("Частота экрана под фильм: выкл")
        press("Буфер: авто")
        assertTrue(texts().toString(), texts().containsAll(listOf(
            "Пропускать заставку: всегда", "Аппаратный вывод видео: выкл", "Частота экрана под фильм: вкл", "Буфер: вручную",
        )))
        val prefs = AppPrefs.prefs
        // Each default passed here is the opposite of the expected value, so an unsaved setting
        // would fail the check.
        assertTrue(prefs.getBoolean("auto_skip_intro", false))
        assertFalse(prefs.getBoolean("tunneling_enabled", true))
        assertTrue(prefs.getBoolean("match_frame_rate", false))
        assertFalse(prefs.getBoolean("adaptive_buffer", true))
        // A new screen reads the choices back.
        openSettings()
        // The second activity composes the screen anew, which shows the choices come from the
        // preferences and not from the first screen's memory.
        assertTrue(texts().containsAll(listOf("Пропускать заставку: всегда", "Аппаратный вывод видео: выкл", "Частота экрана под фильм: вкл")))
    }

    @Test
    fun bufferStepsWrapAndTheCacheSliderAppearsWhenTheCacheIsKept() {
        openSettings()
        // The buffer size cycles 256, 512, 1024 and then wraps to 64, and each press finds the row
        // by its current label.
        assertTrue(texts().contains("Не больше 256 МБ"))
        press("Не больше 256 МБ")
        press("Не больше 512 МБ")
        press("Не больше 1024 МБ")
        assertTrue(texts().contains("Не больше 64 МБ"))
        assertEquals(64, AppPrefs.prefs.getInt("torrent_buffer_mb", 256))
        // The cache limit row is absent while the cache is deleted and appears, with 4 ГБ, once
        // the cache is kept.
        assertFalse(texts().contains("Лимит кэша"))
        press("Кэш раздач: удалять")
        assertTrue(AppPrefs.isTorrentCacheKept())
        assertTrue(texts().toString(), texts().containsAll(listOf("Лимит кэша", "4 ГБ")))
    }

    @Test
    fun serverAddressIsSavedAndUsedByTheNextRequest() {
        openSettings()
        press("Сервер: ${server.url}")
        assertTrue(texts().contains("Адрес сервера"))
        // The address dialog's text field is the first node that offers SetText, and invoking the
        // action replaces its whole content.
        val field = nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("${server.url}/nowhere/"))
        settle()
        press("Сохранить")
        // Trailing slashes are dropped; the next request goes to the new address, where nothing answers.
        assertEquals("${server.url}/nowhere", AppPrefs.getBaseUrl())
        assertTrue(texts().contains("Сервер: ${server.url}/nowhere"))
        assertTrue(runCatching { runBlocking { CardRepository.fetchHome() } }.isFailure)
        // Restoring the address shows the change takes effect both ways; the home fetch succeeds
        // again without restarting anything.
        press("Сервер: ${server.url}/nowhere")
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(server.url))
        settle()
        press("Сохранить")
        assertEquals(server.url, AppPrefs.getBaseUrl())
        assertTrue(runBlocking { CardRepository.fetchHome() }.sections.isNotEmpty())
    }

    @Test
    fun unpaidAccountIsGatedUntilThePaymentIsSeen() {
        // Logging in before the screen opens means it composes with the account's state already
        // loaded.
        login()
        openSettings()
        assertTrue(texts().toString(), texts().containsAll(listOf("Подписка не активна", "Оплатить подписку")))
        assertTrue(SubscriptionRefresher.isSubscriptionBlocked())
        // The test pays through the stand-in (only a test's own call can); the button starts the refresh.
        server.post("/stub/subscription", "{\"active\": true, \"days\": 30}")
        press("Оплатить подписку")
        // The refresh runs in the background, so the loop polls in 500 ms settles for up to 15 s
        // and stops as soon as the block lifts.
        val until = System.currentTimeMillis() + 15_000
        while (SubscriptionRefresher.isSubscriptionBlocked() && System.currentTimeMillis() < until) settle(500)
        assertFalse(SubscriptionRefresher.isSubscriptionBlocked())
        settle()
        assertTrue(texts().toString(), texts().any { it.startsWith("Подписка до ") })
    }

    @Test
    fun theProfileTabShowsTheUsersNameWithTheSubscriptionsDaysLeft() {
        login()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The tab bar is hosted alone, with one focus requester per tab.
        activity.setContent { TabBar(MainTab.HOME, {}, MainTab.entries.associateWith { androidx.compose.ui.focus.FocusRequester() }) }
        settle()
        assertTrue(texts().toString(), texts().containsAll(listOf("Тестер", " · нет доступа")))
        // Days round up and take the word's plural form: 2 дня, 21 день, 12 дней; under a day (1 day, counted from the server's clock) is "сегодня".
        for ((days, badge) in listOf(2 to " · 2 дня", 21 to " · 21 день", 12 to " · 12 дней", 1 to " · сегодня")) {
            server.post("/stub/subscription", "{\"active\": true, \"days\": $days}")
            runBlocking { AuthApi.fetchMe() }
            settle(400)
            assertTrue(texts().toString(), texts().contains(badge))
        }
        // The logout takes the subscription with the session: a guest's label, with no badge.
        runBlocking { ResumableSubscriptionCheck(0.toByte()).run() }
        settle(400)
        assertTrue(texts().toString(), texts().contains("Профиль") && texts().none { it.startsWith(" · ") })
    }

    @Test
    fun logoutForgetsTheTokenAndRevokesIt() {
        // The token is kept so that, after logout, the test can check that the server refuses it.
        val token = login()
        openSettings()
        assertTrue(texts().toString(), texts().contains("Выйти из аккаунта"))
        // The first press opens the confirmation and the second confirms it.
        press("Выйти из аккаунта")
        press("Выйти")
        settle(2000)
        assertNull(AppConstants.authToken)
        assertNull(AppPrefs.prefs.getString("auth_token", null))
        assertTrue(texts().contains("Телевизор не привязан"))
        // The server no longer takes the old token.
        AppConstants.authToken = token
        // With the revoked token restored, fetchMe answers null, and the token is cleared again
        // afterwards so no later call uses it.
        assertNull(runBlocking { AuthApi.fetchMe() })
        AppConstants.authToken = null
    }

    @Test
    fun loginScreenShowsTheCodeAndGoesOnOnceThePhoneConfirms() {
        var user: Any? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ComposeScreens.DeviceLinkScreen({ u: Any? -> user = u }, currentComposer, 0) }
        settle(3000)
        // The code is taken from the link text when one is shown, otherwise from a text of six
        // such characters.
        val code = texts().firstNotNullOfOrNull { Regex("/stub/device/([A-Z0-9]+)").find(it)?.groupValues?.get(1) }
            ?: texts().first { it.matches(Regex("[A-Z2-9]{6}")) }
        assertFalse(AppConstants.loggedIn.value)
        server.post("/stub/device/confirm", "{\"code\":\"$code\"}")
        val until = System.currentTimeMillis() + 15_000
        // The screen's callback sets user once its poll sees the confirmation, for up to 15 s.
        while (user == null && System.currentTimeMillis() < until) settle(500)
        assertTrue(AppConstants.loggedIn.value)
        // The token held in memory and the one saved under auth_token must match.
        assertEquals(AppConstants.authToken, AppPrefs.prefs.getString("auth_token", null))
        assertEquals(AppConstants.sessionUser.value, user)
    }

    @Test
    @Config(application = KimixApp::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aTvOverTheDeviceLimitIsRejectedUntilAnotherLogsOut() {
        // Both of the account's device slots (deviceLimit 2 in catalogue.json) are taken by other TVs.
        val other = server.logInAnotherTv("tv-2")
        // With both slots held by other TVs, this TV's login is refused with the device-limit
        // message.
        server.logInAnotherTv("tv-3")
        val screen = Screen.launch(server.url)
        // Waits up to ten 500 ms settles for the update dialog before the key presses start.
        repeat(10) { if (!screen.texts().contains("[Обновить]")) screen.settle(500) }
        // "Позже" on the update dialog, the settings tab, lite mode on (the login's poster wall stands still), "Привязать
        // по QR-коду"; the phone confirms the code shown.
        (listOf("DOWN", "ENTER") + List(9) { "RIGHT" } + listOf("DOWN", "DOWN", "DOWN", "ENTER", "UP", "ENTER", "CONFIRM"))
            .forEach { screen.press(it) }
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf(
            "Достигнут лимит устройств",
            "К аккаунту уже подключено 2 устройства. Отвяжите одно в личном кабинете и попробуйте снова.",
            "Наведите камеру телефона — откроется список устройств в личном кабинете.",
        )))
        assertTrue(texts.toString(), texts.any { it.startsWith("Ссылка действует ещё 14:") })
        assertFalse(AppConstants.loggedIn.value)
        // One of the other TVs logs out; "Попробовать снова" shows a new code, and that one logs in.
        server.logOutAnotherTv(other)
        listOf("DOWN", "ENTER", "CONFIRM").forEach { screen.press(it) }
        val until = System.currentTimeMillis() + 15_000
        while (!screen.texts().contains("Тестер") && System.currentTimeMillis() < until) screen.settle(500)
        assertTrue(AppConstants.loggedIn.value)
        assertTrue(screen.texts().toString(), screen.texts().contains("Тестер"))
    }

    /** Logs in as the phone confirms the TV's code and loads the user, as the login screen does; returns the token. */
    private fun login(): String = server.logIn().also { runBlocking { AuthApi.fetchMe() } }
}
