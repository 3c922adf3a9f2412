/*
 * Wraps a k9 built either from a BundleHolder and its owner chain, or from a Bundle set to this
 * class's loader.
 */
package unnamed;

import android.os.Bundle;

public final class StateHandleHolder {
    public final k9 handle;

    public StateHandleHolder(BundleHolder b) {
        this.handle = new k9(b, b.owner.owner.owner);
    }

    public StateHandleHolder(Bundle b) { b.getClass();
        b.setClassLoader(StateHandleHolder.class.getClassLoader());
        this.handle = new k9(b);
    }
}
