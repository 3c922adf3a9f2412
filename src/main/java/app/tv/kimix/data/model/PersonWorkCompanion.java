/*
 * Hands back the shared generated serializer singleton for PersonWork values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class PersonWorkCompanion {
    public final KSerializer serializer() {
        return PersonWork.$serializer.INSTANCE;
    }
}
