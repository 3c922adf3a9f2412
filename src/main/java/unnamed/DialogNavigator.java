/*
 * Navigator tagged "dialog": d hands every entry to b().f in list order. e forwards the selection
 * to b().e, then calls b().c on each entry listed after it.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

@t62("dialog")
public final class DialogNavigator extends u62 {
    @Override
    public final a52 a() {
        return new ng0(this);
    }

    @Override
    public final void d(List entries, u52 options) {
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            b().f((o42) it.next());
        }
    }

    @Override
    public final void e(o42 selection, boolean saveState) {
        b().e(selection, saveState);
        // The index is looked up after b().e has run, so it is measured against the list as it
        // stands then.
        int index = cy.d0((Iterable) b().f.a.getValue(), selection);
        int i = 0;
        for (Object obj : (Iterable) b().f.a.getValue()) {
            int i2 = i + 1;
            if (i < 0) {
                wn.K();
                throw null;
            }
            o42 selection2 = (o42) obj;
            if (i > index) {
                b().c(selection2);
            }
            i = i2;
        }
    }
}
