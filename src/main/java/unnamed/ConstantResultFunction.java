package unnamed;

import java.util.List;

/**
 * Kinds 0 to 2 only cast the input and return unit. Any kind above 4 acts as a non-null s64 check
 * that returns TRUE.
 */
public final class ConstantResultFunction implements wy0 {
    public final byte kind;

    public ConstantResultFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ww3 unit = ww3.a;
        switch (this.kind) {
            case 0: {
                wl3 value = (wl3) obj;
                return unit;
            }
            case 1: {
                List value = (List) obj;
                return unit;
            }
            case 2: {
                ca1 value = (ca1) obj;
                return unit;
            }
            case 3:
                String simpleName = wu2.a(((it3) obj).getClass()).c();
                // A null simple name becomes "", so this case always returns a String.
                return simpleName == null ? "" : simpleName;
            case 4:
                obj.getClass();
                return (n44) obj;
            default:
                ((s64) obj).getClass();
                return Boolean.TRUE;
        }
    }
}
