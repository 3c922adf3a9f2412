/*
 * Supplies a value from a PlaybackController on demand. Kind 0 returns source.current(); any other
 * kind returns the Boolean held in source.flagState at call time.
 */
package unnamed;

public final class LazyValueProvider implements Action {
    public final PlaybackController source;
    public final byte kind;

    public LazyValueProvider(PlaybackController yl, byte value) {
        this.kind = value;
        this.source = yl;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0 -> {
                return source.current();
            }
            default -> {
                Boolean prop = (Boolean) source.flagState.getValue();
                return prop;
            }
        }
    }
}
