/*
 * Single-argument callback that writes into one MutableState, with kind deciding how the argument
 * is cast and what is stored. Most kinds store the argument itself and range kinds store one
 * bound. A few compute a value, call a function kept in the state, or return an object instead of
 * Unit. In kinds that call getClass or booleanValue, a null argument throws NullPointerException
 * before the state is touched.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

import app.tv.kimix.data.model.Card;

import java.util.ArrayList;

public final class StateUpdateAction implements Function1 {
    public final byte kind;
    public final MutableState state;

    public StateUpdateAction(MutableState mutableState, byte kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Example: a slider range 0.5..2.0 given to kind 2, 5, 7, 12, 15, 25 or any unlisted kind
        // stores 0.5, while kinds 3 and 18 store 2.0.
        switch (this.kind) {
            case 0:
                // Kinds 0, 1 and 17 have no null check, so a null argument reaches setValue.
                this.state.setValue((LayoutCoordinates) obj);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue((LayoutCoordinates) obj);
                return Unit.INSTANCE;
            case 2:
                ClosedFloatingPointRange<Float> range = (ClosedFloatingPointRange<Float>) obj;
                range.getClass();
                this.state.setValue(range.getStart());
                return Unit.INSTANCE;
            case 3:
                ClosedFloatingPointRange<Float> range2 = (ClosedFloatingPointRange<Float>) obj;
                range2.getClass();
                this.state.setValue(range2.getEndInclusive());
                return Unit.INSTANCE;
            case 4:
                // Kind 4 needs the argument only to be non-null; the state always becomes TRUE.
                obj.getClass();
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                ClosedFloatingPointRange<Float> range3 = (ClosedFloatingPointRange<Float>) obj;
                range3.getClass();
                this.state.setValue(range3.getStart());
                return Unit.INSTANCE;
            case 6:
                Boolean bool = (Boolean) obj;
                // Unboxing throws on null, so only a real Boolean is stored.
                bool.booleanValue();
                this.state.setValue(bool);
                return Unit.INSTANCE;
            case 7:
                ClosedFloatingPointRange<Float> range4 = (ClosedFloatingPointRange<Float>) obj;
                range4.getClass();
                this.state.setValue(range4.getStart());
                return Unit.INSTANCE;
            case 8:
                LayoutCoordinates textLayoutLine = (LayoutCoordinates) obj;
                textLayoutLine.getClass();
                // Converts the local origin, packed as offset 0L, into root coordinates, and the
                // boxed result is stored.
                long position = ComposeInterop.localToRoot(textLayoutLine, 0L);
                this.state.setValue(ComposeInterop.boxedOffset(position));
                return Unit.INSTANCE;
            case 9:
                // Kinds 9, 16, 24 and 28 store strings and kinds 10, 11, 19, 20 and 22 store
                // cards, each after a null check.
                String str = (String) obj;
                str.getClass();
                this.state.setValue(str);
                return Unit.INSTANCE;
            case 10:
                Card card = (Card) obj;
                card.getClass();
                this.state.setValue(card);
                return Unit.INSTANCE;
            case 11:
                Card card2 = (Card) obj;
                card2.getClass();
                this.state.setValue(card2);
                return Unit.INSTANCE;
            case 12:
                ClosedFloatingPointRange<Float> range5 = (ClosedFloatingPointRange<Float>) obj;
                range5.getClass();
                this.state.setValue(range5.getStart());
                return Unit.INSTANCE;
            case 13:
                Boolean bool2 = (Boolean) obj;
                bool2.booleanValue();
                this.state.setValue(bool2);
                return Unit.INSTANCE;
            case 14:
                Boolean bool3 = (Boolean) obj;
                bool3.booleanValue();
                this.state.setValue(bool3);
                return Unit.INSTANCE;
            case 15:
                ClosedFloatingPointRange<Float> range6 = (ClosedFloatingPointRange<Float>) obj;
                range6.getClass();
                this.state.setValue(range6.getStart());
                return Unit.INSTANCE;
            case 16:
                String str2 = (String) obj;
                str2.getClass();
                this.state.setValue(str2);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue((LayoutCoordinates) obj);
                return Unit.INSTANCE;
            case 18:
                ClosedFloatingPointRange<Float> range7 = (ClosedFloatingPointRange<Float>) obj;
                range7.getClass();
                this.state.setValue(range7.getEndInclusive());
                return Unit.INSTANCE;
            case 19:
                Card card3 = (Card) obj;
                card3.getClass();
                this.state.setValue(card3);
                return Unit.INSTANCE;
            case 20:
                Card card4 = (Card) obj;
                card4.getClass();
                this.state.setValue(card4);
                return Unit.INSTANCE;
            case 21:
                Float f = (Float) obj;
                f.getClass();
                // Kind 21 leaves the state unchanged: the state holds a function, and the call
                // returns that function's result as a Float instead of Unit.
                return ((Number) ((Function1) this.state.getValue()).invoke(f)).floatValue();
            case 22:
                Card card5 = (Card) obj;
                card5.getClass();
                this.state.setValue(card5);
                return Unit.INSTANCE;
            case 23:
                ActivityResult result = (ActivityResult) obj;
                result.getClass();
                Intent data = result.getData();
                ArrayList<String> results;
                String str3;
                // Takes the first recognized phrase, if any.
                if (data != null
                        && (results = data.getStringArrayListExtra("android.speech.extra.RESULTS")) != null) {
                    str3 = (String) CollectionsKt.firstOrNull(results);
                } else {
                    str3 = null;
                }
                // A missing intent, a missing RESULTS extra or an empty list leaves the previous
                // text; results ["play", "pray"] set the state to "play".
                if (str3 != null) {
                    this.state.setValue(str3);
                }
                return Unit.INSTANCE;
            case 24:
                String str4 = (String) obj;
                str4.getClass();
                this.state.setValue(str4);
                return Unit.INSTANCE;
            case 25:
                ClosedFloatingPointRange<Float> range8 = (ClosedFloatingPointRange<Float>) obj;
                range8.getClass();
                this.state.setValue(range8.getStart());
                return Unit.INSTANCE;
            case 26:
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                // The scope is not used; a StateCallback of kind 5 over the same state is returned
                // in place of Unit.
                return new StateCallback(this.state, (byte) 5);
            case 27:
                androidx.compose.ui.geometry.Offset floatUtils2 = (androidx.compose.ui.geometry.Offset) obj;
                ((Function1) this.state.getValue()).invoke(floatUtils2);
                return Unit.INSTANCE;
            case 28:
                String str5 = (String) obj;
                str5.getClass();
                this.state.setValue(str5);
                return Unit.INSTANCE;
            default:
                ClosedFloatingPointRange<Float> range9 = (ClosedFloatingPointRange<Float>) obj;
                range9.getClass();
                this.state.setValue(range9.getStart());
                return Unit.INSTANCE;
        }
    }
}
