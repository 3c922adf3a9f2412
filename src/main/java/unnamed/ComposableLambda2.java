/*
 * Composable two-argument function that keeps the six values given to its constructor and, when
 * invoked with a Composer, renders them through PlayerScreens.render. It always returns Unit.
 */
package unnamed;

public final class ComposableLambda2 extends TwoArgFunction implements Function2 {
    public final boolean enabled;
    public final Modifier state;
    public final ActionCallback onAction;
    public final ContentSlot content;
    public final String title;
    public final ComposableLambda modifier;

    public ComposableLambda2(boolean enabled, Modifier state, ActionCallback onAction, ContentSlot content, String title, ComposableLambda modifier, int flags) {
        super(2);
        this.enabled = enabled;
        this.state = state;
        this.onAction = onAction;
        this.content = content;
        this.title = title;
        this.modifier = modifier;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed flags handed to render come from ComposeUtils.updateChangedFlags applied to
        // a fixed constant.
        int changed = ComposeUtils.updateChangedFlags(1572871);
        PlayerScreens.render(this.enabled, this.state, this.onAction, this.content, this.title, this.modifier, c, changed);
        return Unit.INSTANCE;
    }
}
