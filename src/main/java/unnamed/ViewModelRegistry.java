/*
 * Declares a final class with no members of its own. All of its behavior comes from RegistryBase.
 */
package unnamed;

public final class ViewModelRegistry extends RegistryBase {}
