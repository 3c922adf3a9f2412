/*
 * Base for slots tagged with a fixed int type code. Each slot holds start and end positions that
 * begin at 0 and -1, and reset sets both to -1.
 */
package unnamed;

public abstract class TypedSlot {
   public final int type;
   public int start;
   public int end;

   public TypedSlot(int type) {
      this.type = type;
      this.end = -1;
   }

   /**
    * Each isType check tests one exact code.
    */
   public final boolean isTypeFour() {
      return this.type == 4;
   }

   public final boolean isTypeOne() {
      return this.type == 1;
   }

   public final boolean isTypeSeven() {
      return this.type == 7;
   }

   public final boolean isTypeThree() {
      return this.type == 3;
   }

   public final boolean isTypeTwo() {
      return this.type == 2;
   }

   public void reset() {
      this.end = this.start = -1;
   }
}
