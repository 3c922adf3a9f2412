/*
 * Each of the four int methods is final and throws IllegalStateException with a as its message, so
 * no subclass can make them return a size; a null a makes them throw NullPointerException instead.
 */
package unnamed;

import java.util.List;

public abstract class el1 implements sy1 {
    public final String a;

    public el1(String a) {
        this.a = a;
    }

    @Override
    public final int b(gf1 scope, List measurables, int size) {
        throw new IllegalStateException(this.a.toString());
    }

    @Override
    public final int e(gf1 scope, List measurables, int size) {
        throw new IllegalStateException(this.a.toString());
    }

    @Override
    public final int g(gf1 scope, List measurables, int size) {
        throw new IllegalStateException(this.a.toString());
    }

    @Override
    public final int i(gf1 scope, List measurables, int size) {
        throw new IllegalStateException(this.a.toString());
    }
}
