/*
 * A Function that captures a receiver, hash and slot and, on apply, passes them with the input
 * value to HashSlotMap.a, returning its result.
 */
package unnamed;

import java.util.function.Function;

import org.mozilla.javascript.HashSlotMap;

public final class SlotMapFunction implements Function {

  public final Object receiver;
  public final int hash;
  public final int slot;

  @Override
  public final Object apply(Object value) {
    return HashSlotMap.a(hash, receiver, value, slot);
  }

  public SlotMapFunction(Object receiver, int hash, int slot) {
    this.receiver = receiver;
    this.hash = hash;
    this.slot = slot;
  }
}
