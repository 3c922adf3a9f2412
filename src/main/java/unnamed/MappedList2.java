/*
 * Passes the list's size, read once here, and i to the superclass, and answers get by delegating
 * to the wrapped list.
 */
package unnamed;

public final class MappedList2 extends OnlinePlaybackCompanion {
    public final BaseList source;

    public MappedList2(int i, BaseList list) {
        super(list.size(), i);
        this.source = list;
    }

    @Override
    public final Object get(int i) {
        return this.source.get(i);
    }
}
