/*
 * Immutable value holding the five borders a button uses for its normal, focused, pressed,
 * disabled and focused-disabled states, with field-by-field equality and hashing.
 */
package unnamed;

import androidx.tv.material3.Border;

import kotlin.jvm.internal.Intrinsics;

/**
 * tv-material's ButtonBorder (the first commit's copy; stubs/tv-material's ButtonBorder is this class).
 */
public final class ButtonBorderSet {
    public final Border border;
    public final Border disabledBorder;
    public final Border focusedBorder;
    public final Border focusedDisabledBorder;
    public final Border pressedBorder;

    /**
     * Arguments come in state order (normal, focused, pressed, disabled, focused-disabled), and
     * border to border5 fill those fields in that sequence.
     */
    public ButtonBorderSet(Border border, Border border2, Border border3, Border border4, Border border5) {
        this.border = border;
        this.focusedBorder = border2;
        this.pressedBorder = border3;
        this.disabledBorder = border4;
        this.focusedDisabledBorder = border5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality requires exactly this runtime class and then compares all five borders.
        if (obj == null || ButtonBorderSet.class != obj.getClass()) {
            return false;
        }
        ButtonBorderSet that = (ButtonBorderSet) obj;
        if (Intrinsics.areEqual(this.border, that.border) && Intrinsics.areEqual(this.focusedBorder, that.focusedBorder) && Intrinsics.areEqual(this.pressedBorder, that.pressedBorder) && Intrinsics.areEqual(this.disabledBorder, that.disabledBorder) && this.focusedDisabledBorder.equals(that.focusedDisabledBorder)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the borders with multiplier 31 in constructor order, border first, over the same
        // fields equals compares, so equal sets hash alike.
        return this.focusedDisabledBorder.hashCode() + ((this.disabledBorder.hashCode() + ((this.pressedBorder.hashCode() + ((this.focusedBorder.hashCode() + (this.border.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        Border border = this.border;
        Border border2 = this.focusedBorder;
        Border border3 = this.pressedBorder;
        Border border4 = this.disabledBorder;
        Border border5 = this.focusedDisabledBorder;
        StringBuilder sb = new StringBuilder();
        // The text is labelled ButtonBorder rather than with this class's name.
        sb.append("ButtonBorder(border=");
        sb.append(border);
        sb.append(", focusedBorder=");
        sb.append(border2);
        sb.append(",pressedBorder=");
        sb.append(border3);
        sb.append(", disabledBorder=");
        sb.append(border4);
        sb.append(", focusedDisabledBorder=");
        sb.append(border5);
        sb.append(")");
        return sb.toString();
    }
}
