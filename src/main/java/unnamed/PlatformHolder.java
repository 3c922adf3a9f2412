/*
 * Picks one x1 implementation when the class loads: jr0 when lg1.a is non-null and below 34,
 * otherwise tl2, which includes the case where lg1.a is null.
 */
package unnamed;

public abstract class PlatformHolder {
    public static final x1 implementation;

    static {
        Integer num = lg1.a;
        if (num != null && num.intValue() < 34) {
            implementation = new jr0();
        } else {
            implementation = new tl2();
        }
    }

    public PlatformHolder() {
    }

    public PlatformHolder(int i) {
    }
}
