/*
 * Descriptor variant that adds a language tag and a strict flag. It checks the tag when built and
 * matches only when both extras also agree.
 */
package unnamed;

import java.util.Locale;

import org.schabi.newpipe.extractor.MediaFormat;
import org.schabi.newpipe.extractor.utils.LocaleCompat;

public final class LocaleTypefaceOption extends Descriptor {
    public final String localeTag;
    public final boolean strict;

    public LocaleTypefaceOption(String label, boolean supported, MediaFormat animationSpec, String localeTag, boolean strict) throws ChainedException {
        super(label, supported, animationSpec, 1);
        // An unparsable tag makes orElseThrow throw the supplier's exception, so no object is
        // built with a bad tag.
        Locale locale = (Locale) LocaleCompat.forLanguageTag(localeTag).orElseThrow(new ExceptionSupplier(localeTag, (byte) 3));
        this.localeTag = localeTag;
        this.strict = strict;
    }

    @Override
    public final boolean matches(Descriptor other) {
        if (super.matches(other) && (other instanceof LocaleTypefaceOption)) {
            LocaleTypefaceOption o = (LocaleTypefaceOption) other;
            // Tags are compared as exact strings.
            if (this.localeTag.equals(o.localeTag) && this.strict == o.strict) {
                return true;
            }
        }
        return false;
    }
}
