/*
 * Hands back the shared generated serializer singleton for Person values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class PersonCompanion {
    public final KSerializer serializer() {
        return Person.$serializer.INSTANCE;
    }
}
