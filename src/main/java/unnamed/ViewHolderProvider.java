/*
 * Extends ViewProvider with a getView method returning an Android View.
 */
package unnamed;

import android.view.View;

public interface ViewHolderProvider extends ViewProvider {
   View getView();
}
