/*
 * Gives a view its outline. Variant 0 sets a rectangle covering the whole view with zero alpha;
 * any other variant reports the view as unsupported.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ShapeOutlineProvider
extends ViewOutlineProvider {
    public final byte variant;

    public ShapeOutlineProvider(byte variant) {
        this.variant = variant;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.variant) {
            default: {
                view.getClass();
                OutlineErrors.unsupported(view);
                // If unsupported returns, throw null raises a NullPointerException.
                throw null;
            }
            case 0: 
        }
        outline.setRect(0, 0, view.getWidth(), view.getHeight());
        outline.setAlpha(0.0f);
    }
}
