package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The two parts of the expired-subscription panel (ContentLambda kind 13) that sit in its row: the status icon, and
 * beside it the details column's content (the payment status line once a payment is seen, and the account page
 * where the subscription is paid).
 */
object SubscriptionPanel {
    @JvmStatic
    @Composable
    fun statusIcon() {
        Icon(Icons.Filled.Lock, contentDescription = null, modifier = Modifier.size(56.dp), tint = Color(Palette.accent.toULong()))
    }

    @JvmStatic
    @Composable
    fun statusDetails() {
        SubscriptionRefresher.planLabel.value?.let { Text(it, color = Color(Palette.textPrimary.toULong()), style = TextStyles.body) }
        AppConstants.cabinetUrl.value?.let { Text(it, color = Color(Palette.textSecondary.toULong()), style = TextStyles.body) }
    }
}
