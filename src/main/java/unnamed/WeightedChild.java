/*
 * Mutable holder pairing a float weight with an sf3 modifier.
 */
package unnamed;

public final class WeightedChild {
    public float weight;
    public sf3 modifier;
}
