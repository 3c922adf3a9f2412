package unnamed;

/**
 * Where the player's item plays from: a Filmix request, an online playlist, ... A marker type;
 * the player looks at the concrete kind.
 */
public interface VariantSource {
}
