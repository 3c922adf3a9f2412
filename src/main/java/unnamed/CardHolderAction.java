package unnamed;

import androidx.compose.runtime.MutableState;

import app.tv.kimix.data.model.Card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The card actions dialog's "details": hands the card to the screen's card sheet, whose host shows its details. */
public final class CardHolderAction implements Function0 {
    public final MutableState holder;
    public final Card card;

    public CardHolderAction(MutableState holder, Card card, byte kind) {
        this.holder = holder;
        this.card = card;
    }

    @Override
    public Object invoke() {
        holder.setValue(card);
        return Unit.INSTANCE;
    }
}
