/*
 * Creates platform Magnifier instances wrapped in MagnifierWrapper, converting size, corner radius
 * and elevation through Density; isEnabled reports true unconditionally.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierPlatform implements GestureHandler {

    public static final MagnifierPlatform INSTANCE = new MagnifierPlatform();

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final MagnifierHandle createRipple(
            View view,
            boolean useTextDefault,
            long size,
            float cornerRadius,
            float elevation,
            boolean clippingEnabled,
            Density density,
            float initialZoom
    ) {
        // With useTextDefault set, the plain Magnifier(View) constructor is used and every other
        // argument is ignored.
        if (useTextDefault) {
            return new MagnifierWrapper(new Magnifier(view));
        }
        long magnifierSize = density.toPackedSize(size);
        float magnifierCornerRadius = density.toPx(cornerRadius);
        float magnifierElevation = density.toPx(elevation);
        Magnifier.Builder builder = new Magnifier.Builder(view);
        // 9205357640488583168L marks an unspecified size
        if (magnifierSize != 9205357640488583168L) {
            // The packed size keeps one float's bits in the high 32 bits and the other's in the
            // low 32 bits; both are converted with PlayerScreens.toDp before setSize.
            float width = Float.intBitsToFloat((int) (magnifierSize >> 32));
            float height = Float.intBitsToFloat((int) (magnifierSize & 4294967295L));
            builder.setSize(PlayerScreens.toDp(width), PlayerScreens.toDp(height));
        }
        // A NaN value leaves that builder setting at its default, for corner radius, elevation and
        // initial zoom alike; clipping is always set explicitly.
        if (!Float.isNaN(magnifierCornerRadius)) {
            builder.setCornerRadius(magnifierCornerRadius);
        }
        if (!Float.isNaN(magnifierElevation)) {
            builder.setElevation(magnifierElevation);
        }
        if (!Float.isNaN(initialZoom)) {
            builder.setInitialZoom(initialZoom);
        }
        builder.setClippingEnabled(clippingEnabled);
        Magnifier magnifier = builder.build();
        return new MagnifierWrapper(magnifier);
    }
}
