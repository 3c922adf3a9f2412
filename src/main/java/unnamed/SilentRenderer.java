package unnamed;

/**
 * A TreeItem whose onPrepare and onRelease both do nothing, so it sits in the render tree without
 * acting on any stream. The constructor passes host, name and settings straight to the parent.
 */
public final class SilentRenderer extends TreeItem {
    public SilentRenderer(RenderHost host, String name, RenderSettings settings) {
        super(host, name, settings);
    }

    @Override
    public final void onPrepare(SharedUtils display, MediaStream stream) {
    }

    @Override
    public final void onRelease(SharedUtils subtitleView, MediaStream stream) {
    }
}
