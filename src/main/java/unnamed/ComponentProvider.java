/*
 * Supplies a pair of scope objects: parameters through primary and bindings through secondary.
 */
package unnamed;

public interface ComponentProvider {
    ScopeParams primary();

    ScopeBindings secondary();
}
