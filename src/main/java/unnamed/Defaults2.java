/*
 * Holds a zero DEFAULT_VALUE and calls DimensionUtils.build once when the class loads, discarding
 * the result.
 */
package unnamed;

public abstract class Defaults2 {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
    DimensionUtils.build(0, 0, 0, 0, 5);
  }
}
