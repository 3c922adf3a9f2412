package app.tv.kimix

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.provider.Settings
import android.util.Base64
import app.tv.kimix.data.update.UpdateInstallReceiver
import app.tv.kimix.start.PlatformInstallerSession
import app.tv.kimix.start.Screen
import app.tv.kimix.ui.MainActivity
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import unnamed.AppReleaseFetcher
import unnamed.AppUpdateManager
import unnamed.BackendStandIn
import unnamed.ComposeScreens
import unnamed.IdleUpdateState
import unnamed.ResourceHolder
import unnamed.UpdateErrorState
import unnamed.UpdateSignatureVerifier

/** The self-update: from the update dialog to PackageInstaller, the release checks, and the two receivers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi", shadows = [PlatformInstallerSession::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpdateTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandIn()
    }

    /**
     * Each test is a new start of the app on a TV that has granted nothing yet; the update manager's state and
     * Robolectric's two permission switches live in static fields, which outlast a test.
     */
    @Before
    fun freshUpdateState() {
        // With both switches off, the update flow has to send the user to the unknown-sources
        // settings before it can install.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setCanRequestPackageInstalls(false)
        ShadowSettings.setCanDrawOverlays(false)
        AppUpdateManager.setState(IdleUpdateState.INSTANCE)
        // The last check time and release id stay in static fields, so a value left by an earlier
        // test would carry into the next start.
        AppUpdateManager.lastCheckTime = 0L
        AppUpdateManager.latestReleaseId = 0L
    }

    @After
    fun resetStandIn() {
        // Several tests change what /stub/release serves; the reset keeps that from reaching the
        // next test.
        server.post("/stub/reset", "{}")
    }

    /** "Обновить", settings opened and allowed: the release downloads with progress, checks out, is committed. */
    @Test
    fun updateIsDownloadedCheckedAndCommittedToTheInstaller() {
        val screen = Screen.launch(server.url)
        assertTrue(screen.texts().toString(), "Установлена версия 1.0. Обновление займёт минуту и 2 МБ." in screen.texts())
        screen.press("ENTER")
        // The second ENTER leads to the settings screen, and the next line expects exactly one
        // opened intent.
        screen.press("ENTER")
        val settings = screen.opened().single()
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.action)
        // The data URI names the app's own package, so settings opens the unknown-sources switch
        // for this app.
        assertEquals("package:app.tv.kimix", settings.dataString)
        screen.press("ALLOW")
        val installer = screen.activity.packageManager.packageInstaller
        // Waits at most 20 × 500 ms = 10 s for a session to appear.
        repeat(20) { if (installer.allSessions.isEmpty()) screen.settle(500) }
        val shown = screen.passed()
        // The pattern allows only 1–99 percent. For example, "— 37%" matches, while "— 0%" and "—
        // 100%" do not, so an intermediate progress value must have been shown.
        assertTrue(shown.toString(), shown.any { it.matches(Regex("Загружаем обновление — [1-9]\\d?%")) })

        val session = installer.allSessions.single()
        val apk = File(screen.activity.cacheDir, "updates").listFiles()!!.single()
        assertEquals("app.tv.kimix", session.appPackageName)
        val builds = server.post("/stub/release", "{}")
        // The description's text must contain the downloaded file's digest, which ties the file in
        // cacheDir to the release served.
        assertTrue(builds, builds.contains(sha256(apk)))
        assertEquals("android.content.pm.action.CONFIRM_INSTALL", screen.opened().single().action)
    }

    /** A release whose download does not match its sha256 is refused with the checksum message; nothing installs. */
    @Test
    fun damagedReleaseIsRefused() {
        // The damage is set before the launch, so the first release check already gets the damaged
        // file.
        server.post("/stub/release", """{"damaged": true}""")
        val screen = Screen.launch(server.url)
        screen.press("ENTER")
        screen.press("ENTER")
        screen.opened()
        screen.press("ALLOW")
        val refused = "Файл обновления повреждён: контрольная сумма не совпала"
        repeat(20) { if (refused !in screen.texts()) screen.settle(500) }
        assertTrue(screen.texts().toString(), refused in screen.texts())
        // A refused file never reaches the installer: no session exists.
        assertTrue(screen.activity.packageManager.packageInstaller.allSessions.isEmpty())
    }

    /** With the app signed by the publisher: its signed release passes, a foreign signature and then an unsigned one fail. */
    @Test
    fun signatureRuleTrustsOnlyTheAppsOwnKey() {
        val app = RuntimeEnvironment.getApplication()
        // The address goes straight into the app's prefs, since no screen is launched in this
        // test.
        app.getSharedPreferences("kimix_tv", 0).edit().putString("base_url", server.url).putBoolean("base_url_migrated", true).commit()
        val certificate = Regex("\"certificate\": \"([^\"]+)\"").find(server.post("/stub/release", """{"signed": true}"""))!!.groupValues[1]
        val signing = Shadow.newInstanceOf(SigningInfo::class.java)
        shadowOf(signing).setSignatures(arrayOf(Signature(Base64.decode(certificate, Base64.DEFAULT))))
        // That certificate becomes the app's own signing certificate in the shadow package
        // manager, so readSigningCertificates returns it.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo = signing
        // As KimixApp does for a build that is not debuggable.
        AppUpdateManager.signatureVerifier = UpdateSignatureVerifier(ResourceHolder(ComposeScreens.readSigningCertificates(app), 23))
        // Each call fetches anew, so the release changes made by the posts below take effect.
        val fetch = { runBlocking { AppReleaseFetcher.fetchRelease(listOf("x86_64")) } }

        // Non-null means the release passed, null means it was refused. The order here is own key,
        // then foreign key, then no signature.
        assertNotNull(AppUpdateManager.verifyRelease(fetch()))
        server.post("/stub/release", """{"signed": true, "key": "foreign"}""")
        assertNull(AppUpdateManager.verifyRelease(fetch()))
        server.post("/stub/release", "{}")
        assertNull(AppUpdateManager.verifyRelease(fetch()))
        assertEquals("1", app.getSharedPreferences("kimix_tv", 0).getString("update_signature_seen", null))
    }

    /** The installer's status reaches UpdateInstallReceiver through the manifest: a failure is told, success ends it. */
    @Test
    fun installReceiverTakesTheInstallersStatus() {
        val app = RuntimeEnvironment.getApplication()
        val status = Intent(app, UpdateInstallReceiver::class.java)
        // The value 1 stands in for a pending relaunch, so the failure can be seen to clear it to
        // 0.
        app.getSharedPreferences("kimix_update", Context.MODE_PRIVATE).edit().putLong("relaunch_pending_at", 1L).commit()
        app.sendBroadcast(Intent(status).putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_CONFLICT))
        // Broadcasts are delivered on the main looper; idling it runs the receiver before the
        // asserts.
        shadowOf(app.mainLooper).idle()
        // The cast itself fails the test if the state is not an error.
        assertEquals("Версия конфликтует с установленной (другая подпись?)", (AppUpdateManager.getState() as UpdateErrorState).reason)
        assertEquals(0L, app.getSharedPreferences("kimix_update", Context.MODE_PRIVATE).getLong("relaunch_pending_at", 0L))

        app.sendBroadcast(Intent(status).putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS))
        shadowOf(app.mainLooper).idle()
        assertEquals(IdleUpdateState.INSTANCE, AppUpdateManager.getState())
    }

    /** MY_PACKAGE_REPLACED after an update marked for relaunch opens Kimix again, once. */
    @Test
    fun relaunchReceiverOpensTheAppAfterTheUpdate() {
        val app = RuntimeEnvironment.getApplication()
        // Unlike the @Before default, overlays are allowed for the relaunch.
        ShadowSettings.setCanDrawOverlays(true)
        app.getSharedPreferences("kimix_update", Context.MODE_PRIVATE).edit()
            .putLong("relaunch_pending_at", System.currentTimeMillis() - 60_000L).commit()
        val replaced = Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName)
        app.sendBroadcast(replaced)
        shadowOf(app.mainLooper).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertTrue(started.hasCategory(Intent.CATEGORY_LEANBACK_LAUNCHER))

        // The same broadcast again starts nothing, so the relaunch happens once per mark.
        app.sendBroadcast(replaced)
        shadowOf(app.mainLooper).idle()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /**
     * The digest is written as lowercase hex, two digits per byte, which gives 64 characters for
     * SHA-256.
     */
    private fun sha256(file: File): String =
        MessageDigest.getInstance("SHA-256").digest(file.readBytes()).joinToString("") { "%02x".format(it) }
}
