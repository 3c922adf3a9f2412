/*
 * Holds three AdTrackBuilder stores next to the base extractor list, all created with the same
 * capacity, and routes extraction to a store by the runtime type of its input. getExtractors
 * merges every list into one read-only result, and extract hands PlayableMedia to the first store
 * and Playable to the third.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CompositeExtractorSet extends ExtractorBase {
   public final AdTrackBuilder firstStore;
   public final AdTrackBuilder secondStore;
   public final AdTrackBuilder thirdStore;

   public CompositeExtractorSet(int capacity) {
      super(capacity);
      this.firstStore = new AdTrackBuilder(capacity);
      this.secondStore = new AdTrackBuilder(capacity);
      this.thirdStore = new AdTrackBuilder(capacity);
   }

   @Override
   public final List getExtractors() {
      // Order is fixed: own extractors first, then the first, second and third store. The result
      // is a new list, so later changes to the stores don't show in it.
      List own = Collections.unmodifiableList(this.extractors);
      ArrayList list = new ArrayList(own);
      list.addAll(Collections.unmodifiableList(this.firstStore.extractors));
      list.addAll(Collections.unmodifiableList(this.secondStore.extractors));
      list.addAll(Collections.unmodifiableList(this.thirdStore.extractors));
      List result = Collections.unmodifiableList(list);
      return result;
   }

   public final Object extract(NamedCollection extractor) throws ExtractionException {
      // PlayableMedia is tested before Playable, so an input matching both goes to buildAd.
      if (extractor instanceof PlayableMedia) {
         return this.firstStore.buildAd((PlayableMedia) extractor);
      } else if (extractor instanceof Playable) {
         return this.thirdStore.buildTrack((Playable) extractor);
      } else {
         // Any other type is passed with this message to DslContext.fail.
         DslContext.fail(extractor, "Invalid extractor type: ");
         return null;
      }
   }
}
