/*
 * Hands back the shared generated serializer singleton for PosterAssets values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class PosterAssetsCompanion {
    public final KSerializer serializer() {
        return PosterAssets.$serializer.INSTANCE;
    }
}
