package unnamed;

import java.util.function.Supplier;

/**
 * The error a failed lookup gives, picked by kind. Kind 3: a subtitle stream's language code that is not a locale
 * (LocaleTypefaceOption, the bundled SubtitlesStream). Written from its caller.
 */
public final class ExceptionSupplier implements Supplier<ChainedException> {
    public final String value;
    public final byte kind;

    public ExceptionSupplier(String value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public ChainedException get() {
        return new ChainedException("not a valid locale language code: " + value);
    }
}
