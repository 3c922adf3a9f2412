/*
 * A coroutine scope for a view that borrows the context of the scope it is given. attach runs a
 * PendingSessionTask built from two lifecycle steps and the shared pending reference, and it is
 * not expected to return normally.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference

class ViewLifecycleContext(
    @JvmField val view: View,
    @JvmField val context: SingleSlotHolder,
    @JvmField val scope: CoroutineScope,
) : CoroutineScope {

    @JvmField
    val pending = AtomicReference<Any?>(null)

    override val coroutineContext: CoroutineFrame
        get() = scope.coroutineContext

    suspend fun attach(sp: EditorFactory) {
        val factory = ViewLifecycleStep(sp, this, 1)
        val block = ViewLifecycleStepTwo(this, null, 2)
        ScopeTools.runTask(PendingSessionTask(factory, pending, block, null))
        Failures.unreachable()
    }
}
