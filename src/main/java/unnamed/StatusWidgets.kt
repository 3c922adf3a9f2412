@file:JvmName("StatusWidgets")

package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Small widgets of the screens' states (VariantSwitchLambda): a status line, loading indicators, a gap and a message.

/** A status line, such as the sign-in hint or "polling sources". */
@Composable
fun statusText(text: String) {
    Text(text, Modifier.padding(16.dp), color = Color.White.copy(alpha = 0.7f), fontSize = 16.sp)
}

/** The loading indicator of a pending list. */
@Composable
fun progress() {
    CircularProgressIndicator(Modifier.padding(16.dp))
}

/** A loading indicator of [size] dp. */
@Composable
fun indicator(strokeWidth: Float = 4f, padding: Float = 0f, size: Float) {
    CircularProgressIndicator(Modifier.padding(padding.dp).size(size.dp), strokeWidth = strokeWidth.dp)
}

/** An empty space of [width] x [height] dp. */
@Composable
fun gap(width: Float, height: Float) {
    Spacer(Modifier.size(width.dp, height.dp))
}

/** A message in place of a list's items, such as "nothing found". */
@Composable
fun message(text: String) {
    Text(text, Modifier.padding(horizontal = 16.dp, vertical = 12.dp), color = Color.White.copy(alpha = 0.6f), fontSize = 14.sp)
}
