/*
 * Thin subclass that hands both construction paths, copying another wrapper or wrapping platform
 * WindowInsets, to the base implementation.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsWrapper extends InsetsImplBase {
    public InsetsWrapper(WindowInsetsHolder rootInsets, InsetsWrapper copySource) {
        super(rootInsets, copySource);
    }

    public InsetsWrapper(WindowInsetsHolder rootInsets, WindowInsets insets) {
        super(rootInsets, insets);
    }
}
