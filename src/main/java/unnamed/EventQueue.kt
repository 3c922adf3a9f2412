package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Row events waiting to go to the server. Writers add under lock; runBackgroundWork's flush takes a
 * snapshot every 5 s and sends it on scope through PendingFlushTask.
 */
object EventQueue {
    @JvmField
    val lock = Any()

    @JvmField
    val pending: MutableList<ImpressionRow> = ArrayList()

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
