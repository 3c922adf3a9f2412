/*
 * Abstract subtype of BaseInfo that declares no members of its own.
 */
package unnamed;

public abstract class BaseInfoHolder extends BaseInfo {
}
