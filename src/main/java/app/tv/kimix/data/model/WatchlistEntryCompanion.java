package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

/**
 * Gives callers the single WatchlistEntry.$serializer instance without naming the nested class.
 */
public final class WatchlistEntryCompanion {
    public final KSerializer serializer() {
        return WatchlistEntry.$serializer.INSTANCE;
    }
}
