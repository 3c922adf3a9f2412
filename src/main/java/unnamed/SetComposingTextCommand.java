/*
 * Edit command that puts new text in place of the composing region, or of the selection when
 * nothing is being composed. Non-empty text becomes the new composing region, and a collapsed
 * cursor is then placed relative to it. Equality and hashing go by text content and cursor
 * position.
 */
package unnamed;

public final class SetComposingTextCommand implements EditOperation {
    public final AnnotatedText text;
    public final int newCursorPosition;

    public SetComposingTextCommand(String text, int newCursorPosition) {
        this.text = new AnnotatedText(text);
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public final void applyTo(EditBuffer buffer) {
        int action;
        int pos2;
        String str = this.text.text;
        int start = buffer.compositionStart;
        // -1 means no composition is active, so the current selection is replaced instead.
        if (start == -1) {
            start = buffer.selectionStart;
            buffer.replace(start, buffer.selectionEnd, str);
            if (str.length() > 0) {
                buffer.setComposition(start, start + str.length());
            }
        } else {
            buffer.replace(start, buffer.compositionEnd, str);
            if (str.length() > 0) {
                buffer.setComposition(start, start + str.length());
            }
        }
        // If the selection still spans a range after the replace, the base position becomes -1.
        if (buffer.selectionStart == buffer.selectionEnd) {
            pos2 = buffer.selectionEnd;
        } else {
            pos2 = -1;
        }
        action = this.newCursorPosition;
        // Positive values offset from pos2 minus one, while zero or negative values offset from
        // pos2 minus the text length. With pos2 at 5 and text "abc", a value of 1 gives 5 and a
        // value of 0 gives 2.
        if (action > 0) {
            pos2 += action - 1;
        } else {
            pos2 += action - str.length();
        }
        // The result is clamped into the buffer, so -1 becomes 0 and anything past the end becomes
        // the content length.
        int i = MathUtils.coerceIn(pos2, 0, buffer.content.length());
        buffer.setSelection(i, i);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SetComposingTextCommand) {
            if (CommonUtils.areEqual(this.text.text, ((SetComposingTextCommand) other).text.text)) {
                if (this.newCursorPosition == ((SetComposingTextCommand) other).newCursorPosition) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        // Consistent with equals: the position plus 31 times the text's hash.
        return Integer.hashCode(this.newCursorPosition) + (this.text.text.hashCode() * 31);
    }

    public final String toString() {
        return "SetComposingTextCommand(text='" + this.text.text + "', newCursorPosition=" + this.newCursorPosition + ')';
    }
}
