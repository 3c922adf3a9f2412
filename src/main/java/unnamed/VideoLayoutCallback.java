/*
 * Composable lambda that captures the player's layout inputs at construction and, when invoked
 * with a Composer, renders the video layout through ComposeUtils.renderVideoLayout with those
 * inputs.
 */
package unnamed;

public final class VideoLayoutCallback implements Function2 {

    public final VideoContext context;

    public final Flags flags;

    public final Gestures gestures;

    public final Callback listener;

    public final Modifier mod;

    public final ClockSource playerScope;

    public final PlayerState playerState;

    public final ItemProvider playerViewModel;

    public final HorizontalArrangement scope;

    public final boolean usePan;

    public VideoLayoutCallback(VideoContext videoContext, Modifier mod, ItemProvider playerViewModel, PlayerState playerState, HorizontalArrangement scope, Gestures gestures, ClockSource playerScope, boolean usePan, Flags flags, Callback listener, int mask) {
        this.context = videoContext;
        this.mod = mod;
        this.playerViewModel = playerViewModel;
        this.playerState = playerState;
        this.scope = scope;
        this.gestures = gestures;
        this.playerScope = playerScope;
        this.usePan = usePan;
        this.flags = flags;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        Composer it = (Composer) arg;
        ((Integer) arg2).intValue();
        // Change flags are computed from a fixed constant, not from the int passed in.
        int changed = ComposeUtils.computeChangedFlags(1769473);
        VideoContext context = this.context;
        ComposeUtils.renderVideoLayout(
                context,
                this.mod,
                this.playerViewModel,
                this.playerState,
                this.scope,
                this.gestures,
                this.playerScope,
                this.usePan,
                this.flags,
                this.listener,
                it,
                changed
        );
        // Returns Unit because a Function2 must return a value.
        return Unit.INSTANCE;
    }
}
