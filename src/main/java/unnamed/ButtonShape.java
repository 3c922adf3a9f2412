/*
 * Groups the five shapes a button uses for its default, focused, pressed, disabled and
 * focused-disabled states into one value type. equals, hashCode and toString each cover all five
 * fields in the same order, so two instances built from equal shapes compare equal, hash equally
 * and can stand in for each other as keys.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonShape {
    public final Shape disabledShape;
    public final Shape focusedDisabledShape;
    public final Shape focusedShape;
    public final Shape pressedShape;
    public final Shape shape;

    public ButtonShape(Shape shape, Shape focusedShape, Shape pressedShape, Shape disabledShape, Shape focusedDisabledShape) {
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
        // The class is final, so the getClass comparison behaves like an instanceof check.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ButtonShape buttonShape = (ButtonShape) obj;
        // areEqual is a null-aware equals; the fields are checked in constructor order and the
        // first mismatch returns false.
        if (!Intrinsics.areEqual(this.shape, buttonShape.shape)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.focusedShape, buttonShape.focusedShape)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pressedShape, buttonShape.pressedShape)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.disabledShape, buttonShape.disabledShape)) {
            return false;
        }
        return Intrinsics.areEqual(this.focusedDisabledShape, buttonShape.focusedDisabledShape);
    }

    public final int hashCode() {
        // A fold with multiplier 31 that starts from shape and adds focusedDisabledShape last,
        // matching the order that equals uses.
        return this.focusedDisabledShape.hashCode() + ((this.disabledShape.hashCode() + ((this.pressedShape.hashCode() + ((this.focusedShape.hashCode() + (this.shape.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "ButtonShape(shape=" + this.shape + ", focusedShape=" + this.focusedShape + ", pressedShape=" + this.pressedShape + ", disabledShape=" + this.disabledShape + ", focusedDisabledShape=" + this.focusedDisabledShape + ")";
    }
}
