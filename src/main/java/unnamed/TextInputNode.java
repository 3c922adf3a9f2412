/*
 * Connects a node to a g9 state object: attaching registers the node as state.a, detaching passes
 * it to state.k, and each new q82 coordinates value is stored in a state holder that starts as
 * null.
 */
package unnamed;

public final class TextInputNode extends j02 implements y30, z01 {
    public final rh2 layoutCoordinatesState;
    public ol3 imeOptions;
    public rp1 selectionManager;
    public g9 state;

    public TextInputNode(g9 state, rp1 selectionManager, ol3 imeOptions) {
        this.state = state;
        this.selectionManager = selectionManager;
        this.imeOptions = imeOptions;
        this.layoutCoordinatesState = ba1.N(null);
    }

    @Override
    public final void D0() {
        g9 adapter = this.state;
        if (adapter.a != null) {
            // dd1.c is called with a message when state.a is already set; the assignment below
            // runs only if that call returns.
            dd1.c("Expected textInputModifierNode to be null");
        }
        adapter.a = this;
    }

    @Override
    public final void E0() {
        this.state.k(this);
    }

    @Override
    public final void Y(q82 coordinates) {
        this.layoutCoordinatesState.setValue(coordinates);
    }
}
