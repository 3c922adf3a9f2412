/*
 * Creates one DefaultValue from a Builder with code 6 when the class is initialized; the getter
 * returns that same instance every time.
 */
package unnamed;

/**
 * Holds a shared, statically created {@link DefaultValue}.
 */
public abstract class SharedDefaults {
    public static final DefaultValue defaultValue;

    static {
        Builder builder = new Builder((byte) 6);
        defaultValue = new DefaultValue(builder, (byte) 1);
    }

    public static final DefaultValue getDefaultValue() {
        return defaultValue;
    }
}
