package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

/**
 * Returns early once shown. shown is set only after the animation completes, so cancelling it
 * leaves shown false.
 */
suspend fun RevealState.toggleLoading(timeout: Int) {
    if (shown.value) return
    val duration = 420
    progress.animateTo(1f, tween(duration, timeout, AnimationSpecs.standardEasing))
    shown.value = true
}

/**
 * The state toggleLoading reveals (its class is lost; written from toggleLoading, its one user): the reveal's
 * progress, 0 to 1, and whether it has been shown.
 */
class RevealState(
    @JvmField val progress: Animatable<Float, AnimationVector1D>,
    @JvmField val shown: MutableState<Boolean>,
)
