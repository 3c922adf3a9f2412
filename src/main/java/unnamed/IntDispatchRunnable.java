/*
 * A Runnable that carries a target and one int, so the value can be delivered later on whichever
 * thread runs it.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import java.util.function.IntConsumer;

/**
 * Передаёт целое значение либо {@link IntConsumer}, либо диспетчеру аудиособытий — в зависимости от вида.
 */
public final class IntDispatchRunnable implements Runnable {
    public final byte kind;
    public final Object target;
    public final int value;

    public IntDispatchRunnable(Object target, int value, byte kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // Kind 0 treats the target as an IntConsumer, and every other kind treats it as an
        // EventDispatcher; a target of the wrong type throws ClassCastException only when run is
        // called.
        switch (this.kind) {
            case 0:
                ((IntConsumer) this.target).accept(this.value);
                break;
            default:
                AudioRendererEventListener.EventDispatcher.k((AudioRendererEventListener.EventDispatcher) this.target, this.value);
                break;
        }
    }
}
