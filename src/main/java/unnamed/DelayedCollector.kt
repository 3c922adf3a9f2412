/*
 * Launches launchDelayed on st, suspends until g.awaitIdle returns, then launches applyResult with
 * that result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.collectDelayed(g: DelegatingDensity, st: e32<Boolean>, d: Long) {
    launch { launchDelayed(st, d) }
    val res = g.awaitIdle()
    launch { applyResult(st, res) }
}
