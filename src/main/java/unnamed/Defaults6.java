/*
 * Holds a single Auth built with byte 1 when the class loads.
 */
package unnamed;

public abstract class Defaults6 {
    public static final Auth defaultSpec = new Auth((byte) 1);
}
