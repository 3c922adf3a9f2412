/*
 * Declares a final class with no members of its own. All of its behavior comes from HolderBase.
 */
package unnamed;

public final class ScrollStateHolder extends HolderBase {}
