/*
 * Hands back the shared generated serializer singleton for Country values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class CountryCompanion {
    public final KSerializer serializer() {
        return Country.$serializer.INSTANCE;
    }
}
