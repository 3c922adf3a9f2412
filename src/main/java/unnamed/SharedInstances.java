package unnamed;

/**
 * Holds a singleton INSTANCE, a shared spring spec from AnimationSpecs.createSpring(0f, 0f, null,
 * 7) and one SpecListener, all created once when the class loads.
 */
public final class SharedInstances {
    public static final SharedInstances INSTANCE;
    public static final SpringSpecFactory DEFAULT_SPEC = AnimationSpecs.createSpring(0.0f, 0.0f, null, 7);
    public static final SpecListener DEFAULT_LISTENER = new SpecListener();

    static {
        SharedInstances sharedInstances = new SharedInstances();
        INSTANCE = sharedInstances;
    }
}
