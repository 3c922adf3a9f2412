/*
 * Exposes an ItemProvider's position and layout as scroll metrics: offsets are computed from the
 * line index and the in-line item offset, while sizes are read from the layout.
 */
package unnamed;

public final class ScrollMetrics implements ScrollSource {
    public final ItemProvider state;

    public ScrollMetrics(ItemProvider itemProvider) {
        this.state = itemProvider;
    }

    @Override
    public final float scrollOffset() {
        return (this.state.position.lineIndex.getValue() * 500) + this.state.position.itemOffset.getValue();
    }

    @Override
    public final int viewportSize() {
        // Reads the low 32 bits of the packed size when the orientation is vertical and the high
        // 32 bits otherwise.
        return (int) (this.state.getLayout().orientation == Orientation.Vertical ? this.state.getLayout().packedSize() & 4294967295L : this.state.getLayout().packedSize() >> 32);
    }

    @Override
    public final int contentSize() {
        return this.state.getLayout().end - this.state.getLayout().start;
    }

    @Override
    public final float maxScrollOffset() {
        int h = (this.state.position.lineIndex.getValue() * 500) + this.state.position.itemOffset.getValue();
        // While more items remain the maximum sits 100 beyond the current offset, and at the end it
        // equals the current offset.
        return !this.state.isAtEnd() ? h + 100.0f : h;
    }

    @Override
    public final Object scrollToItem(int i, AppTaskCoroutine completion) {
        Object scrollTo = ItemProvider.scrollTo(this.state, i, completion);
        // Passes the suspension marker through when scrolling suspends, and otherwise reports
        // completion with Unit.
        return scrollTo == CoroutineSingletons.COROUTINE_SUSPENDED ? scrollTo : Unit.INSTANCE;
    }

    @Override
    public final IntPair collectionInfo() {
        return new IntPair(-1, -1);
    }
}
