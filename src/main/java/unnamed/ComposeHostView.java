package unnamed;

import android.content.Context;

public final class ComposeHostView extends AbstractComposeView {

    public final SnapshotMutableState contentState;
    public boolean shouldCreateComposition;

    public ComposeHostView(Context context) {
        super(context);

        // Content starts as null, so nothing is composed until setContent runs.
        contentState = Counter.N(null);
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
        // The flag is set before the content is stored. Once any content was given, attaching to a
        // window creates the composition.
        shouldCreateComposition = true;
        contentState.setValue(content);
        // When the view is neither attached nor has a compose view context, creation waits for
        // attachment.
        if (isAttachedToWindow() || getComposeViewContext$ui() != null) {
            e();
        }
    }

    @Override
    public final void a(int changed, Composer composer) {
        composer.W(420213850);
        // 4/2 records whether this view changed
        int dirty = (composer.h(this) ? 4 : 2) | changed;
        if (!composer.N(dirty & 1, (dirty & 3) != 2)) {
            composer.Q();
        } else {
            Function2 content = (Function2) contentState.getValue();
            // Null content composes nothing. The two branches use different group keys.
            if (content == null) {
                composer.V(-1238823553);
            } else {
                composer.V(98585282);
                content.j(composer, 0);
            }
            composer.p(false);
        }
        RecomposeScope scope = composer.r();
        if (scope == null) {
            return;
        }
        // The restart captures this view and changed, so recomposition reruns with the same
        // arguments.
        scope.d = new ContentLambda(this, changed, (byte) 2);
    }
}
