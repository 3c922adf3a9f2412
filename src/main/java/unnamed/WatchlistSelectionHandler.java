/*
 * One-argument handler whose behaviour depends on kind. Kind 0 stores the given string in state
 * and sets toastState to false. Any other kind searches the watchlist held by state for the first
 * entry whose card id equals the given card's id and stores that entry, or null when none matches,
 * in toastState.
 */
package unnamed;

import app.tv.kimix.data.model.Card;
import app.tv.kimix.data.model.WatchlistEntry;

import java.util.Iterator;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WatchlistSelectionHandler implements Function1 {
    public final byte kind;
    public final MutableState state;
    public final MutableState toastState;

    public WatchlistSelectionHandler(MutableState state, MutableState toastState, byte kind) {
        this.kind = kind;
        this.state = state;
        this.toastState = toastState;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableState mutableState = this.toastState;
        switch (this.kind) {
            case 0: {
                String str = (String) obj;
                // getClass() throws NullPointerException for a null string before either state is
                // written.
                str.getClass();
                this.state.setValue(str);
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                Card card = (Card) obj;
                card.getClass();
                Iterator it = ((WatchlistState) this.state.getValue()).entries.iterator();
                Object found;
                // The loop leaves found null when the iterator runs out, so a card not in the
                // watchlist clears toastState; with duplicate ids the first entry wins.
                do {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                } while (!Intrinsics.areEqual(((WatchlistEntry) found).card.id, card.id));
                mutableState.setValue((WatchlistEntry) found);
                return Unit.INSTANCE;
            }
        }
    }
}
