/*
 * List view of j entries drawn from pairs in h; any nonzero second constructor argument sets i,
 * and g always returns true.
 */
package unnamed;

import java.util.Objects;

public final class iv2 extends ta1 {
    public final transient int j;
    public final transient boolean i;
    public final transient Object[] h;

    public iv2(Object[] objArr, int i, int i2) {
        this.h = objArr;
        this.i = i != 0;
        this.j = i2;
    }

    @Override
    public final boolean g() {
        return true;
    }

    // Entries sit in pairs in h; i selects the second element of each pair.
    @Override
    public final Object get(int i) {
        oy3.w(i, this.j);
        // Index 3 reads h[6], or h[7] when i is set; a null there throws NullPointerException.
        int i2 = i * 2;
        if (this.i) {
            i2++;
        }
        Object obj = this.h[i2];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.j;
    }
}
