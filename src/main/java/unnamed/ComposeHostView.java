/*
 * Hosts one composable lambda inside a view and runs it from Content. setContent stores the lambda
 * in contentState and sets shouldCreateComposition, which the view reports when attached. Before
 * the first setContent, attaching creates no composition. After it, a composition is created right
 * away if the view is already attached, or at attachment otherwise. Content reads contentState on
 * each run and calls the lambda, or runs nothing when it is null.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AbstractComposeView;
import kotlin.jvm.functions.Function2;

public final class ComposeHostView extends AbstractComposeView {

    public final MutableState contentState;
    public boolean shouldCreateComposition;

    public ComposeHostView(Context context) {
        super(context);

        // Snapshot state with structural equality, so storing a value equal to the current one is
        // not treated as a change; it holds null until setContent runs.
        contentState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return ComposeHostView.class.getName();
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateComposition;
    }

    public final void setContent(Function2 content) {
        shouldCreateComposition = true;
        contentState.setValue(content);
        // When the view is not attached, creation waits for
        // attachment.
        if (isAttachedToWindow()) {
            createComposition();
        }
    }

    @Override
    public final void Content(Composer composer, int changed) {
        composer.startRestartGroup(420213850);
        // 4/2 records whether this view changed
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        // Example: changed 0 and an unchanged view give dirty 2, so (dirty & 3) equals 2, the
        // first argument is false and the body may be skipped.
        if (!composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            Function2 content = (Function2) contentState.getValue();
            if (content == null) {
                // Distinct group keys for the null and non-null cases keep their slot content
                // apart when the lambda appears or disappears.
                composer.startReplaceGroup(-1238823553);
            } else {
                composer.startReplaceGroup(98585282);
                content.invoke(composer, 0);
            }
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Registers a ContentLambda with the caller's original changed value so the runtime can
        // rerun Content for this scope; nothing is registered when endRestartGroup returns null.
        scope.updateScope(new ContentLambda(this, changed, (byte) 2));
    }
}
