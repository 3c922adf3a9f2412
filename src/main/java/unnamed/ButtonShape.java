package unnamed;

/**
 * The five shapes are all the same type, so keep the constructor argument order exact: shape,
 * focused, pressed, disabled, focusedDisabled.
 */
public final class ButtonShape {
    public final f73 disabledShape;
    public final f73 focusedDisabledShape;
    public final f73 focusedShape;
    public final f73 pressedShape;
    public final f73 shape;

    public ButtonShape(f73 shape, f73 focusedShape, f73 pressedShape, f73 disabledShape, f73 focusedDisabledShape) {
        this.shape = shape;
        this.focusedShape = focusedShape;
        this.pressedShape = pressedShape;
        this.disabledShape = disabledShape;
        this.focusedDisabledShape = focusedDisabledShape;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass is used for the type check, so only exact ButtonShape instances compare equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ButtonShape buttonShape = (ButtonShape) obj;
        if (!nf1.p(this.shape, buttonShape.shape)) {
            return false;
        }
        if (!nf1.p(this.focusedShape, buttonShape.focusedShape)) {
            return false;
        }
        if (!nf1.p(this.pressedShape, buttonShape.pressedShape)) {
            return false;
        }
        if (!nf1.p(this.disabledShape, buttonShape.disabledShape)) {
            return false;
        }
        return nf1.p(this.focusedDisabledShape, buttonShape.focusedDisabledShape);
    }

    public final int hashCode() {
        // This dereferences every shape, so all five must be non-null. It follows the same field
        // order as equals.
        return this.focusedDisabledShape.hashCode() + ((this.disabledShape.hashCode() + ((this.pressedShape.hashCode() + ((this.focusedShape.hashCode() + (this.shape.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "ButtonShape(shape=" + this.shape + ", focusedShape=" + this.focusedShape + ", pressedShape=" + this.pressedShape + ", disabledShape=" + this.disabledShape + ", focusedDisabledShape=" + this.focusedDisabledShape + ")";
    }
}
