/*
 * Hands back the shared generated serializer singleton for CountriesResponse values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class CountriesResponseCompanion {
    public final KSerializer serializer() {
        return CountriesResponse.$serializer.INSTANCE;
    }
}
