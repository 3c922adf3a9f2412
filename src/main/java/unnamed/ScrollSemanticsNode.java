/*
 * Publishes scroll semantics for a node. u0 writes these entries into the p53 receiver: a true
 * flag under m53.m, the scroll listener, the axis range under a vertical or horizontal key, an
 * optional scrollbar action, an index action and the scroll info from the state holder.
 * initScrollState builds the range and the optional io1 entry, and the constructor calls it after
 * the fields are set.
 */
package unnamed;

public final class ScrollSemanticsNode extends j02 implements g53 {
    public w13 scrollAxisRange;
    public df2 scrollAxis;
    public uy0 scrollState;
    public eo1 scrollableStateHolder;
    public final io1 scrollListener;
    public io1 scrollbarState;
    public boolean reverseScrolling;

    public ScrollSemanticsNode(uy0 scrollState, eo1 scrollableStateHolder, df2 scrollAxis, boolean reverseScrolling) {
        this.scrollState = scrollState;
        this.scrollableStateHolder = scrollableStateHolder;
        this.scrollAxis = scrollAxis;
        this.reverseScrolling = reverseScrolling;
        // The listener is built once and is final, while the range and the io1 entry are rebuilt
        // each time initScrollState runs.
        this.scrollListener = new io1(this, (byte) 0);
        initScrollState();
    }

    @Override
    public final boolean A0() {
        return false;
    }

    public final void initScrollState() {
        this.scrollAxisRange = new w13(new jo1(this, (byte) 0), new jo1(this, (byte) 1));
        // The extra io1 exists only when reverseScrolling is true; otherwise it is null and u0
        // skips the d53.f entry.
        this.scrollbarState = this.reverseScrolling ? new io1(this, (byte) 1) : null;
    }

    @Override
    public final void u0(p53 receiver) {
        oi1[] properties = n53.a;
        m53.m.getClass();
        oi1 property = n53.a[6];
        receiver.a(m53.m, Boolean.TRUE);
        receiver.a(m53.O, this.scrollListener);
        // Vertical uses m53.v and any other axis uses m53.u; the same range object goes under
        // whichever key is chosen.
        if (this.scrollAxis == df2.Vertical) {
            w13 range = this.scrollAxisRange;
            // The constructor sets the range through initScrollState, so a null here needs an
            // outside write to the public field; nf1.b0 is called with the field name and then the
            // method throws.
            if (range != null) {
                o53 verticalKey = m53.v;
                oi1 verticalProperty = n53.a[13];
                verticalKey.getClass();
                receiver.a(verticalKey, range);
            } else {
                nf1.b0("scrollAxisRange");
                throw null;
            }
        } else {
            w13 range = this.scrollAxisRange;
            if (range != null) {
                o53 horizontalKey = m53.u;
                oi1 horizontalProperty = n53.a[12];
                horizontalKey.getClass();
                receiver.a(horizontalKey, range);
            } else {
                nf1.b0("scrollAxisRange");
                throw null;
            }
        }
        io1 scrollbar = this.scrollbarState;
        if (scrollbar != null) {
            receiver.a(d53.f, new q2(null, scrollbar));
        }
        // A new q2 and a new c03 are built on every u0 call.
        q2 indexAction = new q2(null, new c03(new jo1(this, (byte) 2), (byte) 3));
        receiver.a(d53.C, indexAction);
        // The scroll info is read again from the state holder each time u0 runs.
        vx f = this.scrollableStateHolder.f();
        o53 infoKey = m53.f;
        oi1 infoProperty = n53.a[24];
        infoKey.getClass();
        receiver.a(infoKey, f);
    }
}
