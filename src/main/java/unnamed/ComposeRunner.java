/*
 * Runs one of four composable calls, chosen by the kind byte, whenever j is invoked with a
 * composer and a change mask, passing the stored target and flag along. Kinds 0 to 2 forward the
 * composer from the first argument to another renderer. The default kind draws a row of a badge or
 * fallback icon, then a spacer, then a label whose text the flag picks.
 */
package unnamed;

public final class ComposeRunner implements kz0 {
    public final byte kind;
    public final Object target;
    public final boolean flag;

    public ComposeRunner(BadgeInfo badge, boolean flag) {
        this.kind = 3;
        this.target = badge;
        this.flag = flag;
    }

    public ComposeRunner(Object obj, boolean z, int i, byte b) {
        this.kind = b;
        this.target = obj;
        this.flag = z;
    }

    /**
     * The int flag becomes a boolean, so any nonzero value counts as true.
     */
    public ComposeRunner(k02 modifier, int i, int flag) {
        this.kind = 0;
        this.target = modifier;
        this.flag = flag != 0;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        byte b = this.kind;
        ww3 unit = ww3.a;
        boolean z = this.flag;
        Object obj3 = this.target;
        switch (b) {
            case 0:
                y7.b((k02) obj3, (f01) obj, ComposeUtils.J(1), z ? 1 : 0);
                return unit;
            case 1:
                CoroutineScopes.i((PointerState) obj3, z, (f01) obj, ComposeUtils.J(1));
                return unit;
            case 2:
                CommonUtils.renderSessionCard((PlaybackController) obj3, z, (f01) obj, ComposeUtils.J(9));
                return unit;
            default:
                BadgeInfo badge = (BadgeInfo) obj3;
                f01 composer = (f01) obj;
                int changed = (Integer) obj2;
                // Bit 1 of changed, and whether its low two bits equal 2, go to composer.N; for
                // example changed 2 passes 0 and false, changed 3 passes 1 and true, and a false
                // result takes the Q path instead of drawing.
                if (!composer.N(changed & 1, (changed & 3) != 2)) {
                    composer.Q();
                } else {
                    h02 modifier = h02.b;
                    if (badge != null) {
                        composer.V(33429790);
                        CommonUtils.renderBadge(badge, composer, 0);
                        composer.p(false);
                    } else {
                        composer.V(33500904);
                        a91.a((x91) IconBuilder.g.getValue(), null, AnimationUtils.paddingUniform(modifier, 18.0f), 0L, composer, 432, 8);
                        composer.p(false);
                    }
                    ComposeUtils.h(composer, AnimationUtils.paddingStart(modifier, 10.0f));
                    im3.b(z ? "Смотреть следующую" : "Смотреть", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bn3.h, composer, 0, 0, 65534);
                }
                return unit;
        }
    }
}
