/*
 * Hands back the shared generated serializer singleton for PersonalRow values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class PersonalRowCompanion {
    public final KSerializer serializer() {
        return PersonalRow.$serializer.INSTANCE;
    }
}
