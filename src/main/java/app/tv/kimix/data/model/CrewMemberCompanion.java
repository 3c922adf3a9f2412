/*
 * Hands back the shared generated serializer singleton for CrewMember values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class CrewMemberCompanion {
    public final KSerializer serializer() {
        return CrewMember.$serializer.INSTANCE;
    }
}
