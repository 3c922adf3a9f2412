/*
 * Pairs a payload with a flag built from an int, where any nonzero value means enabled.
 */
package unnamed;

public final class FlagPayload {
   public final boolean enabled;
   public final Payload payload;

   public FlagPayload(int enabled, Payload payload) {
      this.enabled = enabled != 0;
      this.payload = payload;
   }
}
