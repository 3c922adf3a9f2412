package unnamed;

import android.util.Log;

import app.tv.kimix.data.model.BillingPlan;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;

/**
 * One invoke serves many small callbacks; kind picks the branch, and each branch casts the
 * argument to the type it expects, so an argument of another type throws ClassCastException.
 */
public final class DispatchFunction2 implements Callback {
   public final byte kind;

   public DispatchFunction2(byte kind) {
      this.kind = kind;
   }

   /**
    * The owner is not kept; this always builds branch 18, which throws for any argument.
    */
   public DispatchFunction2(UnsupportedOwner owner) {
      this((byte)18);
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      boolean isDigit = true;
      BackStackEntry entry = null;
      ww3 unit = ww3.a;
      Object result = null;
      switch (kind) {
         case 0: {
            char ch = ((Character)value).charValue();
            // ':' is the character right after '9', so exactly '0' through '9' count as digits.
            if ('0' <= ch && ch < ':') {
               isDigit = true;
            } else {
               isDigit = false;
            }

            return (Boolean)isDigit;
         }
         case 1: {
            Map.Entry pair = (Map.Entry)value;
            pair.getClass();
            String key = (String)pair.getKey();
            JsonElement element = (JsonElement)pair.getValue();
            StringBuilder builder = new StringBuilder();
            // The key goes through JsonEscapes before the colon, while the value is appended using
            // its own toString.
            JsonEscapes.appendEscaped(builder, key);
            builder.append(':');
            builder.append(element);
            return builder.toString();
         }
         case 2: {
            ((PackedSize)value).getClass();
            long base = PackedSize.BASE;
            long packed = LayoutHelpers.pack(base);
            return new PackedValue(packed);
         }
         case 3: {
            UpdateEvent event = (UpdateEvent)value;
            return unit;
         }
         case 4: {
            List list = (List)value;
            return unit;
         }
         case 5: {
            ChangeEvent event = (ChangeEvent)value;
            return unit;
         }
         case 6: {
            ((Long)value).getClass();
            return unit;
         }
         case 7: {
            HalfOpenRange range = (HalfOpenRange)value;
            return StringFormatter.bracketed("[", ", ", range.start, ")", range.end);
         }
         case 8: {
            ScopeFactory factory = (ScopeFactory)value;
            factory.getClass();
            return new SavedStateHolder(AnimationUtils.createSavedStateHandle2(factory));
         }
         case 9: {
            entry = (BackStackEntry)value;
            entry.getClass();
            return entry.key.id;
         }
         case 10: {
            NavFlags flags = (NavFlags)value;
            flags.getClass();
            flags.inclusive = true;
            return unit;
         }
         case 11: {
            entry = (BackStackEntry)value;
            entry.getClass();
            DestinationProvider parent = entry.parent;
            // The parent is returned only when this entry is the parent's start destination; in
            // every other case the result is null.
            if (parent != null && parent.children.startId == entry.key.id) {
               result = parent;
            }
            return result;
         }
         case 12: {
            entry = (BackStackEntry)value;
            entry.getClass();
            DestinationProvider parent = entry.parent;
            if (parent != null && parent.children.startId == entry.key.id) {
               result = parent;
            }
            return result;
         }
         case 13: {
            entry = (BackStackEntry)value;
            entry.getClass();
            if (entry instanceof DestinationProvider) {
               DestinationMap children = ((DestinationProvider)entry).children;
               // Only a DestinationProvider yields a result: the child stored under its start id.
               // Any other entry gives null.
               result = children.lookup(children.startId);
            }

            return result;
         }
         case 14: {
            NavFlags flags = (NavFlags)value;
            flags.getClass();
            flags.restoreState = true;
            return unit;
         }
         case 15: {
            ((Long)value).getClass();
            return unit;
         }
         case 16: {
            ((String)value).getClass();
            return null;
         }
         case 17: {
            BillingPlan plan = (BillingPlan)value;
            plan.getClass();
            int price = plan.price;
            String periodLabel = plan.periodLabel;
            String period;
            // A blank label falls back to the month count with " мес". For example, price 299 with
            // a label "1 год" gives "299 ₽ / 1 год".
            if (StringUtils.isBlank(periodLabel)) {
               period = StringFormatter.withSuffix(plan.months, " мес");
            } else {
               period = periodLabel;
            }

            return price + " ₽ / " + period;
         }
         case 18:
            throw Failures.unsupported(value);
         case 19: {
            String message = (String)value;
            message.getClass();
            Log.i("SampleApp", message);
            return unit;
         }
         case 20: {
            AudioTrackOption option = (AudioTrackOption)value;
            option.getClass();
            return option.label;
         }
         case 21:
            // Integer division truncates toward zero, so 10 gives 2 and -10 gives -2.
            return ((Integer)value).intValue() / 4;
         case 22: {
            Integer number = (Integer)value;
            number.intValue();
            return number;
         }
         case 23:
            return ((Integer)value).intValue() / 4;
         case 24:
            return ((Integer)value).intValue() / 4;
         case 25:
            // Negating first gives the same result as negating the quotient, since Java truncates
            // toward zero. For example, 7 gives -1.
            return -((Integer)value).intValue() / 4;
         case 26:
            return -((Integer)value).intValue() / 4;
         case 27:
            return ((Integer)value).intValue() / 4;
         case 28: {
            ((Long)value).getClass();
            return unit;
         }
         // Every kind not listed above, including 29 and higher, treats the argument as yn2 and
         // calls r only while it is attached to a window.
         default: {
            yn2 view = (yn2)value;
            if (view.isAttachedToWindow()) {
               view.r();
            }

            return unit;
         }
      }
   }
}
