package unnamed

/**
 * Returns early once shown. shown is set only after the animation completes, so cancelling it
 * leaves shown false.
 */
suspend fun RevealState.toggleLoading(timeout: Int) {
    if (shown.value) return
    val duration = 420
    progress.animateTo(1f, TimedAnimationSpec(duration, timeout, Easings.standardEasing))
    shown.value = true
}
