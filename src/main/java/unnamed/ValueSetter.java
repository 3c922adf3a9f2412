/*
 * Index callback that looks up the list item at the given position and writes it into a
 * MutableState. Kind 1 stores the season field of an OnlineSeason; every other kind stores the
 * element itself as a String.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import app.tv.kimix.data.model.OnlineSeason;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueSetter implements Function1 {
    public final byte kind;
    public final List items;
    public final MutableState target;

    public ValueSetter(List list, MutableState mutableState, byte b) {
        this.kind = b;
        this.items = list;
        this.target = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        List list = this.items;
        MutableState mutableState = this.target;
        // The argument must be an Integer within the list's range, or the cast, unboxing or lookup
        // throws.
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                mutableState.setValue((String) list.get(intValue));
                return unit;
            case 1:
                mutableState.setValue(((OnlineSeason) list.get(intValue)).season);
                return unit;
            default:
                mutableState.setValue((String) list.get(intValue));
                return unit;
        }
    }
}
