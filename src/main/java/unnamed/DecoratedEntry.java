/*
 * LinkHandler that copies another handler's originalUrl, url and id; its entries field is always
 * an unmodifiable empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import org.schabi.newpipe.extractor.linkhandler.LinkHandler;

public final class DecoratedEntry extends LinkHandler {
   public final List entries;

   public DecoratedEntry(LinkHandler entry) {
      super(entry.originalUrl, entry.url, entry.id);
      List empty = Collections.EMPTY_LIST;
      this.entries = Collections.unmodifiableList(empty);
   }
}
