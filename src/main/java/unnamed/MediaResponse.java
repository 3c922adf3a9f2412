/*
 * Holds three lists, intro, recap and credits, with a companion object and a static array of three
 * serializers built when the class loads. The constructor takes a bit mask that says which lists
 * were supplied, and any list whose bit is clear becomes fn0.a. equals, hashCode and toString each
 * cover all three lists.
 */
package unnamed;

import java.util.List;

public final class MediaResponse {
    public static final MediaResponseCompanion Companion = new MediaResponseCompanion();
    public static final zl1[] serializers;
    public final List credits;
    public final List intro;
    public final List recap;

    static {
        CacheComponentFactory cacheComponentFactory = new CacheComponentFactory((byte) 10);
        fp1 publication = fp1.PUBLICATION;
        // One entry per list field, each built by ke1.w with fp1.PUBLICATION and a
        // CacheComponentFactory of a different byte tag: 10, 11 and 12.
        serializers = new zl1[]{ke1.w(publication, cacheComponentFactory), ke1.w(publication, new CacheComponentFactory((byte) 11)), ke1.w(publication, new CacheComponentFactory((byte) 12))};
    }

    public MediaResponse(int i, List list, List list2, List list3) {
        fn0 emptyList = fn0.a;
        // Bit 1 selects intro, bit 2 recap and bit 4 credits: a mask of 5 keeps intro and credits
        // from the arguments and sets recap to fn0.a.
        if ((i & 1) == 0) {
            this.intro = emptyList;
        } else {
            this.intro = list;
        }
        if ((i & 2) == 0) {
            this.recap = emptyList;
        } else {
            this.recap = list2;
        }
        if ((i & 4) == 0) {
            this.credits = emptyList;
        } else {
            this.credits = list3;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaResponse)) {
            return false;
        }
        MediaResponse mediaResponse = (MediaResponse) obj;
        if (!nf1.p(this.intro, mediaResponse.intro) || !nf1.p(this.recap, mediaResponse.recap) || !nf1.p(this.credits, mediaResponse.credits)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines all three lists, the same fields that equals compares.
        return this.credits.hashCode() + rb3.b(this.intro.hashCode() * 31, 31, this.recap);
    }

    public final String toString() {
        return "MediaResponse(intro=" + this.intro + ", recap=" + this.recap + ", credits=" + this.credits + ")";
    }
}
