/*
 * Holds one shared DefaultStrategy and one DefaultPolicy instance, both created at class
 * initialization.
 */
package unnamed;

public abstract class Defaults5 {
    public static final DefaultStrategy DEFAULT_STRATEGY = new DefaultStrategy();
    public static final DefaultPolicy DEFAULT_POLICY = new DefaultPolicy();
}
