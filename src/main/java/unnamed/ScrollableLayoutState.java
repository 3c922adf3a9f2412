package unnamed;

public final class ScrollableLayoutState {

    public static final AppStateHolder DEFAULT_SPEC = ProgressUtils.create(new ScrollSpec((byte) 7), new SeparatorFunction((byte) 29));

    public final MutableState scroller;

    public final FloatState minSize;

    public final FloatState maxSize;

    public final IntState offset;

    public long lastDuration;

    public FloatRect lastLayout;

    /**
     * minSize holds the current scroll position and maxSize the scroll range. scroller keeps the
     * orientation under structural equality.
     */
    public ScrollableLayoutState(Orientation orientation, float initialSize) {
        this.minSize = new FloatState(initialSize);
        this.maxSize = new FloatState(0.0F);
        this.offset = new IntState(0);
        this.lastLayout = FloatRect.ZERO;
        this.lastDuration = RangeDefaults.EMPTY;
        ComposeHelpers structural = ComposeHelpers.STRUCTURAL_EQUALITY;
        this.scroller = new MutableState(orientation, structural);
    }

    public final void layout(
            Orientation orientation,
            FloatRect rect,
            int offset,
            int size
    ) {
        // The range is size minus the visible length, so size 1000 with offset 300 gives 700.
        float direction = (float) (size - offset);
        this.maxSize.setValue(direction);
        float newStart = rect.left;
        float newEnd = rect.top;
        FloatRect previousRect = this.lastLayout;
        // Scrolling happens only when the rect's left or top moved. A change to right or bottom
        // alone does not rescroll.
        if (newStart != previousRect.left || newEnd != previousRect.top) {
            // Vertical layouts use top and bottom as the edges, and horizontal ones use left and
            // right.
            boolean isVertical = orientation == Orientation.Vertical;
            if (isVertical) {
                newStart = newEnd;
            }
            float newEndEdge = isVertical ? rect.bottom : rect.right;
            FloatState scrollState = this.minSize;
            float minSize = scrollState.getValue();
            float scrollSize = (float) offset;
            float scrollPosition = minSize + scrollSize;
            // scroll just enough to bring the new rect into view
            float scroll;
            // For example, with position 100 and visible length 300, a rect spanning 350 to 450
            // scrolls by 50, and a rect spanning 50 to 100 scrolls by -50.
            if (newEndEdge > scrollPosition || newStart < minSize && newEndEdge - newStart > scrollSize) {
                scroll = newEndEdge - scrollPosition;
            } else {
                scroll = newStart < minSize && newEndEdge - newStart <= scrollSize ? newStart - minSize : 0.0F;
            }
            scrollState.setValue(scrollState.getValue() + scroll);
            this.lastLayout = rect;
        }

        FloatState minSize = this.minSize;
        // The clamp runs after any scroll so the position stays between 0 and the current range.
        minSize.setValue(UiHelpers.coerceInFloat(minSize.getValue(), 0.0F, direction));
        this.offset.setValue(offset);
    }
}
