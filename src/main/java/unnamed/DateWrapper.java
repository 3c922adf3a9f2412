/*
 * Serializable pairing of an Instant with a flag marking it as approximate. Times with an offset
 * are always exact, and local times are resolved in the device's default zone. Both parsers return
 * null for null input and turn a malformed string into a ChainedException that quotes it.
 */
package unnamed;

import java.io.Serializable;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;

public final class DateWrapper implements Serializable {
   public final Instant instant;
   public final boolean isApproximation;

   public DateWrapper(Instant instant, boolean isApproximation) {
      this.instant = instant;
      this.isApproximation = isApproximation;
   }

   public DateWrapper(OffsetDateTime time) {
      this(time.toInstant(), false);
   }

   /**
    * The instant depends on ZoneId.systemDefault(), so the same local time gives different
    * instants on devices set to different zones.
    */
   public DateWrapper(LocalDateTime time, boolean isApproximation) {
      this(time.atZone(ZoneId.systemDefault()).toInstant(), isApproximation);
   }

   public static DateWrapper parseInstant(String text) throws ChainedException {
      if (text != null) {
         try {
            DateWrapper result = new DateWrapper(Instant.parse(text), false);
            return result;
         } catch (DateTimeParseException e) {
            throw new ChainedException("Could not parse date: \"" + text + "\"", e);
         }
      } else {
         return null;
      }
   }

   /**
    * The text needs an explicit offset; a string without one fails with DateTimeParseException,
    * rethrown as ChainedException.
    */
   public static DateWrapper parseOffsetDateTime(String text) throws ChainedException {
      if (text != null) {
         try {
            DateWrapper result = new DateWrapper(OffsetDateTime.parse(text));
            return result;
         } catch (DateTimeParseException e) {
            throw new ChainedException("Could not parse date: \"" + text + "\"", e);
         }
      } else {
         return null;
      }
   }

   @Override
   public String toString() {
      return "DateWrapper{instant=" + this.instant + ", isApproximation=" + this.isApproximation + "}";
   }
}
