package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

/**
 * Kinds 0 to 2 only cast the input and return unit. Any kind above 4 acts as a non-null s64 check
 * that returns TRUE. Kind 3 names a trailer source's class (the trailer extraction's log).
 */
public final class ConstantResultFunction implements Function1 {
    public final byte kind;

    public ConstantResultFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 1: {
                List value = (List) obj;
                return unit;
            }
            case 3:
                String simpleName = Reflection.getOrCreateKotlinClass(((TrailerItem) obj).getClass()).getSimpleName();
                // A null simple name becomes "", so this case always returns a String.
                return simpleName == null ? "" : simpleName;
            default:
                // Kinds 0, 2, 4 and above cast to lost classes; they wait in internals/.
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
