/*
 * Turns a value into a saved form, and rebuilds a value from that form within a restore scope.
 */
package unnamed;

public interface Saver {

    Object save(Object scope);

    Object restore(SaveScope scope, Object saved);
}
