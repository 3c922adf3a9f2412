/*
 * m always returns one fixed string naming a Compose lazy-layout prefetch node.
 */
package unnamed;

public final class iu3 extends j02 implements gu3 {
    public ao1 t;

    @Override
    public final Object m() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
