package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.textclassifier.TextClassification;

import app.tv.kimix.data.model.Card;
import app.tv.kimix.data.model.CommentThread;
import app.tv.kimix.data.model.FilmixCandidate;
import app.tv.kimix.data.model.KidsRow;
import app.tv.kimix.data.model.OnlineSummary;
import app.tv.kimix.data.model.ProgressEntry;
import app.tv.kimix.data.model.WatchlistEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Runs one of 29 small actions chosen by kind, using first and second as that action's two inputs.
 * Each branch casts them to its own types, so a kind paired with the wrong objects fails with
 * ClassCastException. Kinds 0 to 27 have their own branch and any other value takes the default
 * branch.
 */
public final class SwitchTask implements Action {
    public final byte kind;
    public final Object first;
    public final Object second;

    public SwitchTask(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Returns Unit.INSTANCE for actions that only have side effects. The branches that produce a
     * value return it directly, and can return null.
     */
    @Override
    public final Object run() {
        Object first = this.first;
        Object second = this.second;
        EditableRange liveReader = null;
        Object listState = null;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return ContentView.hitTest((ContentView)first, (MotionEvent)second);
            case 1: {
                ScrollSession scrollSession = (ScrollSession)first;
                ScrollHost host = (ScrollHost)second;
                AnimatedFloat xAnim = scrollSession.xRange;
                AnimatedFloat yAnim = scrollSession.yRange;
                Float lastX = scrollSession.lastX;
                Float lastY = scrollSession.lastY;
                // The delta is zero unless both the animated range and the previous reading exist.
                // On the first call lastX is null, so nothing is moved until a second reading
                // arrives.
                float dx = xAnim != null && lastX != null ? ((Number) xAnim.value.run()).floatValue() - lastX : 0f;
                float dy = yAnim != null && lastY != null ? ((Number) yAnim.value.run()).floatValue() - lastY : 0f;
                // Bounds, invalidation and track registration happen only when the position
                // actually changed.
                if (dx != 0f || dy != 0f) {
                    int rootId = host.resolveId(scrollSession.nodeId);
                    ViewNode primaryNode = (ViewNode) host.currentNodes().get(host.primaryNodeId);
                    if (primaryNode != null) {
                        // A failed bounds update on the primary node is swallowed. It must not
                        // stop the secondary node or the root from being updated.
                        try {
                            NodeInfoWrapper primaryInfo = host.primaryNodeInfo;
                            if (primaryInfo != null) {
                                Rect rect = host.boundsOf(primaryNode);
                                primaryInfo.info.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException ignored) {
                            // 节点信息无法更新时忽略
                        }
                    }
                    ViewNode secondaryNode = (ViewNode) host.currentNodes().get(host.secondaryNodeId);
                    if (secondaryNode != null) {
                        try {
                            NodeInfoWrapper secondaryInfo = host.secondaryNodeInfo;
                            if (secondaryInfo != null) {
                                Rect rect = host.boundsOf(secondaryNode);
                                secondaryInfo.info.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException ignored) {
                            // 节点信息无法更新时忽略
                        }
                    }
                    host.view.invalidate();
                    ViewNode rootNode = (ViewNode) host.currentNodes().get(rootId);
                    if (rootNode != null && rootNode.node != null) {
                        LayoutNode layout = rootNode.node.layoutNode;
                        if (layout != null) {
                            if (xAnim != null) {
                                // The tracks are keyed by the resolved root id, not the session's
                                // raw nodeId.
                                host.xTrack.put(rootId, xAnim);
                            }
                            if (yAnim != null) {
                                host.yTrack.put(rootId, yAnim);
                            }
                            host.notifyLayoutChanged(layout);
                        }
                    }
                }
                // The last values are recorded on every call, moved or not. The next delta is
                // therefore measured from this reading.
                if (xAnim != null) {
                    scrollSession.lastX = (Float) (xAnim.value.run());
                }
                if (yAnim != null) {
                    scrollSession.lastY = (Float) (yAnim.value.run());
                }
                return unit;
            }
            case 2: {
                Holder holder = (Holder)first;
                Action action = (Action)second;
                holder.value = action.run();
                return unit;
            }
            case 3: {
                Pair updated = (Pair) first;
                MutableState trackState = (MutableState) second;
                // The state is written only when either half of the pair differs, so an equal pair
                // leaves it untouched.
                if (!Objects.equal(updated.first, ((Pair) trackState.getValue()).first)
                        || !ContentTypes.equal(updated.second, ((Pair) trackState.getValue()).second)) {
                    trackState.setValue(updated);
                }
                return unit;
            }
            case 4: {
                Action action = (Action) first;
                Handle handle = (Handle) second;
                // The action always completes before the handle's callback runs.
                action.run();
                handle.callback.run();
                return unit;
            }
            case 5: {
                CoroutineScope scope = (CoroutineScope) first;
                Card card = (Card) second;
                CoroutineRunner.launch(scope, null, new ShelfTask(card, null, (byte) 0), 3);
                return unit;
            }
            case 6:
                ((Callback)first).invoke((CommentThread)second);
                return unit;
            case 7: {
                Composer composer = ((ComposerHolder)first).composer;
                SlotTable table = composer.slotTable;
                SlotReader reader = table.openReader();
                try {
                    // Scans every group for the first node or slot that is second itself, or is a
                    // ProvidedValue whose value is second. Both checks compare by identity.
                    for (int index = 0; index < table.groupsSize; index++) {
                        if (reader.isNode(index)) {
                            Object group = reader.node(index);
                            boolean matches;
                            if (group == second) {
                                matches = true;
                            } else {
                                ProvidedValue provided = group instanceof ProvidedValue ? (ProvidedValue) group : null;
                                matches = (provided != null ? provided.value : null) == second;
                            }
                            // Only the first match is kept. Later matches in the scan are ignored.
                            if (matches && liveReader == null) {
                                liveReader = new EditableRange(index, null);
                            }
                        }
                        // Groups are stored 5 ints per group, with the data anchor in field 4. For
                        // index 2, the next group's anchor is groups[3 * 5 + 4], which is
                        // groups[19].
                        int[] groups = reader.groups;
                        int strDataStart = SlotTableKt.dataAnchor(groups, index);
                        int endDataStart;
                        if (index + 1 < reader.groupsSize) {
                            endDataStart = groups[((index + 1)) * 5 + 4];
                        } else {
                            endDataStart = reader.slotsSize;
                        }
                        int count = endDataStart - strDataStart;
                        for (int offset = 0; offset < count; offset++) {
                            Object slotValue = reader.slot(index, offset);
                            boolean matches;
                            if (slotValue == second) {
                                matches = true;
                            } else {
                                ProvidedValue provided = slotValue instanceof ProvidedValue ? (ProvidedValue) slotValue : null;
                                matches = (provided != null ? provided.value : null) == second;
                            }
                            if (matches && liveReader == null) {
                                liveReader = new EditableRange(index, offset);
                            }
                        }
                    }
                } finally {
                    // The reader is closed even if a lookup throws. A second reader is opened
                    // below only when a match was found.
                    reader.close();
                }
                listState = liveReader;
                // With no match the result carries an empty list instead of null.
                List extraData = EmptyList.INSTANCE;
                if (listState != null) {
                    int start = liveReader.group;
                    Integer keysLength = liveReader.slot;
                    reader = table.openReader();
                    List keys;
                    try {
                        keys = MediaMapping.locate(reader, start, keysLength);
                    } finally {
                        reader.close();
                    }
                    extraData = CollectionUtils.concat(keys, composer.currentItems());
                }
                return new Result20(extraData, composer.compositionData);
            }
            case 8: {
                PlaybackController controller = (PlaybackController) first;
                PlayerControlsMode mode = (PlayerControlsMode) second;
                SettingsStore store = controller.settings;
                Counter counter = store.panelCounter;
                MutableFlag pref = store.mode;
                // The mode is stored before branching, so ordinals 2 to 7 store it a second time
                // after prepareModeChange.
                pref.setValue(mode);
                switch (mode.ordinal()) {
                    case 0:
                        controller.applyDefaultMode();
                        break;
                    case 1:
                        controller.applyAlternateMode();
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        controller.prepareModeChange();
                        pref.setValue(mode);
                        store.lastMode.setValue(mode);
                        // Ordinals 2 to 7 bump the panel counter once per call and open PANEL.
                        counter.set(counter.get() + 1);
                        store.setPanel(PlayerPanel.PANEL);
                        break;
                    default:
                        Logger3.failNoBranch();
                        // An unexpected ordinal returns null here, because listState is still null
                        // at this point.
                        return listState;
                }
                // When the chosen branch leaves no panel open, the BUTTONS panel is shown and the
                // store is refreshed.
                if (!store.hasOpenPanel()) {
                    store.setPanel(PlayerPanel.BUTTONS);
                    store.refresh();
                }
                return unit;
            }
            case 9: {
                long combined = PackingUtils.pack(((Measurer) first).measure((TextLayoutLine) (((Action) second).run())));
                return new PackedIntPair(combined);
            }
            case 10: {
                Handler2 owner = (Handler2) first;
                ClosableChannelHolder item = (ClosableChannelHolder) second;
                owner.listener.invoke(item);
                return unit;
            }
            case 11: {
                EnumSpec spec = (EnumSpec) first;
                String name = (String) second;
                Descriptor cached = spec.descriptor;
                // A new descriptor is built only when the spec has none. Elements are added in
                // enum declaration order.
                if (cached == null) {
                    Enum[] entries = spec.values;
                    cached = new EnumDescriptor(name, entries.length);
                    for (Enum entry : entries) {
                        String entryName = entry.name();
                        cached.addElement(entryName, false);
                    }
                }
                return cached;
            }
            case 12:
                ((Callback)first).invoke((FilmixCandidate)second);
                return unit;
            case 13: {
                Holder wrapper = (Holder) first;
                Flow flow = (Flow) second;
                wrapper.value = CoroutineUtils.resolve(flow, EmptyStringSet.INSTANCE);
                return unit;
            }
            case 14: {
                Holder wrapper = (Holder) first;
                wrapper.value = ((Flow2)second).current();
                return unit;
            }
            case 15: {
                ProgressEntry entry = (ProgressEntry) first;
                MutableState state = (MutableState) second;
                state.setValue(entry);
                return unit;
            }
            case 16: {
                HistoryHolder holder = (HistoryHolder) first;
                MutableState dialogOpen = (MutableState) second;
                ProgressFilters filters = ProgressFilters.INSTANCE;
                // The filters are updated from the current items before the history task is
                // launched. The dialog closes last.
                ProgressFilters.update(((HistoryState) holder.uiState.getValue()).items, true);
                CoroutineRunner.launch(ViewModelKt.scopeOf(holder), null, new HistoryTask(holder, null, (byte) 2), 3);
                dialogOpen.setValue(false);
                return unit;
            }
            case 17: {
                ViewHolder host = (ViewHolder)first;
                host.show((BaseFragment)second);
                return unit;
            }
            case 18: {
                KidsViewModel owner = (KidsViewModel)first;
                KidsRow item = (KidsRow)second;
                // The section is reset from the row's id and title with an empty list before
                // reload is called.
                owner.uiState.update(null, KidsState.withSection((KidsState)owner.uiState.getValue(), new SectionState(item.id, item.title, EmptyList.INSTANCE, 0, 0, true, null)));
                owner.reload();
                return unit;
            }
            case 19: {
                Job2 job = (Job2) second;
                OnlineSummary attempt = (OnlineSummary) first;
                // A non-null summary only triggers refresh. Otherwise any previous load job is
                // cancelled before a new one is launched and stored, so only one load job is
                // tracked.
                if (attempt != null) {
                    job.refresh();
                } else {
                    CancellableJob cancellable = job.loadJob;
                    if (cancellable != null) {
                        cancellable.cancel(null);
                    }
                    job.loadJob = CoroutineRunner.launch(ViewModelKt.scopeOf(job), null, new LoadTask(job, null, null, (byte) 20), 3);
                }
                return unit;
            }
            case 20: {
                ShelfState state = (ShelfState) first;
                String cardId = ((Card) second).id;
                StateFlowImpl shelf = state.uiState;
                RecommendationsState shelfState = (RecommendationsState) shelf.getValue();
                Iterable in = shelfState.sections;
                // The list is presized to the number of sections, or to 10 when sizeOrDefault
                // cannot tell the size.
                ArrayList list = new ArrayList(CollectionSizing.sizeOrDefault(in, 10));
                for (Object item : in) {
                    SectionItem section = (SectionItem) item;
                    Iterable sbContext = section.cards;
                    ArrayList sectionBuilder = new ArrayList();
                    for (Object item0 : sbContext) {
                        // Every card with this id is removed from every section, not just the
                        // first one found.
                        if (!ContentTypes.equal(((Card) item0).id, cardId)) {
                            sectionBuilder.add(item0);
                        }
                    }
                    list.add(SectionItem.copy(section, sectionBuilder, null, 27));
                }
                List updatedSections = new ArrayList();
                for (Object item : list) {
                    // Sections that end up empty are dropped from the result.
                    if (!((SectionItem) item).cards.isEmpty()) {
                        updatedSections.add(item);
                    }
                }
                Iterable bottomRow = shelfState.cards;
                ArrayList bottomRowBuilder = new ArrayList();
                // The same card is also removed from the bottom row.
                for (Object item : bottomRow) {
                    if (!ContentTypes.equal(((Card) item).id, cardId)) {
                        bottomRowBuilder.add(item);
                    }
                }
                shelf.update(null, RecommendationsState.copy(shelfState, false, null, updatedSections, bottomRowBuilder, 0, 0, false, 115));
                return unit;
            }
            case 21: {
                RegexWrapper pattern = (RegexWrapper) first;
                CharSequence input = (CharSequence) second;
                Matcher matcher = pattern.compiled.matcher(input);
                // The search starts at index 0. When there is no match the branch returns null.
                return matcher.find(0) ? new RegexMatch(matcher, input) : listState;
            }
            case 22: {
                Context context = (Context) first;
                TextClassification classification = (TextClassification) second;
                CharSequence label = classification.getText();
                PendingIntent intent = PendingIntent.getActivity(
                    context,
                    label != null ? label.hashCode() : 0,
                    classification.getIntent(),
                    201326592
                );
                BoundsUtils.send(intent);
                return unit;
            }
            case 23: {
                CoroutineScope scope = (CoroutineScope) first;
                Callback callback = (Callback) second;
                CoroutineRunner.launch(scope, null, new ShowTask(callback, null, (byte) 1), 1);
                return unit;
            }
            case 24: {
                PointerState state = (PointerState) first;
                MutableState sizeState = (MutableState) second;
                long size = ((PackedSize) (sizeState.getValue())).packed;
                // Every path that lacks a drag position, text, handle, layout or line returns this
                // same fallback value.
                long fallback = 9205357640488583168L;
                FloatUtils2 pointerOffset = state.dragPosition();
                if (pointerOffset != null) {
                    long defaultOffset = pointerOffset.packed;
                    TextInput input = state.displayText();
                    // Empty text gives the fallback, and so does a handle with no mapping.
                    if (input != null && input.text.length() != 0) {
                        TextSelection mode = (TextSelection) state.activeHandle.getValue();
                        int v = mode == null ? -1 : SelectionMapping.$SwitchMap$unnamed$TextSelection[mode.ordinal()];
                        if (v != -1) {
                            int target;
                            if (v != 1 && v != 2) {
                                if (v != 3) {
                                    Logger3.failNoBranch();
                                    return listState;
                                }
                                long packedOffsets = state.fieldValue().first;
                                int marker = Objects.MARKER;
                                // For mapping 3 the target offset is the low 32 bits of the packed
                                // pair. For 0x0000000500000009 that is 9.
                                target = (int) (packedOffsets & Integer.toUnsignedLong(-1));
                            } else {
                                long packedOffsets = state.fieldValue().first;
                                int marker = Objects.MARKER;
                                // For mappings 1 and 2 the target offset is the high 32 bits. For
                                // 0x0000000500000009 that is 5.
                                target = (int) (packedOffsets >> 32);
                            }
                            TextLayoutResult layout1 = state.layoutState;
                            if (layout1 != null) {
                                TextLayoutRect rect = layout1.layout();
                                if (rect != null) {
                                    TextLayoutResult derivedLayout = state.layoutState;
                                    if (derivedLayout != null) {
                                        TextInput value = derivedLayout.source.text;
                                        if (value != null) {
                                            state.mapping.map(target);
                                            // The offset is clamped to the range 0 to the text
                                            // length, so an out-of-range offset still resolves to
                                            // a line.
                                            int clamped = ClampUtils.clampInt(target, 0, value.text.length());
                                            float currentX = Float.intBitsToFloat((int) (rect.toLocal(defaultOffset) >> 32));
                                            LayoutLine layoutLine = rect.paragraphs;
                                            int index = layoutLine.lines.lineForOffset(clamped);
                                            float start = layoutLine.lineLeft(index);
                                            float end = layoutLine.lineRight(index);
                                            // The line's left edge may be greater than its right
                                            // edge, so they are ordered before clamping.
                                            float startSafe = Math.min(start, end);
                                            float endSafe = Math.max(start, end);
                                            float near = ClampUtils.clampFloat(currentX, startSafe, endSafe);
                                            // A zero size skips the distance check. Otherwise the
                                            // pointer may sit at most half the size's high 32 bits
                                            // from the line. With 25 the integer division gives
                                            // 12.
                                            if (PackedSize.equal(size, 0L) || !(Math.abs(currentX - near) > ((int)(size >> 32)) / 2)) {
                                                TextLine textLine = layoutLine.lines;
                                                float top = textLine.lineTop(index);
                                                float bottom = textLine.lineBottom(index);
                                                // The y value is the vertical middle of the line.
                                                // With top 10 and bottom 30 it is 20.
                                                float topBottom = (bottom - top) / 2f + top;
                                                long packedRaw = Float.floatToRawIntBits(topBottom);
                                                // The result packs x into the high 32 bits and y
                                                // into the low 32 bits.
                                                long packed = (long) Float.floatToRawIntBits(near) << 32 | packedRaw & 0xFFFFFFFFL;
                                                return new FloatUtils2(packed);
                                            } else {
                                                return new FloatUtils2(fallback);
                                            }
                                        }
                                    }
                                }
                            }
                            return new FloatUtils2(fallback);
                        }
                    }
                    return new FloatUtils2(fallback);
                }
                return new FloatUtils2(fallback);
            }
            case 25: {
                Callback onChange = (Callback) first;
                MutableState valueState = (MutableState) second;
                String valueObj = (String)valueState.getValue();
                // Surrounding whitespace is trimmed before the value is reported.
                onChange.invoke(StringUtils.trim(valueObj).toString());
                return unit;
            }
            case 26: {
                MutableState show = (MutableState) first;
                MutableState leaving = (MutableState) second;
                // The show state is cleared before leaving is set.
                show.setValue(false);
                leaving.setValue(true);
                return unit;
            }
            case 27: {
                SuspendTaskHolder runner = (SuspendTaskHolder)first;
                String name = (String)second;
                runner.submit(name);
                return unit;
            }
            default: {
                // This branch handles every kind outside 0 to 27.
                WatchlistEntry entry = (WatchlistEntry) second;
                ValueHolder host = (ValueHolder) first;
                ValueHolder.apply(host, entry.id);
                return unit;
            }
        }
    }
}
