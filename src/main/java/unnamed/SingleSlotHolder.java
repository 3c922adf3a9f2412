/*
 * Pairs a SlotOwner with an AtomicReference that starts empty and can be swapped atomically by
 * concurrent callers.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleSlotHolder {

     public final SlotOwner owner;

     public final AtomicReference pending = new AtomicReference(null);

     public SingleSlotHolder(SlotOwner owner) {
          this.owner = owner;
     }
}
