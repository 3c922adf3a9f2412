package unnamed;

import java.util.function.Predicate;

public final class BadgeFilter implements Predicate {
    public final byte variant;

    public BadgeFilter(byte b) {
        variant = b;
    }

    /**
     * Variant 0 matches the members-only badge string. Any other variant expects a vh1 object and
     * checks whether it shows a live badge.
     */
    @Override public final boolean test(Object obj) {
        switch (variant) {
            case 0:
                return "BADGE_MEMBERS_ONLY".equals((String) obj);
            default:
                vh1 jsonObject = (vh1) obj;
                // Live when the badge style says so, or when one of the icon sources matches
                return "THUMBNAIL_OVERLAY_BADGE_STYLE_LIVE".equals(jsonObject.f("badgeStyle", null)) ? true : jsonObject.e("icon").a("sources").b().map(new ElementFunction((byte) 21)).anyMatch(new Mapper((byte) 29));
        }
    }
}
