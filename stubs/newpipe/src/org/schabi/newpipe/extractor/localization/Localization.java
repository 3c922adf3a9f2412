// Stands in for NewPipe Extractor's org.schabi.newpipe.extractor.localization.Localization (not served): a language
// and country pair sent with requests; DEFAULT is used when none was set.
package org.schabi.newpipe.extractor.localization;

public final class Localization {
    public static final Localization DEFAULT = new Localization("en", "GB");

    public final String languageCode;
    public final String countryCode;

    public Localization(String languageCode, String countryCode) {
        this.languageCode = languageCode;
        this.countryCode = countryCode;
    }

    @Override
    public String toString() {
        return "Localization[" + languageCode + (countryCode == null ? "" : "-" + countryCode) + "]";
    }
}
