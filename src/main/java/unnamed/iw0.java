/*
 * Singleton p02 whose d makes a new jw0 on each call and whose e changes nothing; it equals only
 * itself and hashes to a constant.
 */
package unnamed;

final class iw0 extends p02 {
    public static final iw0 b = new iw0();

    @Override
    public final j02 d() {
        return new jw0();
    }

    @Override
    public final void e(j02 node) {
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return -659549572;
    }

    public iw0() {
    }
}
