/*
 * Exposes one LazyValue built over a ValueFactory2, both created at class initialization.
 */
package unnamed;

public abstract class ModuleRegistry {
    public static final LazyValue REGISTRY;

    static {
        ValueFactory2 factory = new ValueFactory2((byte) 21);
        REGISTRY = new LazyValue(factory, (byte) 1);
    }
}
