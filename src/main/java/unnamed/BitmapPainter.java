/*
 * Draws a whole bitmap region scaled to the draw area, with a settable alpha and color filter. The
 * constructor checks the packed source size against the bitmap's pixel bounds. onDraw passes the
 * image, source size, rounded destination size, alpha, filter and quality flag to the shared image
 * draw call. Equality and hashing cover only the image, the source size and the quality flag.
 */
package unnamed;

public final class BitmapPainter extends Painter {
    public final ImageBitmap image;
    /**
     * Width is in the high 32 bits and height in the low 32, so 100 by 50 packs as (100L << 32) |
     * 50.
     */
    public final long srcSize;
    public final long size;
    public float alpha;
    public ColorFilter colorFilter;
    public boolean useFilterQuality;

    public BitmapPainter(ImageBitmap image, long srcSize) {
        this.image = image;
        this.srcSize = srcSize;
        this.useFilterQuality = true;
        int width = (int) (srcSize >> 32);
        int height = (int) (srcSize & 4294967295L);
        // A negative side, or one larger than the bitmap, fails here, so the source rectangle
        // starting at the image origin always lies inside the bitmap.
        if (width < 0 || height < 0 || width > image.bitmap.getWidth() || height > image.bitmap.getHeight()) {
            Check.fail("Failed requirement.");
            throw null;
        }
        // The intrinsic size equals the source size, so layouts measure the painter at the bitmap
        // region's pixel size.
        this.size = srcSize;
        this.alpha = 1.0f;
    }

    @Override
    public final boolean applyAlpha(float alpha) {
        this.alpha = alpha;
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BitmapPainter) {
            BitmapPainter bitmapPainter = (BitmapPainter) obj;
            if (Intrinsics.areEqual(this.image, bitmapPainter.image)) {
                if (PackedIntPair.areEqual(0L, 0L) && PackedSize.areEqual(this.srcSize, bitmapPainter.srcSize)) {
                    return this.useFilterQuality == bitmapPainter.useFilterQuality;
                }
            }
        }
        return false;
    }

    @Override
    public final long getIntrinsicSize() {
        return UiHelpers.toSize(this.size);
    }

    @Override
    public final int hashCode() {
        // Mixes the image hash, a zero offset and the packed source size, then adds 1 or 0 for the
        // quality flag, covering the same fields equals compares.
        int mix = HashMixer.mix(HashMixer.mix(this.image.hashCode() * 31, 31, 0L), 31, this.srcSize);
        return Integer.hashCode(this.useFilterQuality ? 1 : 0) + mix;
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        DrawContext drawContext = drawScope.context;
        // Размер области рисования, округлённый до целых пикселей
        long dstSize = (long) Math.round(Float.intBitsToFloat((int) (drawContext.getSize() >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (drawContext.getSize() & 4294967295L))) & 4294967295L;
        float f = this.alpha;
        ColorFilter colorFilter = this.colorFilter;
        int i = this.useFilterQuality ? 1 : 0;
        // getSize keeps each float's raw bits in one half of the long, and Float.intBitsToFloat
        // recovers them before rounding, so 99.6 by 50.4 becomes 100 by 50.
        DrawContext.drawImage(drawScope, this.image, this.srcSize, dstSize, f, colorFilter, i, 328);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BitmapPainter(image=");
        sb.append(this.image);
        sb.append(", srcOffset=");
        sb.append((Object) PackedIntPair.formatPacked(0L));
        sb.append(", srcSize=");
        sb.append((Object) PackedSize.format(this.srcSize));
        sb.append(", filterQuality=");
        int i = this.useFilterQuality ? 1 : 0;
        // The boolean flag maps only to 0 or 1, so just "None" or "Low" can appear here.
        sb.append((Object) (i == 0 ? "None" : i == 1 ? "Low" : i == 2 ? "Medium" : i == 3 ? "High" : "Unknown"));
        sb.append(')');
        return sb.toString();
    }
}
