/*
 * A body whose data comes from a supplied handle and whose length and media type are fixed at
 * construction. contentType parses the stored type string on each call instead of caching the
 * parsed value.
 */
package unnamed;

public final class StreamSource extends TextBody {
   public final String mediaType;
   public final long length;
   public final SourceHandle handle;

   public StreamSource(final String mediaType, final long length, final SourceHandle handle) {
      this.mediaType = mediaType;
      this.length = length;
      this.handle = handle;
   }

   @Override
   public final long contentLength() {
      return this.length;
   }

   @Override
   public final MimeType contentType() {
      String mediaType = this.mediaType;
      // A null type string, or one that fails to parse with IllegalArgumentException, gives a null
      // content type rather than an error.
      if (mediaType != null) {
         RegexWrapper pattern = MimeType.PATTERN;
         try {
            return MimeTypes.parse(mediaType);
         } catch (IllegalArgumentException e) {
            return null;
         }
      }
      return null;
   }

   @Override
   public final DataStream source() {
      return this.handle;
   }
}
