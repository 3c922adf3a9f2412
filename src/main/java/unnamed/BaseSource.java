/*
 * Adds no members of its own, so subclasses get everything from nf3.
 */
package unnamed;

public abstract class BaseSource extends nf3 {
}
