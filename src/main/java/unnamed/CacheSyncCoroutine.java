/*
 * Runs a coroutine body that fills a sync queue and prunes a cache to the current key. invoke
 * builds a fresh copy through create, which carries every field over with the new completion, and
 * runs invokeSuspend on that copy. The body acts only when selectedState's source value equals its
 * state value, and either nothing is selected or that state value equals target. It then adds each
 * item to syncer's queue and clears every cache slot whose key differs from the state value's key.
 */
package unnamed;

import java.util.List;

public final class CacheSyncCoroutine extends ei3 implements kz0 {
    public final LayoutStyle selectedState;
    public final ProgressSource repository;
    public final BundleHolder target;
    public final m22 cache;
    public final ValueHolder2 items;
    public final Syncer syncer;

    public CacheSyncCoroutine(LayoutStyle layoutStyle, ProgressSource progressSource, BundleHolder bundleHolder, m22 cacheMap, ValueHolder2 valueHolder2, Syncer syncer, Continuation2 continuation2) {
        super(2, continuation2);
        this.selectedState = layoutStyle;
        this.repository = progressSource;
        this.target = bundleHolder;
        this.cache = cacheMap;
        this.items = valueHolder2;
        this.syncer = syncer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o80 scope = (o80) obj;
        Continuation2 continuation2 = (Continuation2) obj2;

        CacheSyncCoroutine cacheSyncCoroutine = (CacheSyncCoroutine) create(continuation2, scope);
        ww3 unit = ww3.a;

        // Whatever invokeSuspend returns is dropped; invoke always returns the unit value.
        cacheSyncCoroutine.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Continuation2 create(Continuation2 completion, Object obj) {
        ValueHolder2 valueHolder2 = this.items;
        Syncer syncer =  this.syncer;

        return new CacheSyncCoroutine(
                this.selectedState,
                this.repository,
                this.target,
                this.cache,
                valueHolder2,
                syncer,
                completion
        );
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Counter.throwOnFailure(obj);
        LayoutStyle selectedState = this.selectedState;
        Object value1 = selectedState.source.value();
        rh2 state = selectedState.state;

        if (nf1.isEqual(value1, state.getValue())) {
            SelectionState selectionState = this.repository.owner.selection;
            Object value2 = selectionState.get();

            // A null selection lets the sync run for any state value; otherwise the state value
            // must equal target.
            if (value2 == null || nf1.isEqual(state.getValue(), this.target)) {
                List<BundleHolder> itemList = (List<BundleHolder>) items.getValue();

                for (BundleHolder item: itemList) {
                    syncer.getQueue().add(item);
                }

                m22 cacheMap = this.cache;

                long[] control = cacheMap.control;
                // Each long packs eight one-byte slot markers; with fewer than two words in
                // control, length is negative and no slot is scanned.
                int length = control.length - 2;

                if (length >= 0) {
                    // drop every cached entry whose key differs from the current state's key
                    for (int i = 0; i <= length; i++) {
                        long group = control[i];

                        if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                            // limit is 8 for every word before index length and 7 at length
                            // itself: there ~(i - length) is -1, and its top bit shifted down
                            // gives 1.
                            int limit = 8 - (~(i - length) >>> 31);
                            for (int j = 0; j < limit; j++) {
                                // Only slots whose low marker byte is below 128 are read; the
                                // shift after each slot brings the next byte down.
                                if ((255 & group) < 128) {
                                    int slot = (i << 3) + j;
                                    String key = (String) cacheMap.keys[slot];
                                    float value = cacheMap.values[slot];

                                    if (!nf1.isEqual(key, ((BundleHolder) state.getValue()).key)) {
                                        cacheMap.size-- ;

                                        int mask = cacheMap.mask;
                                        long[] control2 = cacheMap.control;

                                        // index and index2 both get the same new marker word. With
                                        // mask 31, slot 21 gives index 2, index2 2 and shift 40,
                                        // but slot 3 gives index 0, index2 4 and shift 24, so two
                                        // words change.
                                        int index2 = ((slot - 7) & mask) + (mask & 7) >> 3;
                                        int index = slot >> 3;
                                        int shift = (slot & 7) << 3;

                                        long clearMask = (255L << shift) ^ -1;
                                        long deletedMarker = 254L << shift;

                                        control2[index2] = control2[index] = (control2[index] & clearMask) | deletedMarker;
                                        cacheMap.keys[slot] = null;
                                    }
                                }
                                group >>= 8;
                            }
                            if (limit != 8) break;
                        }
                        if (i == length) break;
                    }
                }
            }
        }

        return ww3.a;
    }
}
