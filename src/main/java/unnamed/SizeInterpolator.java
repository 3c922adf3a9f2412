/*
 * A shared two-argument callable whose arguments must be PackedSize values, or the casts throw. It
 * returns the spring that AnimationUtils.createSpring builds from fixed arguments.
 */
package unnamed;

import java.util.Map;

public final class SizeInterpolator extends TwoArgFunction implements Callable2 {
    public static final SizeInterpolator INSTANCE = new SizeInterpolator(2);

    @Override
    public final Object invoke(Object first, Object second) {
        long firstSize = ((PackedSize) first).packed;
        long secondSize = ((PackedSize) second).packed;
        Map thresholds = Thresholds.values;
        return AnimationUtils.createSpring(0.0f, 400.0f, new PackedSize(4294967297L), 1);
    }

    public SizeInterpolator(int arity) {
        super(arity);
    }
}
