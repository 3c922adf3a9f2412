// from PlaybackSeekCoroutine.kt, Compose SeekableTransitionState snap/animate (obfuscated y33/yt3 types, runTransitionAnimations): library internals, the served compose-animation SeekableTransitionState is the copy the program uses
internal suspend fun animateTransition(state: y33, targetState: Any?, transition: yt3) {
    // coroutineScope returns only after every child launched by the animations has finished.
    coroutineScope {
        runTransitionAnimations(state, targetState, transition)
    }
}

internal suspend fun seekPlayback(state: y33, targetState: Any?, transition: yt3) {
    state.r()
    val target = state.b
    state.r = Long.MIN_VALUE
    state.x(0.0f)
    // Marker fraction telling the transition which state it was snapped to.
    val fraction = when (targetState) {
        state.h.value -> -4.0f
        target.value -> -5.0f
        else -> -3.0f
    }
    transition.q(targetState)
    transition.n(0L)
    target.value = targetState
    state.x(0.0f)
    state.n(targetState)
    transition.j(fraction)
    // state.A() runs only when the target matches neither state.h nor state.b.
    if (fraction == -3.0f) {
        state.A()
    }
    transition.i()
}
