/*
 * Prepares the logo's vector paths once and draws them as a timed intro; every draw method takes
 * the milliseconds since the logo appeared. The constructor parses the outline, the corner pieces
 * and the secondary paths, and wraps each sorted piece in a LogoPiece with a shift and a stagger
 * index. phase maps time onto each stage. animateIn grows the outline over 0 to 460 ms, drawItem
 * slides and fades each piece in, and drawProgressGlow sweeps a highlight from 900 to 1520 ms.
 * Transforms are undone in finally blocks.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.vector.PathParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class LogoAnimation {
    /**
     * Passed, together with each alpha, to drawPathColor for both the outline and the pieces.
     */
    public final long offset;
    public final long size;
    public final ArrayList items;
    public final Path path;
    public final ArrayList secondaryPaths;

    public LogoAnimation(long offset, long size) {
        this.offset = offset;
        this.size = size;
        Path logoPath = parse("M26.67,0c4.53,0,8.25,0,11.33.18v52.97c-3.08.18-6.8.18-11.33.18s-8.25,0-11.33-.18V.18c3.08-.18,6.8-.18,11.33-.18ZM27.76,22.41c2.82,1.9,4.24,2.85,4.24,4.26s-1.41,2.36-4.24,4.26c-2.86,1.92-4.29,2.89-5.36,2.18-1.07-.71-1.07-2.62-1.07-6.44s0-5.73,1.07-6.44c1.07-.71,2.5.26,5.36,2.18Z");
        // Fill type 1 is set on the outline before it is stored; the pieces and secondary paths
        // are not given one.
        ComposeInterop.setPathFillType(logoPath, 1);
        this.path = logoPath;
        Iterable iterable = IconPaths.cornerPaths;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(parse((String) it.next()));
        }
        // The pieces' order (the first commit's comparator is lost): their centres from top to bottom.
        // Indices are assigned after sorting, so the stagger in drawItem follows the sorted order,
        // not the source order.
        Iterable sorted = CollectionsKt.sortedWith(arrayList, (Comparator<Path>) (first, second) -> Float.compare(Float.intBitsToFloat((int) ComposeInterop.pathBoundsCenter(first)), Float.intBitsToFloat((int) ComposeInterop.pathBoundsCenter(second))));
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        int i = 0;
        // Each piece keeps its horizontal distance from x = 26.665 and its position in the sorted order.
        for (Object item : sorted) {
            int next = i + 1;
            // i turns negative only after Integer.MAX_VALUE pieces, and the Kotlin helper then
            // throws.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Path piece = (Path) item;
            long b = ComposeInterop.pathBoundsCenter(piece);
            // The high 32 bits of the packed centre are its x. A piece centred at x = 10 gets
            // shift 16.665, so drawItem first draws it on the logo's centre line and slides it
            // back to x = 10.
            arrayList2.add(new LogoPiece(piece, 26.665f - Float.intBitsToFloat((int) (b >> 32)), i));
            i = next;
        }
        this.items = arrayList2;
        Iterable iterable2 = IconPaths.logoPaths;
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        Iterator it2 = iterable2.iterator();
        while (it2.hasNext()) {
            arrayList3.add(parse((String) it2.next()));
        }
        this.secondaryPaths = arrayList3;
    }

    public static void drawProgressGlow(DrawScope drawScope, float time) {
        float progress = phase(time, 900, 620);
        // Nothing is drawn before 900 ms, after 1520 ms, or at exactly either end.
        if (!(progress <= 0.0f) && !(progress >= 1.0f)) {
            // The highlight sweeps across the logo with a cosine ease.
            float x = (1.0f - (float) Math.cos(progress * 3.141592653589793)) / 2.0f * 274.83002f + -32.0f;
            long edgeColor = ColorKt.Color(0x00FFFFFF);
            long[] colors = {edgeColor, ComposeInterop.colorWithAlpha(ColorKt.Color(0xFFFFFFFF), 0.55f), edgeColor};
            // Points pack x in the high 32 bits and y in the low 32; the gradient spans 32 units
            // around x and the full 53.33 height.
            long start = (long) Float.floatToRawIntBits(x - 16.0f) << 32 | Float.floatToRawIntBits(0.0f) & 4294967295L;
            long end = (long) Float.floatToRawIntBits(x + 16.0f) << 32 | Float.floatToRawIntBits(53.33f) & 4294967295L;
            ComposeInterop.drawRectBrush(drawScope, ComposeInterop.linearGradientBrush(colors, start, end), 0L, (long) Float.floatToRawIntBits(210.83f) << 32 | Float.floatToRawIntBits(53.33f) & 4294967295L, 9);
        }
    }

    public final void drawItem(DrawScope drawScope, LogoPiece part, float time) {
        int index = part.index;
        Path piecePath = part.path;
        // Pieces start 50 ms apart from 140 ms on, and each takes 400 ms. For index 2 at 440 ms:
        // phase 0.5, remaining 0.5, eased 1 - 0.125 = 0.875. Before its start eased is 0 and the
        // piece is skipped.
        float remaining = 1.0f - phase(time, (index * 50) + 140, 400);
        float eased = 1.0f - remaining * remaining * remaining;
        if (eased <= 0.0f) {
            return;
        }
        long anchor = ComposeInterop.pathBoundsCenter(piecePath);
        // Offset goes from part.shift down to 0 and scale from 0.55 to 1 as eased reaches 1. Alpha
        // peaks at 0.74.
        float shift = (1.0f - eased) * part.shift;
        // The translation sits outside the inner save and is undone in the outer finally, so it is
        // reversed even if drawing throws.
        drawScope.getDrawContext().getTransform().translate(shift, 0.0f);
        float scale = 0.45f * eased + 0.55f;
        try {
            DrawContext context = drawScope.getDrawContext();
            long m = ComposeInterop.drawContextSize(context);
            context.getCanvas().save();
            try {
                // Scaling pivots on the piece's own centre; at eased 0.875 the scale is 0.94375
                // and the alpha 0.6475.
                ComposeInterop.transformScale(context.getTransform(), scale, scale, anchor);
                ComposeInterop.drawPathColor(drawScope, piecePath, this.offset, eased * 0.74f);
            } finally {
                context.getCanvas().restore();
                ComposeInterop.setDrawContextSize(context, m);
            }
        } finally {
            drawScope.getDrawContext().getTransform().translate(-shift, -0.0f);
        }
    }

    public final void animateIn(DrawScope drawScope, float time) {
        float progress = phase(time, 0, 460);
        if (progress <= 0.0f) {
            return;
        }
        float t = progress - 1.0f;
        // Ease-out-back curve for the vertical scale.
        float scaleY = 1.70158f * t * t + (2.70158f * t * t * t + 1.0f);
        long pivot = (long) Float.floatToRawIntBits(26.665f) << 32 | Float.floatToRawIntBits(26.665f) & 4294967295L;
        DrawContext context = drawScope.getDrawContext();
        long m = ComposeInterop.drawContextSize(context);
        context.getCanvas().save();
        try {
            ComposeInterop.transformScale(context.getTransform(), 1.0f, scaleY, pivot);
            // Opacity is twice the progress, so it reaches full at 230 ms and stays clamped at 1.
            float alpha = progress * 2.0f;
            ComposeInterop.drawPathColor(drawScope, this.path, this.offset, !(alpha > 1.0f) ? alpha : 1.0f);
        } finally {
            context.getCanvas().restore();
            ComposeInterop.setDrawContextSize(context, m);
        }
    }

    /** An SVG path string as a Compose path (vector PathParser). */
    private static Path parse(String pathData) {
        return new PathParser().parsePathString(pathData).toPath(AndroidPath_androidKt.Path());
    }

    /**
     * How far [time] (ms since the logo appeared) is through the stage that starts at [start] and lasts [duration]:
     * 0 before it, 1 after it.
     */
    static float phase(float time, int start, int duration) {
        // Example: phase(1210, 900, 620) = 0.5, while phase(700, 900, 620) clamps its negative
        // quotient to 0.
        return Math.max(0.0f, Math.min(1.0f, (time - start) / duration));
    }
}
