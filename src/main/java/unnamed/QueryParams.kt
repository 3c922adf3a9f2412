package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Collector slots of a shared flow: each collector takes a slot (a free one is reused, the array
 * doubles when full) under the flow's lock, and the number of collectors is published as
 * subscriptionCount.
 */
abstract class QueryParams<S : QueryFilter> {
    @JvmField
    var slots: Array<S?>? = null
    private var nCollectors = 0
    private var nextIndex = 0
    private val collectorCount = MutableStateFlow(0)

    val subscriptionCount: StateFlow<Int>
        get() = collectorCount

    protected abstract fun createSlot(): S

    protected abstract fun createSlotArray(): Array<S?>

    protected fun allocateSlot(): S {
        val slot: S
        val count: Int
        synchronized(this) {
            val curSlots = slots ?: createSlotArray().also { slots = it }
            val allSlots = if (nCollectors >= curSlots.size) curSlots.copyOf(2 * curSlots.size).also { slots = it } else curSlots
            var index = nextIndex
            var found: S
            while (true) {
                found = allSlots[index] ?: createSlot().also { allSlots[index] = it }
                index++
                if (index >= allSlots.size) index = 0
                // The slot does not read the flow it is taken for (QueryFilter types it as the
                // served AbstractSharedFlow), so none is passed.
                if (found.accepts(null)) break
            }
            nextIndex = index
            nCollectors++
            count = nCollectors
            slot = found
        }
        collectorCount.value = count
        return slot
    }

    protected fun freeSlot(slot: S) {
        val count: Int
        synchronized(this) {
            nCollectors--
            count = nCollectors
            if (nCollectors == 0) nextIndex = 0
            // A state flow slot has no suspended emitters, so the routes it gives back are empty.
            slot.getRoutes(null)
        }
        collectorCount.value = count
    }
}
