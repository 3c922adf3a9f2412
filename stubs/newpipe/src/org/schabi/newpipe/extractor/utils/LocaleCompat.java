// Stands in for NewPipe Extractor's org.schabi.newpipe.extractor.utils.LocaleCompat (not served): a locale from a
// language code as sites give them ("ru", "pt-BR", "en_GB"), or none when the code is not one.
package org.schabi.newpipe.extractor.utils;

import java.util.Locale;
import java.util.Optional;

public final class LocaleCompat {
    private LocaleCompat() {
    }

    public static Optional<Locale> forLanguageTag(String code) {
        if (code == null || code.isEmpty()) {
            return Optional.empty();
        }
        Locale locale = Locale.forLanguageTag(code.replace('_', '-'));
        return locale.getLanguage().isEmpty() ? Optional.empty() : Optional.of(locale);
    }
}
