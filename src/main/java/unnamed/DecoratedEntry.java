package unnamed;

import java.util.Collections;
import java.util.List;

public final class DecoratedEntry extends BaseEntry {
   public final List entries;

   public DecoratedEntry(BaseEntry entry) {
      // Copies the three texts of the given entry. entries is always an empty unmodifiable list.
      super(entry.primaryText, entry.secondaryText, entry.extraText);
      List empty = Collections.EMPTY_LIST;
      this.entries = Collections.unmodifiableList(empty);
   }
}
