/*
 * Computes a value from the shared state holder on each invoke. Variant 0 reads the state as a
 * Number and boxes it as a Float. Any other variant reads the state as a list and returns a new
 * list of the items whose source kind is "composable".
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ComposableFilterSupplier
implements Action {
    public final byte variant;
    public final HashUtils state;

    public ComposableFilterSupplier(HashUtils state, byte variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            default: {
                Iterable items = (List)this.state.getValue();
                ArrayList filtered = new ArrayList();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // Kept items stay in their original order. An item that is not a Selection
                    // fails the cast.
                    if (!Equality.areEqual(((Selection)item).source.kind, "composable")) continue;
                    filtered.add(item);
                }
                return filtered;
            }
            case 0: 
        }
        HashUtils state = this.state;
        return Float.valueOf(((Number)state.getValue()).floatValue());
    }
}
