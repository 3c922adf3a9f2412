/*
 * Function object whose invoke ignores its argument, calls c() on the held handler for any type
 * byte, and returns ww3.a.
 */
package unnamed;

public final class ErrorHandler2 implements wy0 {
    public final byte type;
    public final hs2 handler;

    public ErrorHandler2(hs2 handler, byte type) {
        this.type = type;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        byte type = this.type;
        hs2 handler = this.handler;
        ww3 unit = ww3.a;
        switch (type) {
            case 0:
                handler.c();
                break;
            default:
                handler.c();
                break;
        }
        return unit;
    }
}
