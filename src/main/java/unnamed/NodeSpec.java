package unnamed;

/** What a NodeSpecModifier carries into the modifier chain. */
public interface NodeSpec {
}
