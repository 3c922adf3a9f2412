/*
 * Holds a brush and an alpha as an xl3 style, where b returns the alpha, i returns the brush and d
 * returns jy.g whatever the brush is.
 */
package unnamed;

public final class BrushStyle implements xl3 {
    public final a73 brush;
    public final float alpha;

    public BrushStyle(a73 brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
    }

    @Override
    public final float b() {
        return this.alpha;
    }

    @Override
    public final long d() {
        int i = jy.h;
        // The result does not depend on this style's fields, so every BrushStyle reports the same
        // value here.
        return jy.g;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BrushStyle)) {
                return false;
            }
            BrushStyle brushStyle = (BrushStyle) obj;
            // Alpha uses Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
            return this.brush.equals(brushStyle.brush) && Float.compare(this.alpha, brushStyle.alpha) == 0;
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(this.alpha) + (this.brush.hashCode() * 31);
    }

    @Override
    public final ip i() {
        return this.brush;
    }

    public final String toString() {
        return "BrushStyle(value=" + this.brush + ", alpha=" + this.alpha + ")";
    }
}
