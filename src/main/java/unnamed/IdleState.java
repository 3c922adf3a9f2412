/*
 * Shared idle state built with tag 8; its text form is "Idle()".
 */
package unnamed;

public final class IdleState extends StateBase {
    public static final IdleState INSTANCE = new IdleState((byte) 8);

    @Override
    public final String toString() {
        return "Idle()";
    }

    public IdleState(byte b) {
        super(b);
    }
}
