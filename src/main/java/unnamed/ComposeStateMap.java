/*
 * Wraps a StateRegistryImpl built from initialMap and a save check tied to the wrapped registry.
 * provide, lookup, containsItem and snapshot go to that delegate; renderItem and discard go to the
 * listener StateHolder. renderItem also attaches a disposable effect keyed on the item. snapshot
 * first asks the listener to discard each key held in backingSet, then returns the delegate's
 * snapshot.
 */
package unnamed;

import java.util.Map;

public final class ComposeStateMap implements StateRegistry, StateHolder {
    public final StateRegistryImpl mapDelegate;
    public final StateHolder listener;
    public final SlotSet backingSet;

    public ComposeStateMap(StateRegistry wrapped, Map initialMap, StateHolder listener) {
        ErrorCallback canSave = new ErrorCallback(wrapped, (byte) 24);
        SaverSpec defaultSaver = RegistryDefaults.DEFAULT_SAVER;
        this.mapDelegate = new StateRegistryImpl(initialMap, canSave);
        this.listener = listener;
        SlotSet emptySet = SlotSets.EMPTY;
        this.backingSet = new SlotSet();
    }

    @Override
    public final RegistryEntry provide(String key, Action defaultValue) {
        return this.mapDelegate.provide(key, defaultValue);
    }

    @Override
    public final void renderItem(Object obj, ContentLambda content, ComposeContext composer, int i) {
        // i2 collects change bits for the three parameters. For each slot the caller left at zero
        // in i, it gets 4, 32 or 256 when obj, content or this changed, and 2, 16 or 128 when
        // unchanged; slots the caller filled keep the caller's bits.
        int i2;
        composer.startGroup(-858296452);
        if ((i & 6) == 0) {
            if (composer.changed(obj)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            int i3 = 16;
            if (composer.changed(content)) {
                i3 = 32;
            }
            i2 |= i3;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(this) ? 256 : 128;
        }
        // The masked value equals 146 (2+16+128) only when all three slots report unchanged. For
        // example, i=0 with nothing changed gives i2=146, so shouldExecute gets false as its
        // second argument.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // Mask 126 passes the listener only the bits of the obj and content slots, not the
            // slot for this.
            this.listener.renderItem(obj, content, composer, i2 & 126);
            // The DisposeLambda is rebuilt when this or obj changed or nothing is remembered yet,
            // so the effect is bound to the current item.
            boolean changed = composer.changed(this) | composer.changed(obj);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposeSentinels.EMPTY) {
                remembered = new DisposeLambda(this, obj, (byte) 12);
                composer.updateRememberedValue(remembered);
            }
            CoroutineUtils.disposableEffect(obj, (Action1) remembered, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endGroup();
        // A non-null scope gets a RestartLambda holding the original i, so a restart reruns
        // renderItem with the same arguments.
        if (scope != null) {
            scope.updateBlock = new RestartLambda(this, obj, content, i, (byte) 2);
        }
    }

    @Override
    public final boolean containsItem(Object entity) {
        return this.mapDelegate.containsItem(entity);
    }

    @Override
    public final Map snapshot() {
        SlotSet set = this.backingSet;
        Object[] visibleValues = set.elements;
        long[] metadata = set.metadata;
        int length = metadata.length - 2;
        if (length >= 0) {
            int i = 0;
            // Walks the slot groups; a metadata byte below 0x80 marks an occupied slot whose key is discarded.
            while (true) {
                long j = metadata[i];
                // When a group's metadata word matches the constant under the mask, the whole
                // group is skipped; only the other groups are scanned byte by byte.
                if (((((~j) << 7) & j) & 0x8080808080808080L) != -9187201950435737472L) {
                    int i2 = 8;
                    // i3 is 8 for every group before the last; for the last group (i == length) it
                    // is 7, and the scan stops after that group's byte loop.
                    int i3 = 8 - ((~(i - length)) >>> 31);
                    int i4 = 0;
                    while (i4 < i3) {
                        if ((255 & j) < 128) {
                            // The slot index is group*8 + position; for example, group 2, byte 3
                            // reads elements[19].
                            Object key = visibleValues[(i << 3) + i4];
                            this.listener.discard(key);
                        }
                        j >>= i2;
                        i4++;
                        i2 = 8;
                    }
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return this.mapDelegate.snapshot();
    }

    @Override
    public final Object lookup(String key) {
        return this.mapDelegate.lookup(key);
    }

    @Override
    public final void discard(Object obj) {
        this.listener.discard(obj);
    }
}
