/*
 * A value type that describes an external subtitle track by label, language, URL and MIME type,
 * with equality, hashing and toString over all four fields. label is null-checked on construction.
 * equals compares label and language null-tolerantly but calls url.equals and mimeType.equals
 * directly, and hashCode maps a null language to 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ExternalSubtitle {
    public final String label;
    public final String language;
    public final String mimeType;
    public final String url;

    public ExternalSubtitle(String label, String str, String url, String mimeType) {
        label.getClass();
        this.label = label;
        this.language = str;
        this.url = url;
        this.mimeType = mimeType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalSubtitle)) {
            return false;
        }
        ExternalSubtitle externalSubtitle = (ExternalSubtitle) obj;
        if (Intrinsics.areEqual(this.label, externalSubtitle.label) && Intrinsics.areEqual(this.language, externalSubtitle.language) && this.url.equals(externalSubtitle.url) && this.mimeType.equals(externalSubtitle.mimeType)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the field hashes with factor 31 as ((label*31 + language)*31 + url)*31 + mimeType.
        // For example, if every hash is 1: (31+1)*31 = 992, (992+1)*31 = 30783, plus 1 gives
        // 30784.
        int hashCode = this.label.hashCode() * 31;
        String str = this.language;
        return this.mimeType.hashCode() + combine((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.url);
    }

    // (acc + hash of value) * factor and the opening of toString, the fragments the data class's methods share.
    private static int combine(int acc, int factor, Object value) { return (acc + value.hashCode()) * factor; }
    private static StringBuilder startBuilder(String a, String b, String c, String d, String e) { return new StringBuilder(a).append(b).append(c).append(d).append(e); }

    public final String toString() {
        // Produces text such as ExternalSubtitle(label=..., language=null, url=..., mimeType=...);
        // a null language prints as null.
        StringBuilder u = startBuilder("ExternalSubtitle(label=", this.label, ", language=", this.language, ", url=");
        u.append(this.url);
        u.append(", mimeType=");
        u.append(this.mimeType);
        u.append(')');
        return u.toString();
    }
}
