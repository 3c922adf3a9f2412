package unnamed

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/**
 * The cache-size slider's keys (SettingsScreensKt.CacheSizeSlider): on key down, ◀ lowers [value] by one step of
 * [range] and ▶ raises it, within the range, and hands the new value to [onChange]. Other keys pass on.
 */
class CacheKeyHandler(
    private val value: Int,
    private val range: IntRange,
    private val onChange: (Int) -> Unit,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown) return false
        val next = when (event.key) {
            Key.DirectionLeft -> value - 1
            Key.DirectionRight -> value + 1
            else -> return false
        }
        if (next in range && next != value) onChange(next)
        return true
    }
}
