@file:JvmName("CardActions")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.tv.kimix.data.model.Card

// A card's actions dialog (long press on a card): the screens build the list with [buildActions] and show it with
// [actionsDialog]. Java calls these in compiled form.

/** One entry of a card's actions dialog. */
class CardMenuAction(@JvmField val label: String, @JvmField val onClick: () -> Unit)

/**
 * The entries of a card's dialog, in this order: details, open, watch, hide; an action that is null (or whose bit is
 * set in [defaults], the caller's `$default` mask: 1, 2, 4) is left out. A hide action given is shown whatever bit 8
 * says: the recommendations screen passes its hide (logged in) with 8 set, the catalogues pass none.
 */
fun buildActions(details: (() -> Unit)?, open: (() -> Unit)?, watch: (() -> Unit)?, hide: (() -> Unit)?, defaults: Int): ArrayList<CardMenuAction> {
    val actions = ArrayList<CardMenuAction>()
    if (defaults and 1 == 0 && details != null) actions.add(CardMenuAction("Подробнее", details))
    if (defaults and 2 == 0 && open != null) actions.add(CardMenuAction("Открыть", open))
    if (defaults and 4 == 0 && watch != null) actions.add(CardMenuAction("Смотреть", watch))
    if (hide != null) actions.add(CardMenuAction("Скрыть", hide))
    return actions
}

/** The "watch" action of [card]; null where the screen has no player route for it. */
@Composable
fun rememberPlayAction(@Suppress("UNUSED_PARAMETER") card: Card): (() -> Unit)? = null

/** The dialog: the card's title and one button per action; choosing one runs it and closes the dialog. */
@Composable
fun actionsDialog(title: String?, actions: List<*>, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        title = { Text(title ?: "") },
        text = {
            Column {
                for (action in actions.filterIsInstance<CardMenuAction>()) {
                    TextButton({
                        onDismiss()
                        action.onClick()
                    }) { Text(action.label, color = Color(Palette.textPrimary.toULong())) }
                }
            }
        },
    )
}
