/*
 * Builds one DefaultValue in the static initializer, so every reader of DEFAULT gets that same
 * instance.
 */
package unnamed;

/**
 * 共享的默认 {@code DefaultValue} 实例。
 */
public abstract class Defaults3 {
    public static final DefaultValue DEFAULT;

    static {
        Formatter formatter = new Formatter((byte) 4);
        DEFAULT = new DefaultValue(formatter, (byte) 0);
    }

}
