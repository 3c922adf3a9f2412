package unnamed;

/**
 * Marker type with no members of its own beyond Base.
 */
public interface Marker extends Base {
}
