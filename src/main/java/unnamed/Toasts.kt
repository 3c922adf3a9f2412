@file:JvmName("Toasts")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * The short message MainActivity shows above everything at the bottom of the screen (its
 * ToastHost). Setting [message] shows a text; it goes away by itself after a few seconds.
 */
object ToastState {
    @JvmField
    val message = mutableStateOf<String?>(null)
}

/** The toast host of MainActivity.Content; Java calls it as `Toasts.ToastHost(composer, changed)`. */
@Composable
fun ToastHost() {
    val text = ToastState.message.value ?: return
    LaunchedEffect(text) {
        delay(3000L)
        if (ToastState.message.value == text) ToastState.message.value = null
    }
    Box(Modifier.fillMaxSize().padding(bottom = 48.dp), contentAlignment = Alignment.BottomCenter) {
        Text(
            text,
            Modifier.background(Color(0xE6202020), RoundedCornerShape(12.dp)).padding(horizontal = 20.dp, vertical = 12.dp),
            color = Color.White,
        )
    }
}
