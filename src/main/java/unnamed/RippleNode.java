/*
 * Draw node that paints the content and then a full-size tint over it: BASE_COLOR at 0.3 alpha
 * while pressed, at 0.1 while focused or hovered, and nothing otherwise. On attach it launches a
 * SuspendWorker in the node's scope.
 */
package unnamed;

public final class RippleNode extends BaseFragment implements DrawNode {
    /**
     * Holds the InteractionEvents given to the constructor, despite its name.
     */
    public final InteractionEvents coroutineScope;
    public boolean isFocused;
    public boolean isHovered;
    public boolean isPressed;

    public RippleNode(InteractionEvents interactions) {
        this.coroutineScope = interactions;
    }

    @Override
    public final void onAttach() {
        Coroutines.launch(getScope(), null, new SuspendWorker(this, null, (byte) 2), 3);
    }

    @Override
    public final void draw(NodeDrawScope scope) {
        long color;
        scope.drawContent();
        DrawCanvas canvas = scope.canvas;
        // Pressed is tested first, so a node that is both pressed and focused gets the stronger
        // 0.3 tint.
        if (this.isPressed) {
            color = ColorUtils.withAlpha(ColorUtils.BASE_COLOR, 0.3f);
        } else if (this.isFocused || this.isHovered) {
            color = ColorUtils.withAlpha(ColorUtils.BASE_COLOR, 0.1f);
        } else {
            return;
        }
        DrawCanvas.drawRect(scope, color, 0L, canvas.getSize(), 122);
    }
}
