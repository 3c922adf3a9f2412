/*
 * Awaits pairs of events from the holder, first with Main and then with Final, and updates two
 * Counter refs until some check sets the exit flag. Each pass still awaits the second event and
 * updates the refs even when the first event has already ended the loop.
 */
package unnamed

internal class TrackSelectionLoader(
    private val state: FlagHolder,
    private val selectedRef: Counter,
    private val resultRef: Counter
) {
    suspend operator fun invoke(holder: CoroutineScopeHolder) {
        var shouldScroll = false
        // Keeps reading event pairs until one of the checks ends the gesture.
        while (!shouldScroll) {
            val first = holder.await(CoroutineHelper.Main)

            if (first.items.all { it.hasSelectionHidden() }) {
                shouldScroll = true
            }
            if (first.items.any { it.isCursorHidden() || it.isOutOfBoundsWithHandle(holder.owner.config, holder.size()) }) {
                shouldScroll = true
            }
            // Kind 2 also marks the shared state ready.
            if (first.kind == 2) {
                state.ready = true
                shouldScroll = true
            }

            val second = holder.await(CoroutineHelper.Final)
            if (second.items.any { it.isCursorHidden() }) {
                shouldScroll = true
            }

            // If the pointer holding the current selection is released, the first item marked
            // selected becomes both selected and result, and the loop ends when there is none.
            // Otherwise the result follows the item with the current selected id, or null if none
            // matches.
            if (GestureChecks.isPointerReleased(first, selectedRef.value.id)) {
                val selected = first.items.firstOrNull { it.selected }
                if (selected == null) {
                    shouldScroll = true
                } else {
                    selectedRef.value = selected
                    resultRef.value = selected
                }
            } else {
                resultRef.value = first.items.firstOrNull { it.id == selectedRef.value.id }
            }
        }
    }
}
