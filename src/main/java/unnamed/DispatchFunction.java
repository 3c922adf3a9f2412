package unnamed;

import java.util.List;

/**
 * One Function2 class stands in for several composable calls. kind picks the call, and param0 to
 * param2 must have been built with that call's parameter types or the casts fail.
 */
public final class DispatchFunction implements Function2 {
    public final byte kind;
    public final Object param0;
    public final Object param1;
    public final Object param2;
    public final int flags;

    public DispatchFunction(Object param0, Object param1, Object param2, int flags, byte kind) {
        this.kind = kind;
        this.param0 = param0;
        this.param1 = param1;
        this.param2 = param2;
        this.flags = flags;
    }

    /**
     * Always builds kind 7. extra is ignored, and i is kept in flags for use as the slider's first
     * argument.
     */
    public DispatchFunction(int i, IntRange intRange, Callback callback, Callback secondCallback, int extra) {
        this.kind = (byte) 7;
        this.flags = i;
        this.param0 = intRange;
        this.param1 = callback;
        this.param2 = secondCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer; obj2 is never used.
        switch (this.kind) {
            case 0:
                PlayerUiUtils.PlayerSurface((SurfaceState) this.param0, (SurfaceHost) this.param1, (ComposableLambda) this.param2, (Composer) obj, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                ProfileVersions.PaddedContent((Modifier) this.param0, (ContentPadding) this.param1, (ComposableLambda) this.param2, (Composer) obj, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                OptionListKt.OptionList((String) this.param0, (List) this.param1, (Action) this.param2, (Composer) obj, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                ProfileIo.ProfileRow((ProfileItem) this.param0, (Callback) this.param1, (ComposeFunction) this.param2, (Composer) obj, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                AutofillUtils.AutofillTextField((String) this.param0, (Action) this.param1, (Modifier) this.param2, (Composer) obj, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                CardViews.CardView((CardData) this.param0, (Modifier) this.param1, (ComposableLambda) this.param2, (Composer) obj, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                ChannelViews.ChannelPanel((ClosableChannelHolder) this.param0, (ChannelListState) this.param1, (Action) this.param2, (Composer) obj, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                // Here flags is the slider's value rather than changed flags, so a fixed 224263 is
                // passed instead of flags | 1.
                SettingsScreensKt.CacheSizeSlider(this.flags, (IntRange) this.param0, (Callback) this.param1, (Callback) this.param2, (Composer) obj, ComposeUtils.updateChangedFlags(224263));
                return Unit.INSTANCE;
            // Any kind outside 0 to 7 ends up here.
            default:
                ComposeScreens.HistoryList((List) this.param0, (Callback) this.param1, (Callback) this.param2, (Composer) obj, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
