/*
 * Holds one shared DefaultValue, built once at class initialization from a DefaultFactory.
 */
package unnamed;

public abstract class DefaultPolicyHolder {
    public static final DefaultValue defaultPolicy;

    static {
        DefaultFactory factory = new DefaultFactory((byte)27);
        defaultPolicy = new DefaultValue(factory, (byte)1);
    }
}
