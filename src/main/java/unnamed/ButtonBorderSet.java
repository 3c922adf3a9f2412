package unnamed;

public final class ButtonBorderSet {
    public final Border border;
    public final Border disabledBorder;
    public final Border focusedBorder;
    public final Border focusedDisabledBorder;
    public final Border pressedBorder;

    /**
     * Parameters come in the order border, focused, pressed, disabled, focusedDisabled, which
     * differs from the field declaration order, so call sites must match it.
     */
    public ButtonBorderSet(Border border, Border border2, Border border3, Border border4, Border border5) {
        this.border = border;
        this.focusedBorder = border2;
        this.pressedBorder = border3;
        this.disabledBorder = border4;
        this.focusedDisabledBorder = border5;
    }

    /**
     * equals requires the exact same class, and all five borders must be equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ButtonBorderSet.class != obj.getClass()) {
            return false;
        }
        ButtonBorderSet that = (ButtonBorderSet) obj;
        if (Preconditions.equal(this.border, that.border) && Preconditions.equal(this.focusedBorder, that.focusedBorder) && Preconditions.equal(this.pressedBorder, that.pressedBorder) && Preconditions.equal(this.disabledBorder, that.disabledBorder) && this.focusedDisabledBorder.equals(that.focusedDisabledBorder)) {
            return true;
        }
        return false;
    }

    /**
     * All five borders must be non-null because each is dereferenced. They are folded with factor
     * 31 in the order border, focused, pressed, disabled, focusedDisabled.
     */
    public final int hashCode() {
        return this.focusedDisabledBorder.hashCode() + ((this.disabledBorder.hashCode() + ((this.pressedBorder.hashCode() + ((this.focusedBorder.hashCode() + (this.border.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        Border border = this.border;
        Border border2 = this.focusedBorder;
        Border border3 = this.pressedBorder;
        Border border4 = this.disabledBorder;
        Border border5 = this.focusedDisabledBorder;
        StringBuilder sb = new StringBuilder();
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
