/*
 * Callable reference to the Kotlin min for two ints: invoke unboxes any two Numbers to int and
 * returns the smaller, boxed. A shared instance is kept in MIN.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.math.MathKt;

public final class MinFunction extends FunctionReferenceImpl implements Function2 {
    public static final MinFunction MIN = new MinFunction(2, MathKt.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // intValue truncates first, so arguments 2.9 and 3 give 2.
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }

    public MinFunction(int arity, Class declaringClass, String memberName, String signature, int flags) {
        super(arity, declaringClass, memberName, signature, flags);
    }
}
