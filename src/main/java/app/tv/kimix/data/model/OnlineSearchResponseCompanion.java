/*
 * Exposes the generated kotlinx.serialization serializer for OnlineSearchResponse, returning the
 * shared INSTANCE rather than building a new one.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class OnlineSearchResponseCompanion {
    public final KSerializer<OnlineSearchResponse> serializer() {
        return OnlineSearchResponse.$serializer.INSTANCE;
    }
}
