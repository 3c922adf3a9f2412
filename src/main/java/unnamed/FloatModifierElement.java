package unnamed;

public final class FloatModifierElement extends BaseNodeElement {
    public final boolean enabled;
    public final float value;

    public FloatModifierElement(float f, boolean z) {
        this.value = f;
        this.enabled = z;
    }

    @Override
    public NodeChain create() {
        FloatModifierNode node = new FloatModifierNode();
        node.value = this.value;
        node.enabled = this.enabled;
        return node;
    }

    /**
     * Writes both fields into the existing node rather than creating a new one.
     */
    @Override
    public void update(NodeChain node) {
        FloatModifierNode floatNode = (FloatModifierNode) node;
        floatNode.value = this.value;
        floatNode.enabled = this.enabled;
    }

    @Override
    public boolean equals(Object other) {
        FloatModifierElement element = null;
        if (this == other) {
            return true;
        }
        if (other instanceof FloatModifierElement) {
            element = (FloatModifierElement) other;
        }
        if (element == null) {
            return false;
        }
        // Floats are compared with ==, so two NaN values are never equal.
        return this.value == element.value && this.enabled == element.enabled;
    }

    @Override
    public int hashCode() {
        // Combines value and enabled with multiplier 31, the same fields equals compares.
        int valueHash = Float.hashCode(this.value) * 31;
        return Boolean.hashCode(this.enabled) + valueHash;
    }
}
