/*
 * On a key change, loads the new item at position zero and records it; otherwise clears the
 * pending key and returns if seenVideoKeys already matches. Then applies speed, ticks or resets
 * position timing, and awaits readiness.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.syncPosition(
    newKey: Any?,
    oldKey: Any?,
    player: PlaybackState,
    api: Target,
    effectiveSpeed: Float,
) {
    if (newKey != oldKey) {
        player.onKeyChanged()
    } else {
        player.pendingKey = null
        if (player.seenVideoKeys.value == newKey) return
    }
    if (newKey != oldKey) {
        api.setItem(newKey)
        api.seekTo(0L)
        player.currentKey.value = newKey
        api.setSpeed(effectiveSpeed)
    }
    player.updateSpeed(effectiveSpeed)
    if (player.positionTicker.isActive()) {
        launch { player.tickPosition() }
    } else {
        player.lastTickMs = Long.MIN_VALUE
    }
    player.awaitReady()
    player.onSyncFinished()
}
