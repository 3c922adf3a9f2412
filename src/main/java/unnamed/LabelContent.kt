@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

/**
 * A button's label as a compiled-form content lambda (RowScope, Composer, $changed): [label] in the button's content
 * color. [kind] tells apart the places that make one (settings item, chips); each draws the same one-line text.
 */
class LabelContent(private val label: String, private val kind: Byte) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            TvCalls.text(label, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
