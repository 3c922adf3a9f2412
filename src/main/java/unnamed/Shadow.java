/*
 * Immutable shadow value made of color, offset and blur radius; equality, hashing and text are all
 * built from those three fields.
 */
package unnamed;

/**
 * 阴影。
 * <p>
 * 表示阴影效果，包含颜色、偏移和模糊半径。
 * </p>
 */
public final class Shadow {
    public final long color;
    public final long offset;
    public final float blurRadius;
    
    /** 无阴影。 */
    public static final Shadow NONE = new Shadow(CoroutineRunner.color(0xFF000000L), 0L, 0.0f);
    
    /**
     * 构造一个阴影。
     * 
     * @param color 阴影颜色
     * @param offset 阴影偏移
     * @param blurRadius 模糊半径
     */
    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
    
    @Override
    public final boolean equals(Object other) {
        boolean colorsEqual;
        // Identity is checked first. Otherwise all three fields must match: color by
        // LongValues.equal, offset by FloatUtils2.equal and blur radius by float ==, so two
        // separate shadows with a NaN radius compare unequal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Shadow)) {
            return false;
        }
        long colorRes = this.color;
        long otherColor = ((Shadow)other).color;
        int marker = ColorUtils.MARKER;
        colorsEqual = LongValues.equal(colorRes, otherColor);
        if (!colorsEqual) {
            return false;
        } else if (FloatUtils2.equal(this.offset, ((Shadow)other).offset) && this.blurRadius == ((Shadow)other).blurRadius) {
            return true;
        } else {
            return false;
        }
    }
    
    @Override
    public final int hashCode() {
        int marker = ColorUtils.MARKER;
        // The color hash times 31 is folded with the offset by HashUtils.combine, and the blur
        // radius hash is then added.
        int result = HashUtils.combine(Long.hashCode(this.color) * 31, 31, this.offset);
        return Float.hashCode(this.blurRadius) + result;
    }
    
    @Override
    public final String toString() {
        // Color and offset go through their helper formatters, while the blur radius prints as a
        // raw float.
        return "Shadow(color=" + ColorUtils.toText(this.color) + ", offset=" + FloatUtils2.describe(this.offset) + ", blurRadius=" + this.blurRadius + ')';
    }
}
