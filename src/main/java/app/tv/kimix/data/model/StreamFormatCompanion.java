package app.tv.kimix.data.model;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Gives callers the StreamFormat serializer, which writes the constants as "hls", "mp4" and "dash".
 */
public final class StreamFormatCompanion {
    public final KSerializer serializer() {
        return EnumsKt.createMarkedEnumSerializer("app.tv.kimix.data.model.StreamFormat", StreamFormat.values(),
                new String[]{"hls", "mp4", "dash"}, new Annotation[][]{null, null, null});
    }
}
