package unnamed;

import app.tv.kimix.data.model.Card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Opens a card through the screen's callback (kind 1: the History menu's "open card"). */
public final class OpenCardAction implements Function0 {
    public final Function1 onOpenCard;
    public final Card card;
    public final byte kind;

    public OpenCardAction(Function1 onOpenCard, Card card, byte kind) {
        this.onOpenCard = onOpenCard;
        this.card = card;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onOpenCard.invoke(card);
        return Unit.INSTANCE;
    }
}
