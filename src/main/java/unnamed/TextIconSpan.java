/*
 * Draws two characters taken from the rasterizer in place of a run of text. getSize scales the
 * rasterizer's stored measurements to the paint's font height and keeps the resulting width. draw
 * then uses that width for the background box and draws with the rasterizer's typeface, restoring
 * the paint afterwards. getSize has to run before draw, since width stays -1 until then.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class TextIconSpan extends ReplacementSpan {
    /**
     * Lazily created scratch paint, used by draw when other character styles cover the span.
     */
    public TextPaint textPaint;
    public final Paint.FontMetricsInt tmpFontMetrics = new Paint.FontMetricsInt();
    public short width = -1;
    public float scale = 1.0f;
    public final iv3 rasterizer;

    public TextIconSpan(iv3 rasterizer) {
        ThreadContext.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        boolean z = charSequence instanceof Spanned;
        TextPaint textPaint = null;
        if (z) {
            Spanned spanned = (Spanned) charSequence;
            CharacterStyle[] characterStyleArr = (CharacterStyle[]) spanned.getSpans(i, i2, CharacterStyle.class);
            // With no styles, or with this span as the only one, the incoming paint is used
            // directly when it is a TextPaint; otherwise the paint is copied into the scratch
            // paint and each style that is not metric-affecting applies its draw state.
            if (characterStyleArr.length == 0 || (characterStyleArr.length == 1 && characterStyleArr[0] == this)) {
                if (paint instanceof TextPaint) {
                    textPaint = (TextPaint) paint;
                }
            } else {
                TextPaint textPaint2 = this.textPaint;
                if (textPaint2 == null) {
                    textPaint2 = new TextPaint();
                    this.textPaint = textPaint2;
                }
                textPaint2.set(paint);
                for (CharacterStyle characterStyle : characterStyleArr) {
                    if (!(characterStyle instanceof MetricAffectingSpan)) {
                        characterStyle.updateDrawState(textPaint2);
                    }
                }
                textPaint = textPaint2;
            }
        } else if (paint instanceof TextPaint) {
            textPaint = (TextPaint) paint;
        }
        // A non-zero bgColor paints a filled box from x to x plus the width from getSize, between
        // top and bottom; color and style are then restored, leaving the paint as it was.
        if (textPaint != null && textPaint.bgColor != 0) {
            float width = (float) this.width;
            float f2 = f + width;
            int color = textPaint.getColor();
            Paint.Style style = textPaint.getStyle();
            textPaint.setColor(textPaint.bgColor);
            textPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(f, (float) i3, f2, (float) i5, textPaint);
            textPaint.setStyle(style);
            textPaint.setColor(color);
        }
        ActionQueue.get().getClass();
        Paint paint2 = paint;
        if (textPaint != null) {
            paint2 = textPaint;
        }
        iv3 emojiMetadata = this.rasterizer;
        InterpolatorAdapter interpolatorAdapter = emojiMetadata.b;
        Object obj = interpolatorAdapter.typeface;
        Typeface typeface = paint2.getTypeface();
        paint2.setTypeface((Typeface) obj);
        // Draws 2 chars starting at index a * 2, so an a of 3 draws chars 6 and 7, on the baseline
        // y; the original typeface is restored right after.
        canvas.drawText((char[]) interpolatorAdapter.chars, emojiMetadata.a * 2, 2, f, (float) i4, paint2);
        paint2.setTypeface(typeface);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt fontMetricsInt2 = this.tmpFontMetrics;
        paint.getFontMetricsInt(fontMetricsInt2);
        // Scale is the font height divided by the short found through offsetOf(14); for example
        // ascent -40 and descent 10 give 50, and a stored 100 gives a scale of 0.5.
        float abs = ((float) Math.abs(fontMetricsInt2.descent - fontMetricsInt2.ascent)) * 1.0f;
        iv3 emojiMetadata = this.rasterizer;
        MapReader reusableReader = emojiMetadata.b();
        int offset = reusableReader.offsetOf(14);
        int i3 = 0;
        this.scale = abs / (offset != 0 ? (float) ((ByteBuffer) reusableReader.buffer).getShort(offset + reusableReader.position) : 0.0f);
        MapReader reusableReader2 = emojiMetadata.b();
        int offset2 = reusableReader2.offsetOf(14);
        if (offset2 != 0) {
            ((ByteBuffer) reusableReader2.buffer).getShort(offset2 + reusableReader2.position);
        }
        MapReader reusableReader3 = emojiMetadata.b();
        int offset3 = reusableReader3.offsetOf(12);
        if (offset3 != 0) {
            i3 = ((ByteBuffer) reusableReader3.buffer).getShort(offset3 + reusableReader3.position);
        }
        // Width is the short found through offsetOf(12), or 0 when absent, times scale, truncated
        // toward zero; 120 with a scale of 0.5 gives 60.
        short s = (short) ((int) (((float) i3) * this.scale));
        this.width = s;
        // When the caller passes metrics, they receive the paint's ascent, descent, top and bottom
        // unchanged, so the span keeps the line height of the surrounding text.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = fontMetricsInt2.ascent;
            fontMetricsInt.descent = fontMetricsInt2.descent;
            fontMetricsInt.top = fontMetricsInt2.top;
            fontMetricsInt.bottom = fontMetricsInt2.bottom;
        }
        return s;
    }
}
