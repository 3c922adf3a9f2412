package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the parsed logo outline, the sorted pieces that fly in around it, and the secondary paths.
 * offset is passed to every path draw.
 */
public final class LogoAnimation {
    public final long offset;
    public final long size;
    public final ArrayList items;
    public final r9 path;
    public final ArrayList secondaryPaths;

    public LogoAnimation(long offset, long size) {
        this.offset = offset;
        this.size = size;
        r9 logoPath = ba1.O("M26.67,0c4.53,0,8.25,0,11.33.18v52.97c-3.08.18-6.8.18-11.33.18s-8.25,0-11.33-.18V.18c3.08-.18,6.8-.18,11.33-.18ZM27.76,22.41c2.82,1.9,4.24,2.85,4.24,4.26s-1.41,2.36-4.24,4.26c-2.86,1.92-4.29,2.89-5.36,2.18-1.07-.71-1.07-2.62-1.07-6.44s0-5.73,1.07-6.44c1.07-.71,2.5.26,5.36,2.18Z");
        logoPath.g(1);
        this.path = logoPath;
        Iterable iterable = IconPaths.a;
        ArrayList arrayList = new ArrayList(dy.O(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(ba1.O((String) it.next()));
        }
        // Indices are assigned after sorting, so the stagger in drawItem follows the sorted order,
        // not the source order.
        Iterable sorted = cy.p0(new kw0((byte) 4), arrayList);
        ArrayList arrayList2 = new ArrayList(dy.O(sorted, 10));
        int i = 0;
        // Each piece keeps its horizontal distance from x = 26.665 and its position in the sorted order.
        for (Object item : sorted) {
            int next = i + 1;
            // This is reachable only if the counter overflows past Integer.MAX_VALUE.
            if (i < 0) {
                wn.K();
                throw null;
            }
            r9 piece = (r9) item;
            long b = piece.d().b();
            arrayList2.add(new hu1(piece, 26.665f - Float.intBitsToFloat((int) (b >> 32)), i));
            i = next;
        }
        this.items = arrayList2;
        Iterable iterable2 = IconPaths.b;
        ArrayList arrayList3 = new ArrayList(dy.O(iterable2, 10));
        Iterator it2 = iterable2.iterator();
        while (it2.hasNext()) {
            arrayList3.add(ba1.O((String) it2.next()));
        }
        this.secondaryPaths = arrayList3;
    }

    public static void drawProgressGlow(uk0 drawScope, float time) {
        float progress = my1.j0(time, 900, 620);
        if (!(progress <= 0.0f) && !(progress >= 1.0f)) {
            // The highlight sweeps across the logo with a cosine ease.
            float x = (1.0f - (float) Math.cos(progress * 3.141592653589793)) / 2.0f * 274.83002f + -32.0f;
            long edgeColor = jy.f;
            List colors = wn.z(new jy[] {new jy(edgeColor), new jy(jy.b(jy.c, 0.55f)), new jy(edgeColor)});
            long start = (long) Float.floatToRawIntBits(x - 16.0f) << 32 | Float.floatToRawIntBits(0.0f) & 4294967295L;
            long end = (long) Float.floatToRawIntBits(x + 16.0f) << 32 | Float.floatToRawIntBits(53.33f) & 4294967295L;
            uk0.O(drawScope, new zr1(colors, null, start, end), 0L, (long) Float.floatToRawIntBits(210.83f) << 32 | Float.floatToRawIntBits(53.33f) & 4294967295L, 0.0f, null, 9, 58);
        }
    }

    public final void drawItem(uk0 drawScope, hu1 part, float time) {
        int index = part.c;
        r9 piecePath = part.a;
        // The start grows by 50 per index: index 0 starts at 140, index 3 at 290.
        float remaining = 1.0f - my1.j0(time, (index * 50) + 140, 400);
        // This is an ease-out cubic: remaining 0.5 gives eased 0.875.
        float eased = 1.0f - remaining * remaining * remaining;
        if (eased <= 0.0f) {
            return;
        }
        long anchor = piecePath.d().b();
        // Offset goes from part.b down to 0 and scale from 0.55 to 1 as eased reaches 1. Alpha
        // peaks at 0.74.
        float shift = (1.0f - eased) * part.b;
        ((l4) drawScope.d0().b).A(shift, 0.0f);
        float scale = 0.45f * eased + 0.55f;
        // The outer finally reverses the translation, so a failing draw leaves no offset for later
        // pieces.
        try {
            uf context = drawScope.d0();
            long m = context.m();
            context.f().g();
            try {
                ((l4) context.b).w(scale, scale, anchor);
                uk0.v(drawScope, piecePath, this.offset, eased * 0.74f);
            } finally {
                context.f().p();
                context.u(m);
            }
        } finally {
            ((l4) drawScope.d0().b).A(-shift, -0.0f);
        }
    }

    public final void animateIn(uk0 drawScope, float time) {
        float progress = my1.j0(time, 0, 460);
        if (progress <= 0.0f) {
            return;
        }
        float t = progress - 1.0f;
        // Ease-out-back curve for the vertical scale.
        float scaleY = 1.70158f * t * t + (2.70158f * t * t * t + 1.0f);
        // The pivot is (26.665, 26.665), half of the 53.33 logo height on both axes.
        long pivot = (long) Float.floatToRawIntBits(26.665f) << 32 | Float.floatToRawIntBits(26.665f) & 4294967295L;
        uf context = drawScope.d0();
        long m = context.m();
        context.f().g();
        try {
            ((l4) context.b).w(1.0f, scaleY, pivot);
            // Alpha reaches full opacity at half progress and stays clamped at 1 after.
            float alpha = progress * 2.0f;
            uk0.v(drawScope, this.path, this.offset, !(alpha > 1.0f) ? alpha : 1.0f);
        } finally {
            p5.x(context, m);
        }
    }
}
