/*
 * Forever awaits events, reporting for each whether EventChecks deems it unhandled.
 */
package unnamed

private suspend fun CoroutineScopeHolder.collectStates(onTransition: (Boolean) -> Unit) {
    var event = awaitEvent(EventPass.Initial)
    while (true) {
        onTransition(!EventChecks.isHandled(event))
        event = awaitEvent(EventPass.Initial)
    }
}
