/*
 * Builds colon-separated skip-intro keys: skipIntroKey("a", "b") gives "skip_intro:a:b", and a
 * null part appears as "null".
 */
package unnamed;

public final class SkipIntroKeys {
   public static final HttpClientLazy KEY = new HttpClientLazy(new CacheComponentFactory((byte) 3));

   public static String skipIntroKey(String first, String second) {
      StringBuilder builder = new StringBuilder("skip_intro:");
      builder.append(first);
      builder.append(':');
      builder.append(second);
      return builder.toString();
   }
}
