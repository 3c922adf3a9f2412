package unnamed;

import androidx.compose.ui.Modifier;

/** A modifier element that carries a NodeSpec (ProfileUtils.wrapSpec). */
public final class NodeSpecModifier implements Modifier.Element {
    public final NodeSpec spec;

    public NodeSpecModifier(NodeSpec spec) {
        this.spec = spec;
    }
}
