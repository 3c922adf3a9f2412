/*
 * Runs one of two deferred actions chosen at construction: kind 0 removes key from the owner's D
 * and returns the unit value, and kind 1 returns what d yields for the key.
 */
package unnamed;

public final class RemoveTask implements Action {
    public final byte kind;
    public final Object owner;
    public final int key;

    public RemoveTask(z71 owner, int key, ap0 unused) {
        this.kind = 0;
        this.owner = owner;
        this.key = key;
    }

    public RemoveTask(int key, a01 owner) {
        this.kind = 1;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object run() {
        switch (kind) {
            case 0:
                z71 owner = (z71) this.owner;
                int key = this.key;

                owner.p.getClass();
                // The removal holds the owner's monitor, so it cannot interleave with other blocks
                // synchronized on that owner.
                synchronized (owner) {
                    owner.D.remove(key);
                }

                return ww3.a;
            default:
                a01 owner2 = (a01) this.owner;
                int id = this.key;

                return ((lm3) owner2.e).b.d(id);
        }
    }
}
