/*
 * Runs one transition update by handing all five constructor values, in one block, to
 * ScopedRunner.runInScope.
 */
package unnamed

class AnimatedTransitionTask(
    private val targetState: Any,
    private val initialState: Any,
    private val transitionSpec: PlaybackState,
    private val targetValueByState: Target,
    private val updateTarget: Float,
) {
    suspend fun run() {
        ScopedRunner.runInScope(
            TransitionUpdateBlock(targetState, initialState, transitionSpec, targetValueByState, updateTarget),
        )
    }
}
