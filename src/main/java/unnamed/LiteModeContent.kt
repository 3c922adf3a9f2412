package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The lite-mode offer (UiHelpers.renderLiteModeBanner's dialog): why it is offered and two buttons. The first takes
 * [requester] and reports its focus into [focused]; both go through [UiHelpers.markLiteModeSuggested], which clears
 * [warning] and so closes the dialog.
 */
@Composable
fun LiteModeContent(warning: FrameWarning, requester: FocusRequester, state: MutableState<Any?>, focused: MutableState<Any?>) {
    val reason = when (warning) {
        FrameWarning.SlowFrames -> "Интерфейс на этом устройстве работает с задержками."
    }
    Column(
        Modifier.width(460.dp).background(Color(Palette.panel.toULong()), RoundedCornerShape(22.dp)).padding(22.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("Облегчённый режим", color = Color(Palette.textPrimary.toULong()), style = TextStyles.title)
        Text("$reason Включить облегчённый режим без лишней анимации?", color = Color(Palette.textSecondary.toULong()), style = TextStyles.body)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            val first = Modifier.weight(1f).focusRequester(requester).onFocusChanged { focused.value = it.isFocused }
            UiHelpers.renderActionButton("Включить", { UiHelpers.markLiteModeSuggested(state, true) }, first, currentComposer, 0)
            UiHelpers.renderActionButton("Не сейчас", { UiHelpers.markLiteModeSuggested(state, false) }, Modifier.weight(1f), currentComposer, 0)
        }
    }
}
