/*
 * Exposes the single shared companion instance as the constant DEFAULT for implementers and
 * callers.
 */
package unnamed;

public interface Defaults {
    DefaultsCompanion DEFAULT = DefaultsCompanion.INSTANCE;
}
