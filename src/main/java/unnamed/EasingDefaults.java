/*
 * Holds one shared default EasingSpec built from the values 0, 0 and 0.2.
 */
package unnamed;

public abstract class EasingDefaults {
    public static final EasingSpec DEFAULT_EASING = new EasingSpec(0.0f, 0.0f, 0.2f);
}
