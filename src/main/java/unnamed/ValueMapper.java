/*
 * Single-method function type that maps one object to another and is also usable as a Kotlin
 * Function.
 */
package unnamed;

public interface ValueMapper extends kotlin.Function {
    Object map(Object input);
}
