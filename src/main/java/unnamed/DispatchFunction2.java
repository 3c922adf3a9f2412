/*
 * Packs many small one-argument callbacks into one class, choosing the behaviour by the byte kind
 * fixed at construction. These include character tests, JSON entry and range formatting,
 * navigation lookups and option setters, price labels, logging, integer scaling and starting a
 * view's composition. Several kinds only check the argument's type and return unit or null.
 */
package unnamed;

import android.util.Log;

import app.tv.kimix.data.model.BillingPlan;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.StringOpsKt;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.unit.IntSize;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import androidx.navigation.compose.BackStackEntryIdViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.OpenEndRange;
import kotlin.text.StringsKt;

public final class DispatchFunction2 implements Function1 {
   public final byte kind;

   public DispatchFunction2(byte kind) {
      this.kind = kind;
   }

   public DispatchFunction2(Object owner) {
      // The owner argument is ignored. Kind 18 makes every invoke throw
      // UnsupportedOperationException carrying the argument's text.
      this((byte)18);
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      boolean isDigit = true;
      NavDestination entry = null;
      Unit unit = Unit.INSTANCE;
      Object result = null;
      switch (kind) {
         case 0: {
            char ch = ((Character)value).charValue();
            // ':' is the character right after '9', so this accepts exactly '0' through '9'. For
            // example '5' gives true and ':' gives false.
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
            // printQuoted writes the key as a JSON quoted string, so a key a with element 1 gives
            // "a":1.
            StringOpsKt.printQuoted(builder, key);
            builder.append(':');
            builder.append(element);
            return builder.toString();
         }
         case 2: {
            ((IntSize)value).getClass();
            // The incoming size is ignored and a zero size is always returned.
            return ComposeInterop.boxedIntSize(0, 0);
         }
         case 3: {
            Object event = value;
            return unit;
         }
         case 4: {
            List list = (List)value;
            return unit;
         }
         case 5: {
            Object event = value;
            return unit;
         }
         case 6: {
            ((Long)value).getClass();
            return unit;
         }
         case 7: {
            OpenEndRange range = (OpenEndRange)value;
            // Formats a half-open range, so start 1 with exclusive end 5 gives "[1, 5)".
            return "[" + range.getStart() + ", " + range.getEndExclusive() + ")";
         }
         case 8: {
            CreationExtras factory = (CreationExtras)value;
            factory.getClass();
            // Builds the view model around a SavedStateHandle taken from the creation extras.
            return new BackStackEntryIdViewModel(SavedStateHandleSupport.createSavedStateHandle(factory));
         }
         case 9: {
            entry = (NavDestination)value;
            entry.getClass();
            return entry.getId();
         }
         case 10: {
            PopUpToBuilder flags = (PopUpToBuilder)value;
            flags.getClass();
            // Marks the popUpTo target itself to be popped as well.
            flags.setInclusive(true);
            return unit;
         }
         case 11: {
            entry = (NavDestination)value;
            entry.getClass();
            NavGraph parent = entry.getParent();
            // Yields the parent graph only when this destination is that graph's start
            // destination, and null otherwise. Kind 12 behaves identically.
            if (parent != null && parent.getStartDestinationId() == entry.getId()) {
               result = parent;
            }
            return result;
         }
         case 12: {
            entry = (NavDestination)value;
            entry.getClass();
            NavGraph parent = entry.getParent();
            if (parent != null && parent.getStartDestinationId() == entry.getId()) {
               result = parent;
            }
            return result;
         }
         case 13: {
            entry = (NavDestination)value;
            entry.getClass();
            // For a graph, returns the node registered under its start destination id. Any other
            // destination gives null.
            if (entry instanceof NavGraph) {
               NavGraph children = (NavGraph)entry;
               result = children.findNode(children.getStartDestinationId());
            }

            return result;
         }
         case 14: {
            NavOptionsBuilder flags = (NavOptionsBuilder)value;
            flags.getClass();
            flags.setRestoreState(true);
            return unit;
         }
         case 15: {
            ((Long)value).getClass();
            return unit;
         }
         case 16: {
            ((String)value).getClass();
            // Returns null whatever string is given. A null argument throws through getClass.
            return null;
         }
         case 17: {
            BillingPlan plan = (BillingPlan)value;
            plan.getClass();
            int price = plan.price;
            String periodLabel = plan.title;
            String period;
            // A blank title falls back to the month count. For example price 299, 3 months and a
            // blank title give "299 ₽ / 3 мес".
            if (StringsKt.isBlank(periodLabel)) {
               period = plan.months + " мес";
            } else {
               period = periodLabel;
            }

            return price + " ₽ / " + period;
         }
         case 18:
            throw new UnsupportedOperationException(String.valueOf(value));
         case 19: {
            String message = (String)value;
            message.getClass();
            // Logs the message at info level under a fixed tag.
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
            // Unboxes the value only to reject null, then returns the same Integer object.
            number.intValue();
            return number;
         }
         case 23:
            return ((Integer)value).intValue() / 4;
         case 24:
            return ((Integer)value).intValue() / 4;
         case 25:
            // The value is negated before the division, so 10 gives -2 and 7 gives -1.
            return -((Integer)value).intValue() / 4;
         case 26:
            return -((Integer)value).intValue() / 4;
         case 27:
            return ((Integer)value).intValue() / 4;
         case 28: {
            ((Long)value).getClass();
            return unit;
         }
         // Every kind not listed above, including 29 and higher, treats the argument as an
         // AbstractComposeView and creates its composition only while it is attached to a window.
         default: {
            AbstractComposeView view = (AbstractComposeView)value;
            if (view.isAttachedToWindow()) {
               view.createComposition();
            }

            return unit;
         }
      }
   }
}
