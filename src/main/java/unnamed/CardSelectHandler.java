package unnamed;

import androidx.navigation.NavHostController;

import app.tv.kimix.data.model.Card;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Both kinds run identical steps. While SubscriptionRefresher reports a block, handleError(null) runs
 * (the payment check, which brings up the subscription dialog) and nothing is passed to store.
 */
final class CardSelectHandler implements Function3 {
    public final byte kind;
    public final NavHostController store;

    public CardSelectHandler(NavHostController store, byte kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        NavHostController store = this.store;
        Unit unit = Unit.INSTANCE;
        Card card = (Card) obj;
        Object unitsFlow = obj2;
        Function2 scopeFlow = (Function2) obj3;
        switch (b) {
            case 0: {
                SubscriptionRefresher refresher = SubscriptionRefresher.INSTANCE;
                if (SubscriptionRefresher.isSubscriptionBlocked()) {
                    SubscriptionRefresher.handleError(null);
                    return unit;
                }
                // The route scopeFlow makes of the card's id and unitsFlow goes to store's navigate.
                store.navigate((String) scopeFlow.invoke(card.id, unitsFlow));
                return unit;
            }
            default: {
                SubscriptionRefresher refresher2 = SubscriptionRefresher.INSTANCE;
                if (SubscriptionRefresher.isSubscriptionBlocked()) {
                    SubscriptionRefresher.handleError(null);
                    return unit;
                }
                store.navigate((String) scopeFlow.invoke(card.id, unitsFlow));
                return unit;
            }
        }
    }
}
