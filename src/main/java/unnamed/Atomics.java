package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * The Unsafe instance that the atomic field updates of the coroutine classes (FailureHolder,
 * AbstractCoroutine, AtomicResumable, PointerSegment) go through.
 */
public final class Atomics {
    public static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private Atomics() {
    }
}
