package unnamed;

import androidx.navigation.NavHostController;

import app.tv.kimix.data.model.Card;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The route bodies' one-argument navigation callbacks (ScreenBlock kinds 0 and 5): kind 0 and 2
 * open a card's details, kind 1 opens the details of a card id (the main screen's pending card),
 * kind 3 opens a person's page (the details screen's people).
 */
public final class ProgressListenerA implements Function1 {
    public final NavHostController host;
    public final byte kind;

    public ProgressListenerA(NavHostController host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                host.navigate("details/" + obj);
                break;
            case 3:
                host.navigate("person/" + obj);
                break;
            default:
                host.navigate("details/" + ((Card) obj).id);
                break;
        }
        return Unit.INSTANCE;
    }
}
