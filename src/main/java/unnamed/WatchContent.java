/*
 * Composes a key handler. Each invocation keeps a KeyState and a KeyBuffer alive across
 * recompositions, then combines them with all nine captured values into a KeyEventProcessor. It
 * wraps that processor's process method as the callback for onKeyEvent. The captured values are
 * fixed for each instance, so new settings reach the handler only through a new WatchContent.
 */
package unnamed;

/**
 * Builds a modifier that passes key events to a remembered key event processor.
 */
public final class WatchContent implements ComposeFunction {
    public final PlayerCore player;

    public final PlayerController controller;

    public final WatchValue repository;

    public final boolean autoPlay;

    public final boolean muted;

    public final ClockRange clock;

    public final PlayerState playerState;

    public final Callback subtitles;

    public final int index;

    public WatchContent(PlayerCore player, PlayerController controller, WatchValue repository, boolean autoPlay, boolean muted, ClockRange clock, PlayerState playerState, Callback subtitles, int index) {
        this.player = player;
        this.controller = controller;
        this.repository = repository;
        this.autoPlay = autoPlay;
        this.muted = muted;
        this.clock = clock;
        this.playerState = playerState;
        this.subtitles = subtitles;
        this.index = index;
    }

    @Override
    public Object invoke(Object obj, Object other, Object that) {
        UiModifier modifier = (UiModifier) obj;
        UiComposer composer = (UiComposer) other;
        composer.startReplaceGroup(851809892);
        // The two remembered slots are read in this fixed order, which lets each composition find
        // its KeyState and KeyBuffer in the same positions.
        Object state = composer.rememberedValue();
        EmptyMarker empty = RememberKeys.empty;
        if (state == empty) {
            state = new KeyState();
            composer.updateRememberedValue(state);
        }
        KeyState keyState = (KeyState) state;
        Object cache = composer.rememberedValue();
        if (cache == empty) {
            cache = new KeyBuffer();
            composer.updateRememberedValue(cache);
        }
        KeyBuffer keyBuffer = (KeyBuffer) cache;
        // A new processor is built on every call, so changedInstance always sees a new instance
        // and the reference below is rebuilt each time.
        KeyEventProcessor process = new KeyEventProcessor(player, controller, repository, autoPlay, muted, keyState, clock, playerState, keyBuffer, subtitles, index);
        boolean changed = composer.changedInstance(process);
        Object value = composer.rememberedValue();
        if (changed || value == empty) {
            // The reference binds process to this processor, so key events reach the instance
            // built with the current fields.
            MethodRef ref = new MethodRef(1, process, KeyEventProcessor.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, (byte) 11);
            composer.updateRememberedValue(ref);
            value = ref;
        }
        Callback onKey = (Callback) (FunctionRef) value;

        UiModifier scope = CommonUtils.onKeyEvent(Modifiers.base, onKey);
        composer.endGroup(false);
        return scope;
    }
}
