/*
 * Draws the stored action at the stored x and y offsets through AutofillUtils.drawOffset, or tells
 * the composer to skip its group when the change check says so.
 */
package unnamed;

public final class OffsetDrawerLambda
implements ComposeFunction {
    public final Action action;
    public final float offsetX;
    public final float offsetY;

    public OffsetDrawerLambda(Action action, float offsetX, float offsetY) {
        this.action = action;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ReactionScope scope = (ReactionScope)scopeArg;
        UiComposer composer = (UiComposer)composerArg;
        int changed = (Integer)changedArg;
        scope.getClass();
        // (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear, as with 16 or
        // 48, and true for 0 or 17; shouldExecute weighs it together with bit 0.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            AutofillUtils.drawOffset(this.action, this.offsetX, this.offsetY, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.VALUE;
    }
}
