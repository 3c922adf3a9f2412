/*
 * Modifier element that holds one positive aspect ratio and copies it into an AspectRatioNode,
 * both when creating a node and when updating an existing one.
 */
package unnamed;

final class AspectRatioModifier extends NodeElement {
    public final float aspectRatio;

    /**
     * Only values above zero pass: 1.78 is kept, while 0, negatives and NaN (which fails the
     * comparison) go to illegalArgument.
     */
    public AspectRatioModifier(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        if (aspectRatio > 0.0f) {
            return;
        }
        Assertions.illegalArgument("aspectRatio " + aspectRatio + " must be > 0");
    }

    @Override
    public final ElementNode create() {
        AspectRatioNode aspectRatioNode = new AspectRatioNode();
        aspectRatioNode.aspectRatio = this.aspectRatio;
        return aspectRatioNode;
    }

    @Override
    public final void update(ElementNode node) {
        ((AspectRatioNode) node).aspectRatio = this.aspectRatio;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            AspectRatioModifier aspectRatio = other instanceof AspectRatioModifier ? (AspectRatioModifier) other : null;
            if (aspectRatio == null || this.aspectRatio != aspectRatio.aspectRatio) {
                return false;
            }
            ((AspectRatioModifier) other).getClass();
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the ratio, matching equals.
        return Boolean.hashCode(false) + Float.hashCode(this.aspectRatio) * 31;
    }
}
