// Stands in for the unserved androidx.tv:tv-material library (called members only): Text.
package androidx.tv.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** material3 Text, which draws in LocalContentColor (a Button's content colour) and LocalTextStyle. */
@Composable
fun Text(text: String, modifier: Modifier = Modifier) = androidx.compose.material3.Text(text, modifier)
