package unnamed;

/**
 * Each instance captures the same nine values; mode selects which of the two behaviours j runs.
 */
public final class GenreCatalogContent implements kz0 {
    public final byte mode;
    public final zm1 modifier;
    public final GenreCatalogViewModel viewModel;
    public final d21 contentPadding;
    public final y11 spacing;
    public final e32 loadingState;
    public final wy0 onLoadMore;
    public final pk listState;
    public final e32 visibleState;

    public GenreCatalogContent(zm1 state, GenreCatalogViewModel viewModel, d21 contentPadding, y11 spacing, e32 loadingState, wy0 onLoadMore, pk listState, e32 visibleState, byte mode) {
        this.mode = mode;
        this.modifier = state;
        this.viewModel = viewModel;
        this.contentPadding = contentPadding;
        this.spacing = spacing;
        this.loadingState = loadingState;
        this.onLoadMore = onLoadMore;
        this.listState = listState;
        this.visibleState = visibleState;
    }

    // Mode 0 renders the grid itself; any other mode wraps mode 0 in a composable lambda.
    @Override
    public final Object j(Object obj, Object obj2) {
        byte b = this.mode;
        ww3 unit = ww3.a;
        boolean z = false;
        switch (b) {
            case 0: {
                f01 composer = (f01) obj;
                int intValue = ((Number) obj2).intValue();
                // z is true unless the low two bits of the flags equal 2. When N returns false,
                // the body is skipped through Q.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (composer.N(intValue & 1, z)) {
                    GenreCatalogViewModel genreCatalogViewModel = this.viewModel;
                    // The loadMore reference is rebuilt only when the view model instance changed
                    // or the slot still holds the i30.a sentinel, so recompositions reuse the
                    // cached n6.
                    boolean changed = composer.h(genreCatalogViewModel);
                    Object viewModel = composer.K();
                    vu2 computerSentinel = i30.a;
                    if (changed || viewModel == computerSentinel) {
                        Object obj3 = new n6(0, genreCatalogViewModel, GenreCatalogViewModel.class, "loadMore", "loadMore()V", 0, (byte) 1);
                        composer.e0(obj3);
                        viewModel = obj3;
                    }
                    uy0 action = (uy0) ((vz0) viewModel);
                    zm1 zm = this.modifier;
                    h7.m(zm, 0, action, composer, 0);
                    z11 panOffsetPool = new z11();
                    k02 d = h7.M(zu3.k, zm, df2.Vertical);
                    d21 modifier = this.contentPadding;
                    k02 g = d.g(modifier.c(zm));
                    y11 spacing = this.spacing;
                    k02 g2 = g.g(spacing.b());
                    ig modifier2 = new ig(18.0f, true, new pp0((byte) 5));
                    ig padding = new ig(10.0f, true, new pp0((byte) 5));
                    eg2 shrink = new eg2(40.0f, 6.0f, 40.0f, 64.0f);
                    e32 loadingState = this.loadingState;
                    // Any change to the loading state, padding, spacing, callback or list state
                    // rebuilds the cached jo. visibleState is captured but not compared, so a new
                    // visibleState alone keeps the old jo.
                    boolean obj4 = (((composer.f(loadingState) | composer.h(modifier)) | composer.h(spacing)) | composer.f(this.onLoadMore)) | composer.h(this.listState);
                    Object gesture = composer.K();
                    if (obj4 || gesture == computerSentinel) {
                        wy0 boxScope = this.onLoadMore;
                        pk pointerState = this.listState;
                        Object obj6 = new jo(loadingState, modifier, spacing, boxScope, pointerState, this.visibleState, (byte) 1);
                        composer.e0(obj6);
                        gesture = obj6;
                    }
                    Object onGloballyPositioned2 = gesture;
                    pb1.b(panOffsetPool, g2, zm, shrink, padding, modifier2, null, false, null, (wy0) onGloballyPositioned2, composer, 1769472);
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                f01 composer2 = (f01) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.N(intValue2 & 1, (intValue2 & 3) != 2)) {
                    zm1 zm2 = this.modifier;
                    // The inner instance is built with mode 0, so it draws the grid instead of
                    // wrapping again. -1463018007 is the key handed to h7.b0.
                    h7.y(zm2, 24.0f, 120.0f, 0.0f, h7.b0(-1463018007, new GenreCatalogContent(zm2, this.viewModel, this.contentPadding, this.spacing, this.loadingState, this.onLoadMore, this.listState, this.visibleState, (byte) 0), composer2), composer2, 24624, 8);
                } else {
                    composer2.Q();
                }
                return unit;
            }
        }
    }
}
