// Stands in for NewPipe Extractor's org.schabi.newpipe.extractor.localization.ContentCountry (not served): the
// country whose content is asked for.
package org.schabi.newpipe.extractor.localization;

public final class ContentCountry {
    public final String countryCode;

    public ContentCountry(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public String toString() {
        return "ContentCountry[" + countryCode + "]";
    }
}
