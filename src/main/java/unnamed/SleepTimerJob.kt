package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The sleep timer's run (PrefsState.scheduleSleep): waits until a minute before the deadline and shows the notice
 * ("Пауза через 1 мин · OK — ещё 15 мин"), then at the deadline hides it and calls onSleep. Written from its caller.
 */
class SleepTimerJob(private val state: PrefsState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val deadline = state.pending ?: return
        delay(maxOf(0L, deadline - 60_000L - SystemClock.elapsedRealtime()))
        state.enabled.value = true
        delay(maxOf(0L, deadline - SystemClock.elapsedRealtime()))
        state.enabled.value = false
        state.pending = null
        state.onSleep?.invoke()
    }
}
