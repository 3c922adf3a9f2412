package unnamed;

import app.tv.kimix.data.model.Card;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind selects the behaviour: 0 cancels the target, 1 opens the card payload, 2 indexes into the
 * list, 3 creates a nested snapshot, and any other kind handles a key event (kinds 0, 3 and the
 * key-event kind wait in internals/CardActionHandler.java).
 */
public final class CardActionHandler implements Function1 {
    public final byte kind;
    public final Object target;

    public CardActionHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1: {
                Card card = (Card) obj;
                card.getClass();
                ((CardOpener) this.target).open(card);
                return Unit.INSTANCE;
            }
            case 2: {
                int index = ((Number) obj).intValue();
                ((List) this.target).get(index);
                return null;
            }
            default:
                throw new IllegalStateException("CardActionHandler kind " + this.kind);
        }
    }
}
