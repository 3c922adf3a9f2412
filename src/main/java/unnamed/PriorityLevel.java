/*
 * Three shared PriorityLevel instances, each built by passing a byte code to the base class.
 */
package unnamed;

public final class PriorityLevel extends PriorityLevelBase {
    public static final PriorityLevel PRIMARY = new PriorityLevel((byte) 15);
    public static final PriorityLevel SECONDARY = new PriorityLevel((byte) 15);
    public static final PriorityLevel TERTIARY = new PriorityLevel((byte) 15);

    public PriorityLevel(byte b) {
        super(b);
    }
}
