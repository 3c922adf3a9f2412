/*
 * Property reference identified by owner, name, signature and receiver. It lazily resolves a
 * reflected form, which is used for equality with other ReflectedProperty values and for the text
 * form.
 */
package unnamed;

public abstract class PropertyReferenceImpl extends CallableReference implements ReflectedProperty {
   public final boolean reflectionDisabled;

   public PropertyReferenceImpl(Object receiver, Class owner, String name, String signature, int flags) {
      // Only the lowest bit of flags reaches the superclass, passed as a boolean.
      super(receiver, owner, name, signature, (flags & 1) == 1);
      // Fixed at false, so getReflected always takes the caching path.
      this.reflectionDisabled = false;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof PropertyReferenceImpl) {
            CallableReference reference = (PropertyReferenceImpl)other;
            if (this.getOwner().equals(reference.getOwner()) && this.name.equals(reference.name) && this.signature.equals(reference.signature) && Preconditions.areEqual(this.receiver, reference.receiver)) {
               return true;
            }
         } else if (other instanceof ReflectedProperty) {
            // A ReflectedProperty of another kind decides equality by comparing itself with this
            // reference's reflected form.
            return other.equals(this.getReflected());
         }

         return false;
      }
   }

   public final ReflectedCallable getReflected() {
      if (this.reflectionDisabled) {
         return this;
      } else {
         ReflectedCallable reflected = this.reflected;
         if (reflected == null) {
            // computeReflected runs on first use, and its result is cached in the inherited
            // reflected field.
            reflected = this.computeReflected();
            this.reflected = reflected;
         }

         return reflected;
      }
   }

   @Override
   public final int hashCode() {
      return this.signature.hashCode()
         + HashUtils.mixString(
            this.getOwner().hashCode() * 31,
            31,
            this.name
         );
   }

   @Override
   public final String toString() {
      ReflectedCallable reflected = this.getReflected();
      // When there is no separate reflected form, falls back to a fixed text built around the
      // property name.
      if (reflected != this) {
         return reflected.toString();
      } else {
         return StringHelper.appendAndBuild(new StringBuilder("property "), this.name, " (Kotlin reflection is not available)");
      }
   }
}
