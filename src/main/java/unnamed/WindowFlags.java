/*
 * Immutable window configuration built from touch, secure-mode and visibility choices: flagBits
 * combines a fixed base with optional bits, inheritsSecure records SecureMode.Inherit, and the
 * remaining fields are the same for every instance.
 */
package unnamed;

public final class WindowFlags {

     public final int flagBits;

     public final boolean inheritsSecure;

     public final boolean visible;

     public final boolean modal;

     public final boolean dimming;

     public final short type;

     public WindowFlags(boolean touchEnabled, SecureMode secureMode, boolean startVisible) {
          DefaultValue defaults = DefaultsHolder.INSTANCE;
          int flags = 262144;
          // Disabling touch adds bit 8 to the base (262144 + 8 = 262152); SecureOn then ORs in
          // 8192 and a hidden start ORs in 512, so touch off, secure on and hidden gives 270856.
          if (!touchEnabled) {
               flags = 262152;
          }

          if (secureMode == SecureMode.SecureOn) {
               flags |= 8192;
          }

          boolean inherit = secureMode == SecureMode.Inherit;
          if (!startVisible) {
               flags |= 512;
          }

          this.flagBits = flags;
          this.inheritsSecure = inherit;
          // visible is true even when startVisible is false; that choice shows only through the
          // 512 bit.
          this.visible = true;
          this.modal = true;
          this.dimming = true;
          this.type = (short) 1002;
     }

     public final int getFlagBits() {
          return this.flagBits;
     }

     public final boolean isInherit() {
          return this.inheritsSecure;
     }

     @Override
     public final boolean equals(Object other) {
          if (this != other) {
               if (other instanceof WindowFlags) {
                    WindowFlags that = (WindowFlags) other;
                    return this.flagBits == that.flagBits && this.inheritsSecure == that.inheritsSecure && this.visible == that.visible && this.modal == that.modal && this.dimming == that.dimming && this.type == that.type;
               } else {
                    return false;
               }
          } else {
               return true;
          }
     }

     @Override
     public final int hashCode() {
          // Folds the fields in the order equals compares them, with one extra false term before
          // type, so equal instances hash alike.
          return (HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean(this.flagBits * 31, 31, this.inheritsSecure), 31, this.visible), 31, this.modal), 31, this.dimming), 31, false) + this.type) * 31;
     }
}
