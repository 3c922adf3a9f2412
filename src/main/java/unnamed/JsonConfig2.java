/*
 * Builds one static DefaultValue from a TypedFactory at class load and exposes it as JSON.
 */
package unnamed;

public abstract class JsonConfig2 {

    public static final DefaultValue JSON;

    static {
        TypedFactory factory = new TypedFactory((byte) 1);
        JSON = new DefaultValue(factory, (byte) 0);
    }
}
