// from StateTask.java, the kind-2 constructor (Compose runtime nested compose of movable content): ComposerImpl internals (context, reader, offsets, pending; Sink, SlotCursor, MovableState) have no public served counterpart, and nothing constructs kind 2
    public StateTask(Composer composer, Sink sink, SlotCursor slotCursor, MovableState movableState) {
        // Kind 2 tags this task for the branch of run() that composes with a borrowed sink and
        // slot cursor; the composer, sink and cursor are kept in second, third and first.
        this.kind = (byte) 2;
        this.second = composer;
        this.third = sink;
        this.first = slotCursor;
    }

// from StateTask.java, kinds 0 to 2 of run(): nothing constructs them; kind 0 needs ResumableLambda kind 7, whose body is lost; kind 1 needs lost classes (TrackOption, ValueHolder, PlayerControlsState.selected); kind 2 is Compose runtime ComposerImpl internals with no public served counterpart
            case 0:
                /**
                 * The work runs inside a ResumableLambda of kind 7 that wraps the action and card
                 * and is launched in the given scope; this case returns unit without using any
                 * result from it.
                 */
                Coroutines.launch((CoroutineScope) obj3, null, new ResumableLambda((Action) obj2, (Card) obj, null, (byte) 7), 3);
                return unit;
            case 1:
                PlayerControlsState playerControlsState = (PlayerControlsState) obj3;
                TrackOption option = (TrackOption) obj2;
                ArrayList options = (ArrayList) obj;
                ValueHolder selected = playerControlsState.selected;
                /**
                 * The selection is replaced only when its current value is one of the options. For
                 * example, with options [A, B] and A selected, it becomes option; with C selected,
                 * it stays C.
                 */
                if (options.contains((TrackOption) selected.getValue())) {
                    selected.setValue(option);
                }
                return unit;
            case 2:
                Composer composer = (Composer) obj3;
                Sink sink = (Sink) obj2;
                SlotCursor reader = (SlotCursor) obj;
                ComposerContext context = composer.context;
                /**
                 * The outer sink is captured before the swap so that the outermost finally puts it
                 * back even if the nested compose throws.
                 */
                Sink previousSink = context.sink;
                try {
                    context.sink = sink;
                    SlotCursor previousReader = composer.reader;
                    int[] previousOffsets = composer.offsets;
                    PendingChanges previousPending = composer.pending;
                    // Offsets and pending changes are cleared so the nested compose does not see
                    // the outer pass's offsets or pending changes; the saved values return in the
                    // middle finally.
                    composer.offsets = null;
                    composer.pending = null;
                    try {
                        composer.reader = reader;
                        boolean wasTracking = context.tracking;
                        try {
                            // Tracking is off only for the nested compose and is set back to its
                            // earlier value, not to true, so an outer pass that was not tracking
                            // stays that way.
                            context.tracking = false;
                            composer.compose(null, null);
                        } finally {
                            context.tracking = wasTracking;
                        }
                    } finally {
                        // The nested finally blocks undo the setup in reverse order: first
                        // tracking, then reader, offsets and pending, then the sink.
                        composer.reader = previousReader;
                        composer.offsets = previousOffsets;
                        composer.pending = previousPending;
                    }
                } finally {
                    context.sink = previousSink;
                }
                return unit;
// from StateTask.java, kinds 5 to 7 of run(): nothing constructs them; library internals with no public served counterpart (Compose reader session map, GraphicsLayer outline update, block list) and lost classes (SessionKey, ReaderSession, ReaderState, LayerScope, NodeOutput, ItemSource, Block)
            case 5:
                SessionKey sessionKey = (SessionKey) obj;
                Function2 function2 = (Function2) obj3;
                ReaderSession readerSession = (ReaderSession) ((ValueRef) obj2).value;
                OpenHashMap openHashMap = readerSession.entries;
                /**
                 * The entries map is built on first use and stored on the session, so later calls
                 * reuse the same map.
                 */
                if (openHashMap == null) {
                    long[] emptyGroup = HashConstants.EMPTY_GROUP;
                    openHashMap = new OpenHashMap();
                    readerSession.entries = openHashMap;
                }
                Object entry = openHashMap.get(sessionKey);
                /**
                 * A key with no entry gets a new SessionEntry bound to this session, so repeated
                 * calls with one key share a single entry.
                 */
                if (entry == null) {
                    entry = new SessionEntry(readerSession);
                    openHashMap.set(sessionKey, entry);
                }
                SessionEntry sessionEntry = (SessionEntry) entry;
                /**
                 * The entry's dirty flag is cleared before the callback receives the entry and its
                 * key.
                 */
                sessionEntry.dirty = false;
                function2.invoke(sessionEntry, sessionKey);
                return unit;
            case 6:
                Callback callback = (Callback) obj3;
                ReaderState readerState = (ReaderState) obj2;
                BooleanRef outlineChanged = (BooleanRef) obj;
                LayerScope layerScope = ReaderState.SCOPE;
                /**
                 * The callback fills the shared SCOPE object, and the fields it sets are then
                 * compared with the values saved on readerState.
                 */
                callback.invoke(layerScope);
                boolean sameShape = Preconditions.areEqual(readerState.shape, layerScope.shape);
                boolean clipChanged = readerState.clip != layerScope.clip;
                Counter outline = layerScope.shape.createOutline(layerScope.size, layerScope.layoutDirection, layerScope.density);
                layerScope.outline = outline;
                boolean boundsChanged = !Preconditions.areEqual(readerState.bounds, outline.getBounds());
                /**
                 * The flag reports only a change of bounds; a change of shape or clip alone leaves
                 * it false.
                 */
                outlineChanged.value = boundsChanged;
                if (!sameShape || clipChanged || boundsChanged) {
                    readerState.shape = layerScope.shape;
                    readerState.clip = layerScope.clip;
                    Counter counter = layerScope.outline;
                    FloatRect bounds = FloatRect.EMPTY;
                    FloatRect floatRect;
                    // With no outline, or an outline without bounds, the stored bounds fall back
                    // to FloatRect.EMPTY.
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
                    // The outer bounds stay EMPTY unless the outline has bounds, which are
                    // converted through toRect.
                    readerState.outerBounds = bounds;
                    // The node is invalidated only after an earlier run, and only when the clip
                    // flag changed or clipping is on and the shape changed. The first run never
                    // invalidates because attached is still false.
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
                if (marker != null) {
                    // The output moves by the relative distance to the marker; with position 4 and
                    // marker offset 10, it advances by 6.
                    nodeOutput.advance(nodeOutput.offsetOf(marker) - nodeOutput.position);
                }
                List blocks = CoroutineScopes.collectBlocks(nodeOutput, null, nodeOutput.position, null);
                Block lastBlock = (Block) CollectionsKt.lastOrNull(blocks);
                /**
                 * The key comes from the last collected block and is null when no blocks were
                 * found.
                 */
                Integer key = lastBlock != null ? lastBlock.key : null;
                List itemsAt = itemSource.itemsAt(key);
                /**
                 * The first item is replaced by a block that keeps its start, has a null middle
                 * field and carries the key. For example, [b1 with start 3, b2] becomes [Block(3,
                 * null, key), b2].
                 */
                if (key != null && !itemsAt.isEmpty()) {
                    Block firstBlock = (Block) CollectionsKt.first(itemsAt);
                    List rest = CollectionsKt.drop(1, itemsAt);
                    int start = firstBlock.start;
                    itemsAt = CollectionsKt.plus(CollectionUtils2.listOf(new Block(start, null, key)), rest);
                }
                /**
                 * The result lists the collected blocks followed by the items, together with the
                 * source's enabled flag.
                 */
                return new BlockList(CollectionsKt.plus(blocks, itemsAt), itemSource.isEnabled());
