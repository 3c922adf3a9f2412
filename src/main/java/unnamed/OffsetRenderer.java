/*
 * Wraps another media renderer and feeds it a playback position pulled back by a source's offset,
 * so the wrapped renderer sees media time instead of the player's position.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ForwardingRenderer;
import androidx.media3.exoplayer.Renderer;

/**
 * Renderer that shifts the playback position by the source's offset before rendering.
 */
public final class OffsetRenderer extends ForwardingRenderer {
    public final OffsetSource offset;

    public OffsetRenderer(Renderer renderer, OffsetSource offset) {
        super(renderer);
        renderer.getClass();
        offset.getClass();
        this.offset = offset;
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException {
        // The offset is read on every call. For example, with position 5,000,000 and offsetUs
        // 2,000,000, the wrapped renderer is asked to render at 3,000,000.
        super.render(positionUs - offset.offsetUs, elapsedRealtimeUs);
    }
}
