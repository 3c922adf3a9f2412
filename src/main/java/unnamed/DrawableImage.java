/*
 * Wraps an Android Drawable as a canvas-renderable image whose width and height come from
 * DrawableSizes; drawing goes straight to the drawable, and the image is never shareable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class DrawableImage implements CanvasRenderable {
    public final Drawable drawable;

    public DrawableImage(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final int getWidth() {
        return DrawableSizes.width(drawable);
    }

    @Override
    public final int getHeight() {
        return DrawableSizes.height(drawable);
    }

    public final Drawable getDrawable() {
        return drawable;
    }

    /** Approximate size in bytes at 4 bytes per pixel, never negative. */
    @Override
    public final long getSize() {
        // Placing 4L before the second multiplication widens the product to long, so large sizes
        // do not overflow int. Example: 1920×1080 gives 8,294,400. A negative dimension makes the
        // product negative, and it is clamped to 0.
        long size = DrawableSizes.height(drawable) * 4L * DrawableSizes.width(drawable);
        if (size < 0L) {
            return 0L;
        }
        return size;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof DrawableImage) {
            DrawableImage other = (DrawableImage) o;
            // Equality compares only the wrapped drawable, since shareable is always false.
            if (EqualityUtils.areEqual(drawable, other.drawable)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isShareable() {
        return false;
    }

    @Override
    public final void draw(Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    public final int hashCode() {
        int result = drawable.hashCode() * 31;
        // The constant false shareable flag is mixed in, mirroring the fields shown by toString.
        return Boolean.hashCode(false) + result;
    }

    @Override
    public final String toString() {
        return "DrawableImage(drawable=" + drawable + ", shareable=false)";
    }
}
