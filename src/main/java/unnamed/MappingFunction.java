/*
 * Maps one input to one output by kind, with arg fixed at construction and cast to a different
 * type per kind, so a wrong arg or input type fails with ClassCastException. Kind 0 casts, kind 1
 * wraps a map entry, kind 2 picks an item type from renderer keys, and every other kind builds a
 * wi from a bg1.
 */
package unnamed;

import java.util.Map;
import java.util.function.Function;

public final class MappingFunction implements Function {
   public final byte kind;
   public final Object arg;

   public MappingFunction(Object arg, byte kind) {
      this.kind = kind;
      this.arg = arg;
   }

   @Override
   public final Object apply(Object input) {
      byte kind = this.kind;
      Object arg = this.arg;
      switch (kind) {
         case 0:
            // The input is first cast to g82, then checked against the Class held in arg, so both
            // casts must succeed.
            return ((Class) arg).cast((g82) input);
         case 1: {
            vh1 series = (vh1) arg;
            Map.Entry entry = (Map.Entry) input;
            return new az1(series, (String) entry.getKey(), (vh1) entry.getValue());
         }
         case 2: {
            id1 parser = (id1) arg;
            vh1 renderer = (vh1) input;
            Object result;
            // Keys are tested in this order and the first present one wins, so a renderer holding
            // both compactVideoRenderer and compactRadioRenderer yields an h64.
            if (renderer.containsKey("compactVideoRenderer")) {
               result = new h64(renderer.e("compactVideoRenderer"), parser);
            } else if (renderer.containsKey("compactRadioRenderer")) {
               result = new v54(renderer.e("compactRadioRenderer"));
            } else if (renderer.containsKey("compactPlaylistRenderer")) {
               result = new v54(renderer.e("compactPlaylistRenderer"));
            } else {
               if (renderer.containsKey("lockupViewModel")) {
                  vh1 lockup = renderer.e("lockupViewModel");
                  String contentType = lockup.f("contentType", null);
                  if ("LOCKUP_CONTENT_TYPE_PLAYLIST".equals(contentType) || "LOCKUP_CONTENT_TYPE_PODCAST".equals(contentType)) {
                     return new w54(lockup);
                  }

                  if ("LOCKUP_CONTENT_TYPE_VIDEO".equals(contentType)) {
                     return new k64(lockup, parser);
                  }
               }

               // Reached when no known key matches, or when a lockupViewModel has a missing or
               // other contentType; the caller then gets null.
               result = null;
            }
            return result;
         }
         default: {
            f64 extractor = (f64) arg;
            bg1 stream = (bg1) input;
            cg1 streamInfoItem = stream.b;
            wi item = new wi();
            item.a = String.valueOf(streamInfoItem.b);
            String name = stream.a;
            boolean active = stream.h;
            item.b = name;
            item.c = active;
            item.e = streamInfoItem.a;
            item.f = streamInfoItem.h;
            item.g = streamInfoItem.w;
            item.h = streamInfoItem.y;
            item.i = streamInfoItem.B;
            item.j = streamInfoItem;
            int state = extractor.q;
            // Example: an extractor.q of 4 gives even an active stream d = 2; with a q of 1 only
            // an inactive stream gets it, and otherwise d keeps wi's own default.
            if (state == 4 || state == 6 || !active) {
               item.d = 2;
            }
            return item.a();
         }
      }
   }
}
