package unnamed;

import app.tv.kimix.data.model.Card;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes the card to the callback (the catalog's card actions dialog: open the chosen card).
 */
public final class CardClickAction implements Function0 {
    public final Function1 callback;
    public final Card card;

    public CardClickAction(Function1 callback, Card card, byte kind) {
        this.callback = callback;
        this.card = card;
    }

    @Override
    public final Object invoke() {
        callback.invoke(card);
        return Unit.INSTANCE;
    }
}
