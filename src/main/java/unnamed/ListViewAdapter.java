/*
 * Read-only list view over a ListSource: size and partial status come straight from the source.
 * get reads the entry array of the owner's EntryStore and, depending on the source's kind, returns
 * either a wrapper or the raw item.
 */
package unnamed;

public final class ListViewAdapter extends BaseList {
    public final ListSource parentList;

    public ListViewAdapter(ListSource source) {
        super();
        this.parentList = source;
    }

    @Override
    public final boolean isPartial() {
        return this.parentList.isPartial();
    }

    @Override
    public final Object get(int i) {
        Object obj;
        // Kind 0 wraps the position, so get(2) returns a new IndexedEntry over the array and index
        // 2 on every call; any other kind returns items[2] itself.
        switch (this.parentList.kind) {
            case 0:
                ListSource list = this.parentList;
                ObjectArray immutableList = ((EntryStore) list.owner).entries;
                // The index is checked against entries.count, not size(), before the array is
                // touched.
                CommonUtils.checkElementIndex(i, immutableList.count);
                obj = new IndexedEntry(immutableList, i);
                return obj;
            default:
                ListSource list2 = this.parentList;
                ObjectArray immutableList2 = ((EntryStore) list2.owner).entries;
                CommonUtils.checkElementIndex(i, immutableList2.count);
                obj = immutableList2.items[i];
                return obj;
        }
    }

    @Override
    public final int size() {
        return this.parentList.size();
    }
}
