package unnamed;

public final class Variants {
    /**
     * Two shared lambdas that differ only by the tag passed in.
     */
    public static final IndexedLambda typeA = new IndexedLambda((byte) 28);
    public static final IndexedLambda typeB = new IndexedLambda((byte) 29);
}
