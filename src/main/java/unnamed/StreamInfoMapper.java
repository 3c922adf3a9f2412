/*
 * Maps one SourceItem to a StreamInfo, copying its title, default flag, codec and details and
 * filling in a kind and a track value. The source and the includeHidden flag are fixed per mapper.
 */
package unnamed;

import java.util.function.Function;

/**
 * 视频流信息映射器
 */
public final class StreamInfoMapper implements Function {
    public final SourceInfo source;
    public final boolean includeHidden;

    public StreamInfoMapper(SourceInfo source, boolean includeHidden) {
        this.source = source;
        this.includeHidden = includeHidden;
    }

    @Override
    public final Object apply(Object o) {
        SourceItem sourceItem = (SourceItem) o;
        StreamDetails details = sourceItem.details;
        String id = String.valueOf(details.id);
        String title = sourceItem.title;
        boolean isDefault = sourceItem.isDefault;
        StreamCodec codec = details.codec;
        String kind = details.kind;
        // A missing kind becomes an empty string, so StreamInfo never gets null there.
        if (kind == null) {
            kind = "";
        }
        int selected = source.trackMode;
        // The track value is 1 only when the source's trackMode is 2 and this item is the default.
        // For example, trackMode 2 with a non-default item gives 2, and so does trackMode 0.
        int aud = 2;
        if (selected == 2 && isDefault)
            aud = 1;
        if (id != null) {
            return new StreamInfo(title, isDefault, codec, aud, kind, includeHidden, details);
        }
        Logger3.failNull("The identifier of the video stream has been not set or is null. If you are not able to get an identifier, use the static constant ID_UNKNOWN of the Stream class.");
        return null;
    }
}
