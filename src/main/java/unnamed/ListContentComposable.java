/*
 * Composable content lambda that, unless the composer skips it, builds one modifier chain and
 * emits inner content through it. The chain starts from a height read from layoutState and may add
 * a line-limit modifier. It then adds a scroll modifier picked by the scroll state's orientation,
 * which is given a remembered provider and the cursor offset that changed. Each pass stores the
 * current selection in scrollState.e, so the next pass compares against it.
 */
package unnamed;

public final class ListContentComposable implements kz0 {
    public final an3 lineStyle;
    public final rp1 layoutState;
    public final boolean lineFlag;
    public final int lineLimit;
    public final boolean limitLines;
    public final dl3 scrollState;
    public final wl3 value;
    public final kw2 transformation;
    public final k02 firstModifier;
    public final k02 secondModifier;
    public final k02 thirdModifier;
    public final k02 fourthModifier;
    public final uo brush;
    public final ol3 innerState;
    public final boolean innerFlag;
    public final b34 innerController;
    public final o80 innerScope;
    public final wy0 innerCallback;
    public final xp1 innerPolicy;
    public final ee0 innerContext;

    /**
     * lineFlag arrives as an int and is kept as a boolean, so 2 and 1 both become true and are
     * later read back as 1.
     */
    public ListContentComposable(an3 lineStyle, rp1 layoutState, int lineFlag, int lineLimit, boolean limitLines,
            dl3 scrollState, wl3 value, kw2 transformation, k02 firstModifier, k02 secondModifier,
            k02 thirdModifier, k02 fourthModifier, uo brush, ol3 innerState, boolean innerFlag,
            b34 innerController, o80 innerScope, wy0 innerCallback, xp1 innerPolicy, ee0 innerContext) {
        this.lineStyle = lineStyle;
        this.layoutState = layoutState;
        this.lineFlag = lineFlag != 0;
        this.lineLimit = lineLimit;
        this.limitLines = limitLines;
        this.scrollState = scrollState;
        this.value = value;
        this.transformation = transformation;
        this.firstModifier = firstModifier;
        this.secondModifier = secondModifier;
        this.thirdModifier = thirdModifier;
        this.fourthModifier = fourthModifier;
        this.brush = brush;
        this.innerState = innerState;
        this.innerFlag = innerFlag;
        this.innerController = innerController;
        this.innerScope = innerScope;
        this.innerCallback = innerCallback;
        this.innerPolicy = innerPolicy;
        this.innerContext = innerContext;
    }

    @Override public final Object j(Object obj, Object obj2) {
        wl3 value = this.value;
        long selection = value.b;
        f01 composer = (f01) obj;
        int changed = (Integer) obj2;
        // N uses the low two bits of changed to decide whether the body runs; when it declines, Q
        // is called and nothing is built.
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            rp1 layoutState = this.layoutState;
            float height = ((gj0) layoutState.g.getValue()).a;
            // A zero height becomes NaN for the second bound: height 0 gives (0, NaN), while 48
            // gives (48, 48).
            float minHeight = gj0.b(height, 0.0F) ? Float.NaN : height;
            k02 modifier = zu3.L(h02.b, height, minHeight);
            int lineFlag = this.lineFlag ? 1 : 0;
            int lineLimit = this.lineLimit;
            zu3.e0(lineFlag, lineLimit);
            an3 lineStyle = this.lineStyle;
            // The modifier is skipped when limitLines is false, or when the flag is 1 and the
            // limit is Integer.MAX_VALUE; flag 0 with MAX_VALUE still adds it.
            if ((lineFlag != 1 || lineLimit != Integer.MAX_VALUE) && limitLines) {
                modifier = modifier.g(new i31(lineStyle, lineFlag, lineLimit));
            }
            boolean stateChanged = composer.h(layoutState);
            Object remembered = composer.K();
            // The provider is made on the first pass, when K returns the i30.a sentinel, or when
            // layoutState changed; otherwise the stored one is reused.
            if (stateChanged || remembered == i30.a) {
                remembered = new w9(layoutState, (byte) 10);
                composer.e0(remembered);
            }
            uy0 stateProvider = (uy0) remembered;
            dl3 scrollState = this.scrollState;
            df2 orientation = (df2) scrollState.f.getValue();
            int rangeMarker = tm3.c;
            // Offset of the selection end that moved since the previous pass
            int cursorOffset = (int) (selection >> 32);
            long previousSelection = scrollState.e;
            // A selection packs two ints into the high and low words. With previous (3,3) and
            // current (3,7), the high words match and the low words differ, so the offset is 7;
            // when both match, tm3.f decides.
            if (cursorOffset == (int) (previousSelection >> 32)) {
                cursorOffset = (int) (selection & 0xffffffffL);
                if (cursorOffset == (int) (0xffffffffL & previousSelection)) {
                    cursorOffset = tm3.f(selection);
                }
            }
            // This store must come after the comparison; doing it first would make every pass look
            // unchanged and fall through to tm3.f.
            scrollState.e = selection;
            ze text = value.a;
            nt3 transformed = x64.r(transformation, text);
            int ordinal = orientation.ordinal();
            k02 scrollModifier;
            // Ordinal 0 gives c04 and ordinal 1 gives a61; any other ordinal calls pp0.q and
            // returns null without emitting content.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    pp0.q();
                    return null;
                }
                scrollModifier = new a61(scrollState, cursorOffset, transformed, stateProvider);
            } else {
                scrollModifier = new c04(scrollState, cursorOffset, transformed, stateProvider);
            }
            k02 chained = nf1.u(tf2.a(modifier)).g(scrollModifier).g(firstModifier).g(this.secondModifier).g(new ul3(lineStyle)).g(thirdModifier).g(fourthModifier);
            uo brush = this.brush;
            oy3.e(cz3.r(chained, brush), h7.b0(1412697320, new j70(innerState, layoutState, innerFlag, innerController, innerScope, innerCallback, value, innerPolicy, innerContext, brush, lineLimit), composer), composer, 48);
        } else {
            composer.Q();
        }
        // The built path and the skipped path both return ww3.a.
        return ww3.a;
    }
}
