package unnamed;

import app.tv.kimix.data.model.Card;

/**
 * Both kinds run identical steps. While SubscriptionRefresher reports a block, stop(null) runs and
 * nothing is passed to store.
 */
public final class CardActionHandler implements lz0 {
    public final byte kind;
    public final j52 store;

    public CardActionHandler(j52 store, byte kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        j52 store = this.store;
        ww3 unit = ww3.a;
        Card card = (Card) obj;
        k24 unitsFlow = (k24) obj2;
        r24 scopeFlow = (r24) obj3;
        switch (b) {
            case 0: {
                SubscriptionRefresher refresher = SubscriptionRefresher.INSTANCE;
                if (SubscriptionRefresher.isSubscriptionBlocked()) {
                    SubscriptionRefresher.stop(null);
                    return unit;
                }
                // The result of scopeFlow.a for the card's id and unitsFlow goes to store through
                // j52.a.
                j52.a(store, scopeFlow.a(card.cardId, unitsFlow));
                return unit;
            }
            default: {
                SubscriptionRefresher refresher2 = SubscriptionRefresher.INSTANCE;
                if (SubscriptionRefresher.isSubscriptionBlocked()) {
                    SubscriptionRefresher.stop(null);
                    return unit;
                }
                j52.a(store, scopeFlow.a(card.cardId, unitsFlow));
                return unit;
            }
        }
    }
}
