@file:JvmName("LayoutInterop")

package unnamed

import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Layout calls Java can't make itself (value-class parameters mangle their JVM names); kept out of
// ComposeInterop.kt only because that shared file takes appends alone and has no heightIn import.

/** `Modifier.heightIn(min, max)` in dp; NaN stands for Dp.Unspecified (no bound). */
fun heightInDp(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(Dp(min), Dp(max))
