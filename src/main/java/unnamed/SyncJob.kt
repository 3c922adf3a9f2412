/*
 * Starts sync work by handing action objects built around the target to PlayerScreens.observe or
 * DeviceIdHasher.hash with the shared context.
 */
package unnamed

private suspend fun startPlayerSync(context: SyncContext, target: InputTarget) {
    PlayerScreens.observe(
        PlayerAction(context, target, null, 0)
    )
}

suspend fun startDeviceSync(context: SyncContext, target: InputTarget) {
    DeviceIdHasher.hash(
        context = context,
        block = DeviceAction(target, null),
    )
}

suspend fun startMediaSync(context: SyncContext, target: InputTarget) {
    val behindLive = BehindLiveAction(target, 0)
    val callback = TargetCallback(target, 0)
    val secondCallback = TargetCallback(target, 1)
    val update = TargetUpdate(target, 5)
    val forwarding = ForwardingAction(behindLive, 3)
    val delegating = DelegatingAction(callback, 15)
    val defaultAction = DefaultAction(25)
    // The media action gets the default, forwarding, update, second-callback and delegating
    // actions in that order; the first callback and behind-live action are reached only through
    // their wrappers.
    DeviceIdHasher.hash(
        context = context,
        block = MediaLoadAction(
            defaultAction,
            forwarding,
            update,
            secondCallback,
            delegating,
            null,
        ),
    )
}
