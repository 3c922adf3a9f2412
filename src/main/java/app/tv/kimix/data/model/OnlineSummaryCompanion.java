/*
 * Hands back the shared generated serializer singleton for OnlineSummary values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class OnlineSummaryCompanion {
    public final KSerializer serializer() {
        return OnlineSummary.$serializer.INSTANCE;
    }
}
