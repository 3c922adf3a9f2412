/*
 * Disposable that, on release, detaches its LayoutStyle host and then invalidates the host's node.
 * Both kind values run the same two steps in the same order.
 */
package unnamed;

public final class ReleaseCallback implements Disposable {
    public final byte kind;
    public final LayoutStyle host;

    public ReleaseCallback(LayoutStyle layoutStyle, byte b) {
        this.kind = b;
        this.host = layoutStyle;
    }

    @Override // unnamed.Disposable
    public final void release() {
        switch (this.kind) {
            case 0:
                this.host.detach();
                this.host.node.invalidate();
                return;
            default:
                this.host.detach();
                this.host.node.invalidate();
                return;
        }
    }
}
