// from SwitchTask.java, imports used only by the moved kinds 0, 1, 22 below: they go with those kinds
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.textclassifier.TextClassification;

// from SwitchTask.java, import used only by the moved kind 19: it goes with that kind
import app.tv.kimix.data.model.OnlineSummary;
// from SwitchTask.java, import used only by the moved default branch: it goes with that branch
import app.tv.kimix.data.model.WatchlistEntry;
// from SwitchTask.java, import used only by the moved kind 21: it goes with that kind
import java.util.regex.Matcher;
// from SwitchTask.java, locals of the moved kinds 7, 8, 21, 24 (EditableRange reader, null result): they go with those kinds
        EditableRange liveReader = null;
        Object listState = null;
// from SwitchTask.java, case 0, Compose AndroidComposeView hit test (ContentView): Compose ui internals with no public served counterpart; nothing constructs kind 0
            case 0:
                return ContentView.hitTest((ContentView)first, (MotionEvent)second);
// from SwitchTask.java, case 1, Compose accessibility scroll tracking (ScrollSession/ScrollHost/ViewNode/NodeInfoWrapper): Compose ui internals with no public served counterpart; nothing constructs kind 1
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
// from SwitchTask.java, case 4, runs an action then a Handle's callback: Handle is a lost class; nothing constructs kind 4
            case 4: {
                Action action = (Action) first;
                Handle handle = (Handle) second;
                // The action always completes before the handle's callback runs.
                action.run();
                handle.callback.run();
                return unit;
            }
// from SwitchTask.java, case 5, launches ShelfTask for a card: ShelfTask (a suspend lambda) is a lost app class; nothing constructs kind 5
            case 5: {
                CoroutineScope scope = (CoroutineScope) first;
                Card card = (Card) second;
                CoroutineRunner.launch(scope, null, new ShelfTask(card, null, (byte) 0), 3);
                return unit;
            }
// from SwitchTask.java, case 7, Compose slot-table search for a value (SlotTable/SlotReader/SlotTableKt/ProvidedValue/EditableRange): Compose runtime internals with no public served counterpart; nothing constructs kind 7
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
// from SwitchTask.java, case 8, player controls mode switch (PlaybackController.settings, SettingsStore, PlayerControlsMode, PlayerPanel): SettingsStore/PlayerControlsMode/PlayerPanel are lost app classes and PlaybackController has none of these members; nothing constructs kind 8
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
// from SwitchTask.java, case 9, measures into a PackedIntPair: Compose layout internals (PackedIntPair/Measurer/TextLayoutLine) with no public served counterpart; nothing constructs kind 9
            case 9: {
                long combined = PackingUtils.pack(((Measurer) first).measure((TextLayoutLine) (((Action) second).run())));
                return new PackedIntPair(combined);
            }
// from SwitchTask.java, case 10, hands a ClosableChannelHolder to a listener: library internals (ClosableChannelHolder) with no public served counterpart; nothing constructs kind 10
            case 10: {
                Handler2 owner = (Handler2) first;
                ClosableChannelHolder item = (ClosableChannelHolder) second;
                owner.listener.invoke(item);
                return unit;
            }
// from SwitchTask.java, case 11, kotlinx.serialization enum descriptor (EnumSpec/Descriptor/EnumDescriptor): kotlinx.serialization internals with no public served counterpart; nothing constructs kind 11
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
// from SwitchTask.java, case 13, resolves a Flow into a holder (CoroutineUtils.resolve, EmptyStringSet): library pieces lost (CoroutineUtils/EmptyStringSet); nothing constructs kind 13
            case 13: {
                Holder wrapper = (Holder) first;
                Flow flow = (Flow) second;
                wrapper.value = CoroutineUtils.resolve(flow, EmptyStringSet.INSTANCE);
                return unit;
            }
// from SwitchTask.java, case 17, ViewHolder.show(BaseFragment) (Modifier.Node): Compose ui internals with no public served counterpart; nothing constructs kind 17
            case 17: {
                ViewHolder host = (ViewHolder)first;
                host.show((BaseFragment)second);
                return unit;
            }
// from SwitchTask.java, case 19, online summary refresh or load job (Job2, LoadTask): Job2/LoadTask are lost app classes; nothing constructs kind 19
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
// from SwitchTask.java, case 21, kotlin Regex.find on RegexWrapper (RegexMatch): kotlin.text.Regex internals (RegexWrapper stays out of the build: the served stdlib is the copy used); only RegexWrapper constructs kind 21
            case 21: {
                RegexWrapper pattern = (RegexWrapper) first;
                CharSequence input = (CharSequence) second;
                Matcher matcher = pattern.compiled.matcher(input);
                // The search starts at index 0. When there is no match the branch returns null.
                return matcher.find(0) ? new RegexMatch(matcher, input) : listState;
            }
// from SwitchTask.java, case 22, Compose text context menu: TextClassification PendingIntent (BoundsUtils.send): Compose foundation internals with no public served counterpart; nothing constructs kind 22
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
// from SwitchTask.java, case 23, launches ShowTask with a callback: ShowTask (a suspend lambda) is a lost app class; nothing constructs kind 23
            case 23: {
                CoroutineScope scope = (CoroutineScope) first;
                Callback callback = (Callback) second;
                CoroutineRunner.launch(scope, null, new ShowTask(callback, null, (byte) 1), 1);
                return unit;
            }
// from SwitchTask.java, case 24, Compose foundation text magnifier position (PointerState/TextLayoutResult/FloatUtils2/SelectionMapping): Compose foundation internals with no public served counterpart; nothing constructs kind 24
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
                                            target = state.mapping.map(target);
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
// from SwitchTask.java, case 27, SuspendTaskHolder.submit(name): SuspendTaskHolder is a lost app class; nothing constructs kind 27
            case 27: {
                SuspendTaskHolder runner = (SuspendTaskHolder)first;
                String name = (String)second;
                runner.submit(name);
                return unit;
            }
// from SwitchTask.java, default branch body, watchlist entry action (ValueHolder.apply(host, entry.id)): ValueHolder is a lost app class; nothing constructs the default kind
                WatchlistEntry entry = (WatchlistEntry) second;
                ValueHolder host = (ValueHolder) first;
                ValueHolder.apply(host, entry.id);
