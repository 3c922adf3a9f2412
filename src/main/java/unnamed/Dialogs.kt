package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/** The app's dialogs that its screens share. */
object Dialogs {
    /**
     * A question before a destructive step (clearing the torrent cache, signing out): [title], the explanation [text]
     * and one button, [confirmLabel], that calls [onConfirm]; Back calls [onDismiss]. The button takes focus.
     */
    @JvmStatic
    @Composable
    fun confirm(title: String, text: String, confirmLabel: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        Dialog(onDismiss) {
            val focus = remember { FocusRequester() }
            Column(
                Modifier.width(520.dp).background(Color(Palette.panel.toULong()), RoundedCornerShape(22.dp)).padding(22.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(title, color = Color(Palette.textPrimary.toULong()), style = TextStyles.title)
                Text(text, color = Color(Palette.textSecondary.toULong()), style = TextStyles.body)
                UiHelpers.renderActionButton(confirmLabel, onConfirm, Modifier.focusRequester(focus), currentComposer, 0)
            }
            LaunchedEffect(Unit) { focus.requestFocus() }
        }
    }
}
