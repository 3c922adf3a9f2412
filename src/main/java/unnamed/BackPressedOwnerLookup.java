/*
 * Finds the back-press owner for the current composition by trying three sources in turn: the
 * localBackPressedOwner composition local, then a tag on the current view or an ancestor, then the
 * Context chain. Each path passes its own key to composer.V and closes it with composer.p(false).
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import app.tv.kimix.R;

public abstract class BackPressedOwnerLookup {
    /**
     * Read first by currentBackPressedOwner; a null value sends the lookup on to the view tree.
     */
    public static final DefaultValue localBackPressedOwner;

    static {
        Builder builder = new Builder((byte)7);
        localBackPressedOwner = new DefaultValue(builder, (byte)0);
    }

    public static ic2 currentBackPressedOwner(f01 composer) {
        ic2 owner = (ic2) composer.j(localBackPressedOwner);
        if (owner == null) {
            composer.V(1208426157);
            View view = (View) composer.j(CompositionLocals.LocalView);
            view.getClass();
            // Walks up from LocalView through its parents until a view carries an ic2 tag under
            // view_tree_on_back_pressed_dispatcher_owner. A tag of any other type is ignored, and
            // reaching a non-View parent ends the walk with null.
            while (true) {
                if (view == null) {
                    owner = null;
                    break;
                }
                Object tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                ic2 dispatcherOwner;
                if (tag instanceof ic2) {
                    dispatcherOwner = (ic2) tag;
                } else {
                    dispatcherOwner = null;
                }
                owner = dispatcherOwner;
                if (owner != null) {
                    break;
                }
                ViewParent parent = ViewHelper.getParentView(view);
                if (parent instanceof View) {
                    view = (View) parent;
                } else {
                    view = null;
                }
            }
        } else {
            composer.V(1208423708);
        }
        composer.p(false);
        // Last resort: unwraps ContextWrapper layers through getBaseContext and returns the first
        // one that is itself an ic2, or null. A Context that is not a ContextWrapper is never
        // checked.
        if (owner == null) {
            composer.V(1208428160);
            Context context = (Context) composer.j(CompositionLocals.LocalContext);
            Context ctx = null;
            while (context instanceof ContextWrapper) {
                if (context instanceof ic2) {
                    ctx = context;
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            ic2 found = (ic2) ctx;
            composer.p(false);
            return found;
        }
        composer.V(1208423789);
        composer.p(false);
        return owner;
    }
}
