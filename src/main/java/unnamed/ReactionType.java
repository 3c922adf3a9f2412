package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * The reactions a card offers, in the order of the details screen's row (ScreenBlock's default
 * kind reads them by index); key is what the backend counts and stores.
 */
public enum ReactionType {
    LIKE("like", "\uD83D\uDC4D"),
    DISLIKE("dislike", "\uD83D\uDC4E"),
    LAUGH("laugh", "\uD83D\uDE02"),
    FIRE("fire", "\uD83D\uDD25");

    public static final List entries = ArraysKt.asList(values());

    public final String key;
    public final String label;

    ReactionType(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
