/*
 * Reads the current selection from viewModel. If it is not collapsed, the selected text becomes a
 * stream link attached to linkHandler when one exists. When attachIfPossible is set, the selection
 * is first collapsed to its end and the reset reason cleared.
 */
package unnamed

class ReconnectLambda(
    private val viewModel: PointerState,
    private val attachIfPossible: Boolean,
) {
    suspend operator fun invoke() {
        val collapsed = EditorHostState.isCollapsed(viewModel.currentValue().range)
        // Captured before the selection is collapsed below, so the original text is the one that
        // is attached.
        val selectedOption = if (!collapsed) Strings.selectedText(viewModel.currentValue()) else null

        if (attachIfPossible && !collapsed) {
            val offset = EditorHostState.selectionEnd(viewModel.currentValue().range)
            viewModel.onSelectionChange.invoke(
                PointerState.makeSelection(
                    viewModel.currentValue().text,
                    UiHelpers.packIntPair(offset, offset),
                ),
            )
            viewModel.setResetReason(ResetReason.None)
        }

        if (selectedOption != null) {
            viewModel.linkHandler?.attach(StreamExtractor.toStreamLink(selectedOption))
        }
    }
}
