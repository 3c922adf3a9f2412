package app.tv.kimix.start

import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.os.IRemoteCallback
import android.os.Looper
import android.service.dreams.DreamActivity
import android.service.dreams.DreamService
import android.service.dreams.IDreamManager
import android.service.dreams.IDreamService
import java.lang.reflect.Proxy
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowServiceManager
import java.time.Duration

/**
 * The system's side of a screensaver: Android's dream manager, which Robolectric does not have. As the system does,
 * it binds the DreamService, attaches it with a token, starts the DreamActivity that the service asks for (the dream
 * draws in its window), and detaches the dream when it finishes itself (a key press wakes a non-interactive dream).
 */
class DreamHost private constructor(val service: ServiceController<out DreamService>, private val dream: IDreamService) {
    /** The DreamActivity whose window the dream shows. */
    lateinit var activity: ActivityController<DreamActivity>
        private set

    /** Ends the dream as the system does when it stops dreaming: detach, then unbind. */
    fun stop() {
        dream.detach()
        shadowOf(Looper.getMainLooper()).idle()
        service.unbind().destroy()
    }

    companion object {
        /** Starts [dream] as the system starts the screensaver it was set to; [intent] is the one it binds with. */
        fun start(dream: Class<out DreamService>, intent: Intent): DreamHost {
            var asked: Intent? = null
            var host: DreamHost? = null
            // The dream manager's calls that a dream makes: start its activity, finish itself. The rest answer nothing.
            val manager = Proxy.newProxyInstance(IDreamManager::class.java.classLoader, arrayOf(IDreamManager::class.java)) { _, method, args ->
                when (method.name) {
                    "startDreamActivity" -> asked = args[0] as Intent
                    "finishSelf" -> host?.let { finishing -> android.os.Handler(Looper.getMainLooper()).post { finishing.stop() } }
                    "asBinder" -> return@newProxyInstance Binder()
                }
                when (method.returnType) {
                    java.lang.Boolean.TYPE -> false
                    Integer.TYPE -> 0
                    else -> null
                }
            } as IDreamManager
            // Put in place before the service is made: a DreamService looks its manager up when it is constructed.
            ShadowServiceManager.addBinderService(DreamService.DREAM_SERVICE, IDreamManager::class.java, manager)
            ShadowServiceManager.setServiceAvailability(DreamService.DREAM_SERVICE, true)

            // The display's frames come at 60 Hz, as a TV's do (the slideshow's fades and zoom run a frame each), as
            // the clock moves on: unpaused, each frame would move the clock itself, and the slideshow, whose zoom
            // outlasts its tick, would ask for frames without end while the looper idles.
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
            ShadowChoreographer.setPaused(true)
            val service = Robolectric.buildService(dream, intent).create()
            val binder = service.get().onBind(intent)
            val remote = IDreamService.Stub.asInterface(binder)
            host = DreamHost(service, remote)
            val started = object : IRemoteCallback.Stub() {
                override fun sendResult(data: Bundle?) {}
            }
            remote.attach(Binder(), false, false, started)
            shadowOf(Looper.getMainLooper()).idle()
            val activityIntent = checkNotNull(asked) { "the dream asked for no activity" }
            host.activity = Robolectric.buildActivity(DreamActivity::class.java, activityIntent).setup()
            shadowOf(Looper.getMainLooper()).idle()
            return host
        }
    }
}
