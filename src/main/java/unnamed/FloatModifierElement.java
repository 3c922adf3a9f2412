/*
 * Modifier element that creates and updates a LayoutWeightNode from a weight and a fill flag.
 * Compose compares elements with equals and hashCode: an equal element keeps the existing node
 * untouched, while a different one triggers update, which copies both values into the reused node.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightNode;
import androidx.compose.ui.node.ModifierNodeElement;

public final class FloatModifierElement extends ModifierNodeElement<LayoutWeightNode> {
    public final boolean enabled;
    public final float value;

    public FloatModifierElement(float f, boolean z) {
        this.value = f;
        this.enabled = z;
    }

    @Override
    public LayoutWeightNode create() {
        // Both values are given to the constructor and then set again through the setters.
        LayoutWeightNode node = new LayoutWeightNode(this.value, this.enabled);
        node.setWeight(this.value);
        node.setFill(this.enabled);
        return node;
    }

    @Override
    public void update(LayoutWeightNode node) {
        LayoutWeightNode floatNode = node;
        floatNode.setWeight(this.value);
        floatNode.setFill(this.enabled);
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
        return this.value == element.value && this.enabled == element.enabled;
    }

    @Override
    public int hashCode() {
        // Combines the hashes with the usual multiplier: the weight's hash times 31, plus the fill
        // flag's hash.
        int valueHash = Float.hashCode(this.value) * 31;
        return Boolean.hashCode(this.enabled) + valueHash;
    }
}
