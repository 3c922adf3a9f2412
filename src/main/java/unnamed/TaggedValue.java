/*
 * A cancellation exception that passes a message and a byte tag to its parent.
 */
package unnamed;

public final class TaggedValue extends PrecomputedCancellationException {
   public TaggedValue(String message, byte tag) {
      super(message, tag);
   }
}
