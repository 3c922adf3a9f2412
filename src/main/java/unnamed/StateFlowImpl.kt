package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel.Factory.BUFFERED
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

/**
 * State flow whose collectors each hold a slot; sequence parity marks whether an update is
 * currently notifying collectors.
 */
class StateFlowImpl(
    initialState: Any?,
) : QueryParams<SingleUseGuard>(), MutableStateFlow<Any?> {
    private val _state = AtomicReference(initialState) // NULL stands for a null value
    @JvmField
    var sequence = 0 // serializes updates, value update is in process when sequence is odd

    public override var value: Any?
        get() {
            val state = _state.value
            return if (state === NULL) null else state
        }
        set(value) { updateState(null, value ?: NULL) }

    override fun compareAndSet(expect: Any?, update: Any?): Boolean =
        updateState(expect ?: NULL, update ?: NULL)

    /**
     * A null expectedState means an unconditional set. Returns false only when the expected value
     * does not match; setting an equal value returns true without waking collectors.
     */
    fun updateState(expectedState: Any?, newState: Any?): Boolean {
        var curSequence: Int
        var curSlots: Array<SingleUseGuard?>?
        synchronized(this) {
            val oldState = _state.value
            if (expectedState != null && oldState != expectedState) return false // CAS support
            if (oldState == newState) return true // Don't do anything if value is not changing, but CAS -> true
            _state.value = newState
            curSequence = sequence
            if (curSequence and 1 == 0) { // even sequence means quiescent state flow (no ongoing update)
                curSequence++ // make it odd
                sequence = curSequence
            } else {
                // update is already in process, notify it, and return
                sequence = curSequence + 2 // change sequence to notify, keep it odd
                return true // updated
            }
            curSlots = slots // read current reference to collectors under lock
        }
        /*
           Fire value updates outside of the lock to avoid deadlocks with unconfined coroutines.
           Loop until we're done firing all the changes. This is a sort of simple flat combining that
           ensures sequential firing of concurrent updates and avoids the storm of collector resumes
           when updates happen concurrently from many threads.
         */
        while (true) {
            curSlots?.forEach { slot ->
                if (slot != null) {
                    val slotState = slot.state
                    // mark the slot as pending, resuming its collector if one is suspended
                    while (true) {
                        val state = slotState.get()
                        // Null means the slot is free; PENDING means the collector already has an
                        // unseen update, so nothing more is needed.
                        if (state == null || state === PENDING) break
                        if (state === NONE) {
                            if (slotState.compareAndSet(state, PENDING)) break
                        } else if (slotState.compareAndSet(state, NONE)) {
                            @Suppress("UNCHECKED_CAST")
                            (state as CancellableContinuation<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }
            // check if the value was updated again while we were updating the old one
            synchronized(this) {
                if (sequence == curSequence) { // nothing changed, we are done
                    sequence = curSequence + 1 // make sequence even again
                    return true // done, updated
                }
                // reread everything for the next loop under the lock
                curSlots = slots
                curSequence = sequence
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        val slot = allocateSlot()
        try {
            val collectorJob = coroutineContext[Job]
            // Null here forces the first value to be emitted; afterwards only states unequal to
            // the last emitted one are sent.
            var oldState: Any? = null // Never emitted anything before
            while (true) {
                val newState = _state.value
                collectorJob?.ensureActive()
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === NULL) null else newState)
                    oldState = newState
                }
                // await next update unless one is already pending
                if (slot.state.getAndSet(NONE) !== PENDING) {
                    // If an update replaced NONE with PENDING before the continuation was stored,
                    // the compareAndSet fails and the collector resumes at once, so that update is
                    // not lost.
                    suspendCancellableCoroutine<Unit> { cont ->
                        if (!slot.state.compareAndSet(NONE, cont)) cont.resume(Unit)
                    }
                }
            }
        } finally {
            // Runs on cancellation too, so the slot is always returned.
            freeSlot(slot)
        }
    }

    override suspend fun emit(value: Any?) {
        this.value = value
    }

    /**
     * These capacity and overflow pairs add nothing to the existing conflation and return this
     * flow; any other pair is wrapped in FusedStateFlow.
     */
    fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<Any?> {
        // state flow is always conflated so additional conflation does not have any effect
        if ((capacity in 0..1 || capacity == BUFFERED) &&
            onBufferOverflow == BufferOverflow.DROP_OLDEST ||
            (capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND
        ) return this
        // other parameters (such as buffer overflow strategy) still have effect
        return buffer(capacity, onBufferOverflow).flowOn(context)
    }

    override fun createSlot() = SingleUseGuard()
    override fun createSlotArray(): Array<SingleUseGuard?> = arrayOfNulls(2)

    override val replayCache: List<Any?>
        get() = listOf(value)

    override fun tryEmit(value: Any?): Boolean {
        this.value = value
        return true
    }

    override fun resetReplayCache() {
        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
    }
}

// Slot states: NONE (no update pending), PENDING (an update not yet seen), else the suspended
// collector's continuation. NULL stands for a null value.
@JvmField
val NONE = Any()

@JvmField
val PENDING = Any()

@JvmField
val NULL = Any()

@Suppress("UNCHECKED_CAST")
private val SingleUseGuard.state: AtomicReference<Any?>
    get() = holder as AtomicReference<Any?>

private var AtomicReference<Any?>.value: Any?
    get() = get()
    set(value) = set(value)
