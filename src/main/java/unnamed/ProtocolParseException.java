/*
 * IOException subtype for failures while decoding protocol messages. The static factories return
 * ready-made exceptions for invalid UTF-8, a negative embedded size, a general parse failure and
 * truncated input. They return the exception rather than throwing it, so the caller does the
 * throw.
 */
package unnamed;

import java.io.IOException;

public class ProtocolParseException extends IOException {
   public static ProtocolParseException createInvalidUtf8() {
      return new ProtocolParseException("Protocol message had invalid UTF-8.");
   }

   public static ProtocolParseException createNegativeSize() {
      return new ProtocolParseException(
         "CodedInputStream encountered an embedded string or message which claimed to have negative size."
      );
   }

   public static ProtocolParseException createParseFailure() {
      return new ProtocolParseException("Failed to parse the message.");
   }

   public static ProtocolParseException createTruncated() {
      return new ProtocolParseException(
         "While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length."
      );
   }

   public ProtocolParseException(String message) {
      super(message);
   }

   /**
    * Keeps the underlying failure as the cause.
    */
   public ProtocolParseException(String message, Throwable cause) {
      super(message, cause);
   }
}
