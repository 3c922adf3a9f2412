/*
 * A Runnable that holds a PlayerHelper and an index; its run does nothing.
 */
package unnamed;

public final class HelperTask implements Runnable {
    public final PlayerHelper value;
    public final int index;

    public HelperTask(PlayerHelper value, int index) {
        this.value = value;
        this.index = index;
    }

    @Override
    public final void run() {
    }
}
