package unnamed;

/**
 * Maps one value to one result.
 */
public interface ValueMapper extends FunctionMarker {
    Object map(Object input);
}
