/*
 * Holds one shared StaticLocal whose default comes from the tag-8 factory lambda.
 */
package unnamed;

public abstract class Defaults4 {
    public static final StaticLocal defaultInstance = new StaticLocal(new DefaultFactoryLambda((byte) 8));
}
