/*
 * Three choices of direction: vertical only, horizontal only, or both.
 */
package unnamed;

public enum Axis {
    Vertical,
    Horizontal,
    Both;
}
