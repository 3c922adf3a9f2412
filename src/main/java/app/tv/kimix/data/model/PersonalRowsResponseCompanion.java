/*
 * Hands back the shared generated serializer singleton for PersonalRowsResponse values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class PersonalRowsResponseCompanion {
    public final KSerializer serializer() {
        return PersonalRowsResponse.$serializer.INSTANCE;
    }
}
