/*
 * Collector that keeps a list of currently open interactions and writes to mutableState whether
 * any remain. Kind 0 adds gv0 events and removes the item carried by an hv0; other kinds add jp2
 * and remove the item carried by kp2 or ip2.
 */
package unnamed;

import java.util.ArrayList;

public final class iv0 implements gu0 {
    public final byte a;
    public final ArrayList b;
    public final e32 h;

    public iv0(ArrayList arrayList, e32 mutableState, byte kind) {
        this.a = kind;
        this.b = arrayList;
        this.h = mutableState;
    }

    @Override
    public final Object e(Object obj, z60 continuation) {
        byte kind = this.a;
        ww3 unit = ww3.a;
        e32 mutableState = this.h;
        ArrayList arrayList = this.b;
        switch (kind) {
            case 0: {
                we1 interaction = (we1) obj;
                if (interaction instanceof gv0) {
                    arrayList.add(interaction);
                } else if (interaction instanceof hv0) {
                    // ArrayList.remove(Object) drops only the first equal entry and does nothing
                    // when it is absent, so an unmatched end event leaves the list unchanged.
                    arrayList.remove(((hv0) interaction).a);
                }
                mutableState.setValue(Boolean.valueOf(!arrayList.isEmpty()));
                return unit;
            }
            default: {
                we1 interaction2 = (we1) obj;
                if (interaction2 instanceof jp2) {
                    arrayList.add(interaction2);
                } else if (interaction2 instanceof kp2) {
                    arrayList.remove(((kp2) interaction2).a);
                } else if (interaction2 instanceof ip2) {
                    arrayList.remove(((ip2) interaction2).a);
                }
                mutableState.setValue(Boolean.valueOf(!arrayList.isEmpty()));
                return unit;
            }
        }
    }
}
