/*
 * Finds the cursor offset before or after a given offset in a fixed text by passing the text, its
 * length and the TextPaint to TextCursorUtils.
 */
package unnamed;

import android.text.TextPaint;

public final class TextPaintOffsetCalculator
extends CoroutineScopes {
    public final CharSequence text;
    public final TextPaint paint;

    public TextPaintOffsetCalculator(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }

    @Override
    public final int precedingOffset(int offset) {
        CharSequence text = this.text;
        int length = text.length();
        // The search range always spans the whole text, up to its current length.
        return TextCursorUtils.precedingCursor(this.paint, text, length, offset);
    }

    @Override
    public final int followingOffset(int offset) {
        CharSequence text = this.text;
        int length = text.length();
        return TextCursorUtils.followingCursor(this.paint, text, length, offset);
    }
}
