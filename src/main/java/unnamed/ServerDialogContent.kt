package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * The body of TextUtilsCompat.serverAddressDialog ("Адрес сервера"): the address field (focused by the dialog when it
 * opens, with [hint] while empty) and two buttons, "Сохранить" that hands the typed text to [onConfirm] and
 * [secondaryLabel] that calls [onSecondary]. The keyboard's Done moves focus to the save button ([buttonFocus]).
 * [inputMode] 5 asks the keyboard for an address (the Compose keyboard type of that number), anything else for text.
 */
@Composable
fun ServerDialogContent(
    inputMode: Int,
    onConfirm: (String) -> Unit,
    fieldFocus: FocusRequester,
    hint: String,
    text: MutableState<Any?>,
    buttonFocus: FocusRequester,
    secondaryLabel: String,
    @Suppress("UNUSED_PARAMETER") onDismiss: () -> Unit,
    onSecondary: () -> Unit,
) {
    Column(
        Modifier.width(520.dp).background(Color(Palette.panel.toULong()), RoundedCornerShape(22.dp)).padding(22.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("Адрес сервера", color = Color(Palette.textPrimary.toULong()), style = TextStyles.title)
        OutlinedTextField(
            text.value as String,
            { text.value = it },
            Modifier.fillMaxWidth().focusRequester(fieldFocus),
            singleLine = true,
            placeholder = { Text(hint) },
            keyboardOptions = KeyboardOptions(
                keyboardType = if (inputMode == 5) KeyboardType.Uri else KeyboardType.Text,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(onDone = { buttonFocus.requestFocus() }),
        )
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            UiHelpers.renderActionButton(
                "Сохранить", { onConfirm(text.value as String) }, Modifier.weight(1f).focusRequester(buttonFocus), currentComposer, 0,
            )
            UiHelpers.renderActionButton(secondaryLabel, onSecondary, Modifier.weight(1f), currentComposer, 0)
        }
    }
}
