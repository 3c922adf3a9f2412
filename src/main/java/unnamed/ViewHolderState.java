package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** The host View of a TopBar with the action to run when the bar leaves the composition. */
public final class ViewHolderState {
    public final View view;
    public final Object parent;
    public final Function0 onDetach;

    public ViewHolderState(View view, Object parent, Function0 onDetach) {
        this.view = view;
        this.parent = parent;
        this.onDetach = onDetach;
    }

    public void dispose() {
        onDetach.invoke();
    }
}
