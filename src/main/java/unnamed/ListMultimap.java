/*
 * Extends y0 so that k() makes each new collection an ArrayList with initial capacity 3. The super
 * constructor receives pz.b(12).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class ListMultimap extends y0 {
    public final transient byte expectedValuesPerKey;

    public ListMultimap() {
        super(pz.b(12));
        qt.z(3, "expectedValuesPerKey");
        this.expectedValuesPerKey = (byte) 3;
    }

    @Override
    public final Collection k() {
        return new ArrayList(this.expectedValuesPerKey);
    }
}
