/*
 * Wraps a Java Class as a JavaClassContainer, with equality, hashing and text all taken from that
 * class.
 */
package unnamed;

public final class JavaClassReference implements JavaClassContainer {
    public final Class javaClass;

    public JavaClassReference(Class jClass) {
        this.javaClass = jClass;
    }

    @Override
    public final Class getJavaClass() {
        return this.javaClass;
    }

    /**
     * Equal only to another JavaClassReference that wraps an equal Class; hashCode uses the same
     * Class, so the two agree.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof JavaClassReference) {
            Class otherClass = ((JavaClassReference) other).javaClass;
            if (this.javaClass.equals(otherClass)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.javaClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.javaClass.toString() + " (Kotlin reflection is not available)";
    }
}
