/*
 * Collects class names and hands them to saved state under classes_to_restore.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.LinkedHashSet;

public final class RestorerRegistry implements StateProvider {
    /**
     * Keeps names in first-insertion order, and a name registered twice is stored once.
     */
    public final LinkedHashSet classesToRestore = new LinkedHashSet();

    /**
     * Registers itself under androidx.savedstate.Restarter, which ties saveState to that key.
     */
    public RestorerRegistry(AppStateHolder holder) {
        holder.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = nf1.q(Arrays.copyOf(new KeyValue[0], 0));
        ComposeUtils.put("classes_to_restore", bundle, cy.u0(classesToRestore));
        return bundle;
    }

    public final void registerClass(String className) {
        classesToRestore.add(className);
    }
}
