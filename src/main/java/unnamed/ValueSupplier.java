/*
 * Supplies one of three values picked by variant: the value held in a yt3's d, the result of
 * yt3.f, or a w12 built by grouping an i01's items by key in list order.
 */
package unnamed;

import java.util.ArrayList;

public final class ValueSupplier implements uy0 {
    public final byte variant;
    public final Object target;

    public ValueSupplier(Object obj, byte b) {
        variant = b;
        this.target = obj;
    }

    @Override public final Object a() {
        switch (variant) {
            case 0:
                return ((yt3) target).d.getValue();
            case 1:
                return ((yt3) target).f();
            default:
                // Groups the items by key; a key seen more than once maps to a list of its items
                ArrayList items = ((i01) target).a;
                y22 groups = new y22(items.size());
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    fj1 item = (fj1) items.get(i);
                    Object entry = item;
                    Object tag = item.b;
                    int id = item.a;
                    // Tagged items are keyed on id and tag together, so id 5 with a tag and id 5
                    // without one land in separate groups.
                    Object key = tag != null ? new wg1(id, item.b) : Integer.valueOf(id);
                    // f returns the key's slot, or a negative value whose complement is the free
                    // slot used below.
                    int index = groups.f(key);
                    boolean absent = index < 0;
                    Object existing = absent ? null : groups.c[index];
                    // The first item for a key is stored as itself; a second turns it into a
                    // two-item r22 [first, second]; later items are appended to that list.
                    if (existing != null) {
                        if (existing instanceof r22) {
                            ((r22) existing).a(entry);
                            entry = (r22) existing;
                        } else {
                            Object[] emptyArray = db2.a;
                            r22 list = new r22(2);
                            list.a(existing);
                            list.a(entry);
                            entry = list;
                        }
                    }
                    if (absent) {
                        int slot = ~index;
                        groups.b[slot] = key;
                        groups.c[slot] = entry;
                    } else {
                        groups.c[index] = entry;
                    }
                }
                return new w12(groups);
        }
    }
}
