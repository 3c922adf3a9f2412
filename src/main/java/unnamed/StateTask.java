package unnamed;

import android.content.SharedPreferences;

import app.tv.kimix.data.model.Card;
import app.tv.kimix.data.model.ProgressEntry;
import app.tv.kimix.data.model.Torrent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One Action that runs one of several small tasks chosen by kind. The three slots hold different
 * types per kind, and run() casts them as that kind expects.
 */
public final class StateTask implements Action {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Slot order is not argument order: obj goes to second, obj2 to third and obj3 to first.
     * Callers must pass values so that run() finds each one in the slot it reads.
     */
    public StateTask(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.second = obj;
        this.third = obj2;
        this.first = obj3;
    }

    /**
     * Always kind 2. The MovableState argument is not stored.
     */
    public StateTask(Composer composer, Sink sink, SlotCursor slotCursor, MovableState movableState) {
        this.kind = (byte) 2;
        this.second = composer;
        this.third = sink;
        this.first = slotCursor;
    }

    /**
     * Always kind 3, with card in first, progressEntry in second and the state to set in third.
     */
    public StateTask(Card card, ProgressEntry progressEntry, MutableState mutableState) {
        this.kind = (byte) 3;
        this.first = card;
        this.second = progressEntry;
        this.third = mutableState;
    }

    @Override // unnamed.Action
    public final Object run() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.first;
        Object obj2 = this.third;
        Object obj3 = this.second;
        switch (this.kind) {
            case 0:
                Coroutines.launch((CoroutineScope) obj3, null, new ResumableLambda((Action) obj2, (Card) obj, null, (byte) 7), 3);
                return unit;
            case 1:
                PlayerControlsState playerControlsState = (PlayerControlsState) obj3;
                TrackOption option = (TrackOption) obj2;
                ArrayList options = (ArrayList) obj;
                ValueHolder selected = playerControlsState.selected;
                // The selection is replaced only while the current value is one of the listed
                // options. Otherwise it is left as it is.
                if (options.contains((TrackOption) selected.getValue())) {
                    selected.setValue(option);
                }
                return unit;
            case 2:
                Composer composer = (Composer) obj3;
                Sink sink = (Sink) obj2;
                SlotCursor reader = (SlotCursor) obj;
                ComposerContext context = composer.context;
                Sink previousSink = context.sink;
                // Sink, reader, offsets, pending and tracking are swapped for one nested compose.
                // Each is restored in a finally block, in reverse order, so the outer state comes
                // back even if compose throws.
                try {
                    context.sink = sink;
                    SlotCursor previousReader = composer.reader;
                    int[] previousOffsets = composer.offsets;
                    PendingChanges previousPending = composer.pending;
                    // Cleared so the nested compose does not see the outer offsets or pending
                    // changes.
                    composer.offsets = null;
                    composer.pending = null;
                    try {
                        composer.reader = reader;
                        boolean wasTracking = context.tracking;
                        try {
                            context.tracking = false;
                            composer.compose(null, null);
                        } finally {
                            context.tracking = wasTracking;
                        }
                    } finally {
                        composer.reader = previousReader;
                        composer.offsets = previousOffsets;
                        composer.pending = previousPending;
                    }
                } finally {
                    context.sink = previousSink;
                }
                return unit;
            case 3:
                Card card = (Card) obj;
                ProgressEntry progressEntry = (ProgressEntry) obj3;
                SubscriptionRefresher subscriptionRefresher = SubscriptionRefresher.INSTANCE;
                // While blocked, only the error handler runs and no resume request is published.
                if (SubscriptionRefresher.isSubscriptionBlocked()) {
                    SubscriptionRefresher.handleError(null);
                } else {
                    ((MutableState) obj2).setValue(new ResumeRequest(card, UiHelpers.toPlaybackPosition(ProgressUtils.progressOf(progressEntry))));
                }
                return unit;
            case 4:
                HistoryViewModel historyViewModel = (HistoryViewModel) obj3;
                ProgressEntry progressEntry2 = (ProgressEntry) obj2;
                MutableState dialogState = (MutableState) obj;
                Card removedCard = progressEntry2.card;
                StateFlowImpl stateFlowImpl = historyViewModel.state;
                HistoryState historyState = (HistoryState) stateFlowImpl.getValue();
                Iterable iterable = ((HistoryState) stateFlowImpl.getValue()).all;
                ArrayList arrayList = new ArrayList();
                // Drops every entry whose card id matches the removed card, so duplicates for that
                // card go too.
                for (Object obj4 : iterable) {
                    if (!Preconditions.areEqual(((ProgressEntry) obj4).card.cardId, removedCard.cardId)) {
                        arrayList.add(obj4);
                    }
                }
                stateFlowImpl.updateState(null, HistoryState.copy(historyState, false, null, arrayList, null, 0, 0, false, 123));
                ProgressFilters progressFilters = ProgressFilters.INSTANCE;
                String str = removedCard.cardId;
                str.getClass();
                // Load before reading, so the copy starts from the stored filters. The copy keeps
                // key order, and the filters are replaced with a read-only map before save().
                ProgressFilters.load();
                Map filters = ProgressFilters.getFilters();
                filters.getClass();
                LinkedHashMap updated = new LinkedHashMap(filters);
                updated.remove(str);
                ProgressFilters.setFilters(Maps.toReadOnlyMap(updated));
                ProgressFilters.save();
                Coroutines.launch(AutofillUtils.viewModelScope(historyViewModel), null, new SuspendWorker(progressEntry2, null, (byte) 4), 3);
                // The dialog closes last, after the list, filters and background removal are
                // updated.
                dialogState.setValue(null);
                return unit;
            case 5:
                SessionKey sessionKey = (SessionKey) obj;
                Function2 function2 = (Function2) obj3;
                ReaderSession readerSession = (ReaderSession) ((ValueRef) obj2).value;
                OpenHashMap openHashMap = readerSession.entries;
                // The entries map is created on first use.
                if (openHashMap == null) {
                    long[] emptyGroup = HashConstants.EMPTY_GROUP;
                    openHashMap = new OpenHashMap();
                    readerSession.entries = openHashMap;
                }
                Object entry = openHashMap.get(sessionKey);
                // One SessionEntry per key, reused on later calls.
                if (entry == null) {
                    entry = new SessionEntry(readerSession);
                    openHashMap.set(sessionKey, entry);
                }
                SessionEntry sessionEntry = (SessionEntry) entry;
                // Reset on every call before the callback runs, whether the entry is new or
                // reused.
                sessionEntry.dirty = false;
                function2.invoke(sessionEntry, sessionKey);
                return unit;
            case 6:
                Callback callback = (Callback) obj3;
                ReaderState readerState = (ReaderState) obj2;
                BooleanRef outlineChanged = (BooleanRef) obj;
                // The callback fills the shared SCOPE. Its values are then compared with those
                // held by readerState.
                LayerScope layerScope = ReaderState.SCOPE;
                callback.invoke(layerScope);
                boolean sameShape = Preconditions.areEqual(readerState.shape, layerScope.shape);
                boolean clipChanged = readerState.clip != layerScope.clip;
                Counter outline = layerScope.shape.createOutline(layerScope.size, layerScope.layoutDirection, layerScope.density);
                layerScope.outline = outline;
                boolean boundsChanged = !Preconditions.areEqual(readerState.bounds, outline.getBounds());
                // Reports only a change of bounds, not a change of shape or clip.
                outlineChanged.value = boundsChanged;
                if (!sameShape || clipChanged || boundsChanged) {
                    readerState.shape = layerScope.shape;
                    readerState.clip = layerScope.clip;
                    Counter counter = layerScope.outline;
                    // Both bounds fall back to FloatRect.EMPTY when there is no outline or it has
                    // no bounds.
                    FloatRect bounds = FloatRect.EMPTY;
                    FloatRect floatRect;
                    if (counter == null || (floatRect = counter.getBounds()) == null) {
                        floatRect = bounds;
                    }
                    readerState.bounds = floatRect;
                    Counter counter2 = layerScope.outline;
                    if (counter2 != null) {
                        FloatRect outlineBounds = counter2.getBounds();
                        if (outlineBounds != null) {
                            RectF2 rect = ProgressUtils.toRect(outlineBounds);
                            bounds = new FloatRect(rect.left, rect.top, rect.right, rect.bottom);
                        }
                    }
                    readerState.outerBounds = bounds;
                    // attached is false until the first run ends, so the first run never
                    // invalidates. Later runs invalidate when the clip flag flips, or when the
                    // shape changes while clipping.
                    if (readerState.attached && (clipChanged || (readerState.clip && !sameShape))) {
                        readerState.node.invalidate();
                    }
                }
                readerState.attached = true;
                return unit;
            case 7:
                Marker marker = (Marker) obj3;
                NodeOutput nodeOutput = (NodeOutput) obj2;
                ItemSource itemSource = (ItemSource) obj;
                // Advance to the marker first, so blocks are collected from that position.
                if (marker != null) {
                    nodeOutput.advance(nodeOutput.offsetOf(marker) - nodeOutput.position);
                }
                List blocks = CoroutineScopes.collectBlocks(nodeOutput, null, nodeOutput.position, null);
                Block lastBlock = (Block) CollectionsKt.lastOrNull(blocks);
                Integer key = lastBlock != null ? lastBlock.key : null;
                List itemsAt = itemSource.itemsAt(key);
                // The first item is replaced by a Block with the same start that carries the key
                // of the last collected block.
                if (key != null && !itemsAt.isEmpty()) {
                    Block firstBlock = (Block) CollectionsKt.first(itemsAt);
                    List rest = CollectionsKt.drop(1, itemsAt);
                    int start = firstBlock.start;
                    itemsAt = CollectionsKt.plus(CollectionUtils2.listOf(new Block(start, null, key)), rest);
                }
                return new BlockList(CollectionsKt.plus(blocks, itemsAt), itemSource.isEnabled());
            case 8:
                List roots = (List) obj3;
                CacheRoot current = (CacheRoot) obj2;
                MutableState rootState = (MutableState) obj;
                TorrentSession torrentSession = TorrentSession.INSTANCE;
                // The root changes only while no torrent session is active.
                if (!TorrentSession.isActive()) {
                    // move on to the next cache root, wrapping around at the end
                    CacheRoot next = (CacheRoot) roots.get((roots.indexOf(current) + 1) % roots.size());
                    rootState.setValue(next.path);
                    Settings settings = Settings.INSTANCE;
                    String path = next.path;
                    SharedPreferences sp = Settings.sp;
                    // Throws when Settings has not been initialised yet.
                    if (sp == null) {
                        Preconditions.throwUninitialized("sp");
                        throw null;
                    }
                    // apply() stores the new root without waiting for the write to finish.
                    sp.edit().putString("torrent_cache_root", path).apply();
                }
                return unit;
            case 9:
                State state = (MutableState) obj2;
                Long l = (Long) obj3;
                boolean booleanValue = ((Boolean) state.getValue()).booleanValue();
                MutableState mutableState3 = (MutableState) obj;
                // Sets true only while the flag is false and l is positive. A null or non-positive
                // l changes nothing.
                if (!booleanValue && l != null && l.longValue() > 0) {
                    mutableState3.setValue(Boolean.TRUE);
                }
                return unit;
            default:
                // Handles kind 10 and any other kind not listed above.
                TorrentViewModel torrentViewModel = (TorrentViewModel) obj3;
                Torrent torrent = (Torrent) obj2;
                torrentViewModel.getClass();
                Coroutines.launch(AutofillUtils.viewModelScope(torrentViewModel), null, new SuspendTask(torrentViewModel, torrent, new ProviderCallback((Function2) obj, torrent, (byte) 24), null, (byte) 9), 3);
                return unit;
        }
    }
}
