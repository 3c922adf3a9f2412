/*
 * Shares one IntStore created with 0 as a default instance.
 */
package unnamed;

public abstract class DefaultHolder {
   public static final IntStore defaultInstance = new IntStore(0);
}
