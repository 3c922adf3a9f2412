package unnamed;

import android.content.Intent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Routes the intents MainActivity is started with. A Watch Next program opens its card: its intent
 * carries the card id in EXTRA_CARD_ID, which is put in pendingCardId for the main screen to open.
 */
public final class IntentRouter {
    public static final String EXTRA_CARD_ID = "card_id";
    // The card an intent asked to open, until the main screen takes it (and sets it back to null).
    public static final MutableState<String> pendingCardId = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    private IntentRouter() {
    }

    public static void handle(Intent intent) {
        if (intent == null) {
            return;
        }
        String cardId = intent.getStringExtra(EXTRA_CARD_ID);
        if (cardId != null && !cardId.trim().isEmpty()) {
            pendingCardId.setValue(cardId);
        }
    }
}
