package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

/**
 * Hands back the shared generated serializer singleton for WatchlistResponse values.
 */
public final class WatchlistResponseCompanion {
    public final KSerializer serializer() {
        return WatchlistResponse.$serializer.INSTANCE;
    }
}
