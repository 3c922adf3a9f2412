package unnamed;

/**
 * Declares no members; all behaviour comes from AbstractSerializer.
 */
public final class EmptySerializer extends AbstractSerializer {}
