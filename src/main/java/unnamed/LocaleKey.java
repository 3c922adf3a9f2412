/*
 * Wraps a Locale so that equality, hashing and text all go through its language tag, which makes
 * two locales with the same tag the same key.
 */
package unnamed;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleKey {
   public final Locale locale;

   public LocaleKey(final Locale locale) {
      this.locale = locale;
   }

   @Override
   public final boolean equals(final Object other) {
      if (other == null) {
         return false;
      } else if (!(other instanceof LocaleKey)) {
         return false;
      } else if (this == other) {
         return true;
      } else {
         String tag = this.locale.toLanguageTag();
         return Intrinsics.areEqual(tag, ((LocaleKey)other).locale.toLanguageTag());
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the same tag that equals compares, so equal keys always share a hash.
      return this.locale.toLanguageTag().hashCode();
   }

   @Override
   public final String toString() {
      return this.locale.toLanguageTag();
   }
}
