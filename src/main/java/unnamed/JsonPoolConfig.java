/*
 * Reads the JSON pool size once, at class load, from a system property. It falls back to 2097152
 * when the property is absent or not an integer, or when reading it throws.
 */
package unnamed;

public abstract class JsonPoolConfig {
   public static final int DEFAULT_POOL_SIZE;

   static {
      Object parsed;
      try {
         String property = System.getProperty("kotlinx.serialization.json.pool.size");
         if (property != null) {
            parsed = NumberParsing.toIntOrNull(property);
         } else {
            parsed = null;
         }
      } catch (Throwable e) {
         // The failure is captured here and then discarded below, so the default size is used.
         parsed = new tx2(e);
      }

      if (parsed instanceof tx2) {
         parsed = null;
      }

      Integer size = (Integer)parsed;
      int poolSize;
      if (size != null) {
         poolSize = size;
      } else {
         poolSize = 2097152;
      }

      DEFAULT_POOL_SIZE = poolSize;
   }
}
