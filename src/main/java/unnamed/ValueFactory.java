/*
 * Supplies a shared zero-capacity ArrayMap and fresh empty ones on demand.
 */
package unnamed;

import androidx.collection.ArrayMap;

public abstract class ValueFactory {
   public static final ArrayMap DEFAULT = new ArrayMap(0);

   public static ArrayMap create() {
      return new ArrayMap();
   }
}
