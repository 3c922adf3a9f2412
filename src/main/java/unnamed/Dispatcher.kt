/*
 * Sends one rectangle to each registered bring-into-view requester in turn, suspending on each
 * before moving to the next.
 */
package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect

class Dispatcher {
    @JvmField
    val listeners = mutableVectorOf<BringIntoViewRequester>()

    suspend fun dispatch(value: Rect) {
        val content = listeners.asMutableList()
        // The size is read once, so requesters added while a call is suspended are not visited in
        // this pass.
        val size = listeners.size
        for (i in 0 until size) {
            val listener = content[i] as BringIntoViewRequester
            listener.bringIntoView(value)
        }
    }
}
