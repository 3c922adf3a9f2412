/*
 * Declares one query that reports whether work has been cancelled.
 */
package unnamed;

public interface Cancellable {
    boolean isCancelled();
}
