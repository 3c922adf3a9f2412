// from TextUtilsCompat.kt, isPointInside = Compose foundation text-selection handle check: TextFieldSelectionManager's layout state and handle position are internal (no public served counterpart); nothing calls it
    fun isPointInside(pointerState: PointerState, isFrom: Boolean): Boolean {
        // The result stays false unless the layout state, its coordinates and the handle test all
        // succeed; a null at either step returns false without reading the handle position.
        var result = false
        val change = pointerState.layoutState
        if (change != null) {
            val mapped = change.coordinates()
            if (mapped != null) {
                // The test rectangle is the visible part of the mapped coordinates, so a handle
                // over a clipped-away part of the field counts as outside.
                val r = CoordinateUtils.visibleBounds(mapped)
                // The handle position comes packed in one Long, with the raw float bits of x in
                // the high 32 bits and y in the low 32. For example, (10f, 20f) packs as
                // 0x41200000_41A00000: shifting right by 32 gives 0x41200000, which is 10f.
                val packed = pointerState.handlePosition(isFrom)
                val x = Float.fromBits((packed shr 32).toInt())
                val y = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
                // Every edge is inclusive, so a handle lying exactly on the right or bottom edge
                // still counts as inside.
                if ((r.left <= x) && (x <= r.right) && ((r.top <= y) && (y <= r.bottom))) {
                    result = true
                }
            }
        }
        return result
    }

// from TextUtilsCompat.kt, toSerializableWrapper = bundled library's serializable-wrapper internals (PlainWrapper/SerializableWrapper lost, no public served counterpart); nothing calls it
    fun toSerializableWrapper(wrapper: SerializableWrapperSource): SerializableWrapperSource {
        // The branches are checked in order. A value that is already either wrapper type is
        // returned unchanged and is never wrapped twice. Only a Serializable non-wrapper gets
        // SerializableWrapper, and everything else gets PlainWrapper.
        return when (wrapper) {
            is PlainWrapper -> wrapper
            is SerializableWrapper -> wrapper
            is Serializable -> SerializableWrapper(wrapper)
            else -> PlainWrapper(wrapper)
        }
    }

// from TextUtilsCompat.kt, mouseSelection = Compose foundation text-selection mouse gesture (TextFieldSelectionManager, MouseSelectionObserver are internal, no public served counterpart); nothing calls it
    suspend fun mouseSelection(
        scope: PointerAwaitScope,
        observer: MouseDragObserver,
        clicksCounter: ClickCounter,
        down: PointerEventBatch,
    ) {
        // Only the first change of the down batch drives the gesture, and any other pointers in
        // the batch are ignored.
        val downChange = down.changes[0]
        // Bit 0 of the modifier flags marks a pressed Shift key: extend the current selection.
        if (down.modifierFlags and 1 != 0) {
            val position = downChange.position
            val state = observer.manager
            val layoutState = state.layoutState
            // Extending needs a layout result and an enabled manager. Unlike the click branch
            // below, it does not reject empty text.
            val started = if (layoutState != null && layoutState.layoutResult() != null && state.isEnabled()) {
                // The previous drag offset is reset to -1 before the first update, so the update
                // does not compare against an offset left by an earlier gesture.
                state.previousDragOffset = -1
                val focusHandle = state.focusHandle
                if (focusHandle != null) {
                    // Focus is requested before the selection changes.
                    FocusHandle.requestFocus(focusHandle)
                }
                // This passes false where the click branch passes true, and it always uses mode
                // none whatever the click count.
                observer.updateSelection(state.currentValue(), position, false, SelectionModes.none)
                true
            } else {
                false
            }
            // If the extension did not start, the down change is returned unconsumed, so other
            // handlers still see it.
            if (!started) {
                return
            }
            try {
                // The down is consumed only in this Shift branch; the click branch below leaves it
                // alone.
                downChange.consume()
                // drag returns true when it should consume the up. In that case every change in
                // the scope's current event that turned into an up is consumed.
                val shouldConsumeUp = GestureUtils.drag(scope, downChange.id, ExtendDragCallback(observer, 2))
                if (shouldConsumeUp) {
                    val changes = scope.node.currentEvent.changes
                    for (index in 0 until changes.size) {
                        val change = changes[index]
                        if (PointerChanges.changedToUp(change)) {
                            change.consume()
                        }
                    }
                }
            } finally {
                // The finally block makes onDragDone run even when drag throws or the coroutine is
                // cancelled.
                observer.onDragDone()
            }
        } else {
            // The click count picks the granularity: 1 gives none, 2 gives word, and any other
            // count, including 0, gives paragraph.
            val clicks = clicksCounter.clicks
            val mode = if (clicks != 1) {
                if (clicks != 2) SelectionModes.paragraph else SelectionModes.word
            } else {
                SelectionModes.none
            }
            val position = downChange.position
            val state = observer.manager
            val layoutState = state.layoutState
            // A click selection needs an enabled manager, non-empty text and a layout result.
            // Otherwise the function returns and the down is left for other handlers.
            val started = if (state.isEnabled() && state.currentValue().annotated.text.length != 0 &&
                layoutState != null && layoutState.layoutResult() != null
            ) {
                val focusHandle = state.focusHandle
                if (focusHandle != null) {
                    FocusHandle.requestFocus(focusHandle)
                }
                // dragBeginPosition must be stored before updateSelection, because the update
                // reads it back from the state.
                state.dragBeginPosition = position
                state.previousDragOffset = -1
                // Selection mode is entered before the first update, so the update sees the field
                // in selection mode.
                state.enterSelectionMode(true)
                val range = observer.updateSelection(state.currentValue(), state.dragBeginPosition, true, mode)
                // The drag-start flag and the initial range are set only for double clicks and
                // above. On a single click the observer keeps whatever values it already had.
                if (clicks >= 2) {
                    observer.dragStarted = true
                    observer.initialRange = SelectionRange(range)
                }
                true
            } else {
                false
            }
            if (!started) {
                return
            }
            try {
                // The holder starts true for word or paragraph mode and false for none.
                // CapturingCallback receives it and may change it during the drag, and the up
                // events are consumed only if it is true when the drag ends.
                val dragConsumed = BooleanHolder()
                dragConsumed.value = mode != SelectionModes.none
                val shouldConsumeUp = GestureUtils.drag(
                    scope,
                    downChange.id,
                    CapturingCallback(observer, mode, dragConsumed, 14)
                )
                if (shouldConsumeUp && dragConsumed.value) {
                    val changes = scope.node.currentEvent.changes
                    for (index in 0 until changes.size) {
                        val change = changes[index]
                        if (PointerChanges.changedToUp(change)) {
                            change.consume()
                        }
                    }
                }
            } finally {
                // onDragDone runs on every exit path from the drag, as in the Shift branch.
                observer.onDragDone()
            }
        }
    }

// from TextUtilsCompat.kt, wrapModifier = Compose ui pointerInteropFilter internals (setOnRequestDisallowInterceptTouchEvent$ui is internal); nothing calls it
    fun wrapModifier(key: UiModifier, state: MotionHandler): UiModifier {
        // A fresh ListenerState is built on each call, so two calls never share touch or disallow
        // state.
        val fnVar = ListenerState()
        // The touch callback receives the motion handler, so touch events reaching the filter are
        // routed back to it.
        fnVar.onTouchEvent = GestureCallback(state, 2)

        val listener = DisallowListener()
        // If a disallow listener was already attached, its back-reference is cleared before it is
        // replaced, so the old listener no longer points at this filter.
        val previous = fnVar.disallowListener
        if (previous != null) {
            previous.filter = null
        }
        fnVar.disallowListener = listener
        // The link runs both ways. The filter holds the listener and the listener holds the
        // filter, so a disallow request reaching the listener can reach the filter.
        listener.filter = fnVar
        // The motion handler is given the listener, so its requests to disallow intercepting are
        // routed through this filter.
        state.`setOnRequestDisallowInterceptTouchEvent$ui`(listener)
        // The filter is appended after the given modifier, leaving the existing chain in front of
        // it.
        return key.then(fnVar)
    }

// from TextUtilsCompat.kt, advanceUntil = Compose runtime SlotWriter internals (no public served counterpart); nothing calls it
    fun advanceUntil(writer: ChannelWriter2, nodeContext: NodeContext, i: Int) {
        // The loop closes enclosing groups until index i lies strictly inside the current parent
        // group, or until both the parent and i are 0. For example, with parent 5 and group end
        // 10, i = 7 returns at once, while i = 12 closes group 5 and retries against the enclosing
        // group.
        while (true) {
            val read = writer.parent
            if ((i > read && i < writer.currentGroupEnd) || (read == 0 && i == 0)) return

            writer.skipToGroupEnd()
            // The node check reads parent before endGroup, because endGroup moves parent outward.
            // The check decides whether nodeContext must also step up one level.
            if (writer.isNode(writer.parent)) nodeContext.up()
            writer.endGroup()
        }
    }

// from TextUtilsCompat.kt, removeAllFrom = Guava Sets.removeAllImpl (package-private, with Multiset internals); nothing calls it
    fun removeAllFrom(set: MutableSet<Any?>, collection: Collection<Any?>): Boolean {
        var filteredCollection: Collection<Any?> = collection
        // A FilteredCollection is replaced by an element-set view. The view is built once and
        // stored in elementSetCache, so later calls reuse the same view.
        if (collection is FilteredCollection) {
            val counting = collection as CountingCollection
            var elements = counting.elementSetCache
            if (elements == null) {
                elements = ElementSetView(counting, 1)
                counting.elementSetCache = elements
            }
            filteredCollection = elements
        }
        var modified = false
        // When the other collection is a Set larger than set, the code walks set and asks the
        // larger set for membership. For example, with 3 elements here against 1000 there, that is
        // 3 contains calls instead of 1000 remove calls.
        if (filteredCollection is Set<*> && filteredCollection.size > set.size) {
            val it = set.iterator()
            while (it.hasNext()) {
                if (filteredCollection.contains(it.next())) {
                    // Removing through the iterator lets the set shrink while it is being walked,
                    // which a direct set.remove inside the loop would not allow.
                    it.remove()
                    modified = true
                }
            }
            return modified
        }
        for (element in filteredCollection) {
            // The Boolean or is not short-circuiting, so remove still runs for each element after
            // modified is already true.
            modified = modified or set.remove(element)
        }
        return modified
    }

// from TextUtilsCompat.kt, streamOf = bundled library's tree-stream helper over TreeTypeIterator (a library internal out of the build); nothing calls it
    fun streamOf(tree: TreeItem, resultClass: Class<*>): Stream<*> {
        // The elements come from TreeTypeIterator, built from the tree and resultClass.
        val iterator = TreeTypeIterator(tree, resultClass)
        // The size is unknown up front. The characteristics promise an ordered stream with no
        // duplicates and no nulls, and stream operations may rely on that, so the iterator has to
        // keep those promises.
        val spliterator = Spliterators.spliteratorUnknownSize(
            iterator,
            Spliterator.ORDERED or Spliterator.DISTINCT or Spliterator.NONNULL
        )

        // The stream is sequential and lazy: the tree is walked only when a terminal operation
        // pulls elements.
        return StreamSupport.stream(spliterator, /* parallel= */ false)
    }

// from TextUtilsCompat.kt, parseVersionCode = piece of a lost class: VersionFilter's exclude and number patterns are lost; nothing calls it
    fun parseVersionCode(versionName: String): Int? {
        // A blank name, including the empty string, gives null before any pattern runs.
        if (versionName.isBlank()) return null
        val skip = VersionFilter.excludePatterns
        // A match for any exclude pattern anywhere in the name rejects the whole name.
        if (skip.any { it.containsMatchIn(versionName) }) {
            return null
        }
        // For each match of every number pattern, the first non-empty capture group is parsed,
        // with group 0 dropped. Values that do not parse or are not positive are discarded and
        // duplicates are merged. A result is returned only if exactly one value remains: hits of
        // 12 and 12 give 12, while 12 and 13 give null, as does no hit.
        return VersionFilter.numberPatterns.flatMap { re ->
            re.findAll(versionName).mapNotNull { m ->
                m.groupValues.drop(1).firstOrNull { it.isNotEmpty() }?.toIntOrNull()
            }
        }.filter { it > 0 }.toSet().singleOrNull()
    }

// from TextUtilsCompat.kt, fontVariationSettings = Compose ui text font-variation internals (no public served counterpart); nothing calls it
    fun fontVariationSettings(
        request: VariationSettings,
        context: Context
    ): String? {
        val axes = request.axes
        // The density is read once and shared by every axis formatted through AxisFormatter.
        val definitions = UiComponents.densityOf(context)
        // The system font weight adjustment is read only on API 31 and later, and an UNDEFINED
        // adjustment counts as 0.
        val weightAdjust = if (Build.VERSION.SDK_INT >= 31) {
            context.resources.configuration.fontWeightAdjustment
                .takeIf { it != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED }
                ?: 0
        } else {
            0
        }
        // With no adjustment, only the requested axes are joined and no weight entry is appended.
        if (weightAdjust == 0) {
            return JoinUtils.joinItems(axes, null, AxisFormatter(definitions), 31)
        }
        // The adjusted weight is clamped to 1..1000: with no axes, an adjustment of 300 gives
        // "'wght' 700.0".
        val newWeight = ClampUtils.clamp(weightAdjust + 400.0f, 1.0f, 1000.0f)
        // The adjusted weight is appended after the requested axes, with a comma only when there
        // are any. Axes already in the request are not filtered.
        return JoinUtils.joinItems(axes, null, AxisFormatter(definitions), 31) +
            (if (axes.isNotEmpty()) "," else "") + "'wght' " + newWeight
    }

// from TextUtilsCompat.kt, toExtractedText = Compose ui text-input internal TextFieldValue.toExtractedText (second copy of ComposeUtilsKt.toExtractedText); nothing calls it
    fun toExtractedText(value: EditorValue): ExtractedText {
        return ExtractedText().also { output ->
            val text = value.annotated.text
            output.text = text
            // The whole text is reported from offset 0. In ExtractedText, a partialStartOffset of
            // -1 means the content is the full text rather than a partial change.
            output.startOffset = 0
            output.partialEndOffset = text.length
            output.partialStartOffset = -1

            val range = value.selection
            // Taking min and max reports start before end even for a reversed selection. For
            // example, a selection from 7 back to 3 gives selectionStart 3 and selectionEnd 7.
            output.selectionStart = SelectionRange.min(range)
            output.selectionEnd = SelectionRange.max(range)

            // The single-line flag is set only when the text has no newline, so empty text is also
            // flagged single-line.
            output.flags = if (!value.annotated.text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
        }
    }

// from TextUtilsCompat.kt, parseUInt32 = kotlin stdlib toUIntOrNull internals (checkRadix and the UInt constructor are internal); nothing calls it
    fun parseUInt32(value: String): UInt32? {
        RadixCheck.checkRadix(10)
        val length = value.length
        // An empty string gives null.
        if (length == 0) {
            return null
        }
        var result = 0
        val firstChar = value[0]
        var index: Int
        // Any first character below '0' is treated as a sign. Only '+' followed by at least one
        // digit passes: "+5" gives 5, while "+", "-5" and " 5" give null.
        if (firstChar < '0') {
            index = 1
            if (length == 1 || firstChar != '+') {
                return null
            }
        } else {
            index = 0
        }
        // Largest value that can still be multiplied by the radix without further checks.
        var limitBeforeMultiply = 119304647
        while (index < length) {
            val digit = Character.digit(value[index].code, 10)
            // Any non-digit character anywhere makes the whole string null; there is no partial
            // result.
            if (digit < 0) {
                return null
            }
            // The first time result passes the initial limit, the limit is replaced once by
            // 0xFFFFFFFF / 10 (unsigned). Passing that second limit, or passing any limit after
            // the swap, gives null.
            if (Integer.compareUnsigned(result, limitBeforeMultiply) > 0) {
                if (limitBeforeMultiply != 119304647) {
                    return null
                }
                // As an example, "4294967295" reaches 429496729 after nine digits. That passes the
                // first limit but not 0xFFFFFFFF / 10 = 429496729, so the parse continues to the
                // last digit.
                limitBeforeMultiply = Integer.divideUnsigned(-1, 10)
                if (Integer.compareUnsigned(result, limitBeforeMultiply) > 0) {
                    return null
                }
            }
            // Multiplying by 10 cannot wrap once result is within the limit; only the digit
            // addition below can.
            val multiplied = result * 10
            result = digit + multiplied
            // An addition that wraps leaves the sum unsigned-smaller than the product. For
            // example, "4294967296" gives 4294967290 + 6, which wraps to 0, so the result is null.
            if (Integer.compareUnsigned(result, multiplied) < 0) {
                return null
            }
            index++
        }
        // The bits of result are read as unsigned, so values above Int.MAX_VALUE come out
        // correctly.
        return UInt32(result)
    }

// from TextUtilsCompat.kt, uInt64 = kotlin stdlib toULongOrNull internals (checkRadix and the ULong constructor are internal); nothing calls it
    fun uInt64(value: String): UInt64? {
        RadixCheck.checkRadix(10)
        val length = value.length
        if (length == 0) {
            return null
        }
        var index = 0
        val firstChar = value[0]
        // The same sign rule applies: only a leading '+' with digits after it is accepted.
        if (firstChar < '0') {
            index = 1
            if (length == 1 || firstChar != '+') {
                return null
            }
        }
        var result = 0L
        // Largest value that can still be multiplied by the radix without further checks.
        var limitBeforeMultiply = 512409557603043100L
        while (index < length) {
            val digit = Character.digit(value[index].code, 10)
            if (digit < 0) {
                return null
            }
            // The limit is swapped once to 0xFFFFFFFFFFFFFFFF / 10 (unsigned), as in the 32-bit
            // version. A second overrun gives null.
            if (java.lang.Long.compareUnsigned(result, limitBeforeMultiply) > 0) {
                if (limitBeforeMultiply != 512409557603043100L) {
                    return null
                }
                limitBeforeMultiply = java.lang.Long.divideUnsigned(-1L, 10L)
                if (java.lang.Long.compareUnsigned(result, limitBeforeMultiply) > 0) {
                    return null
                }
            }
            val multiplied = result * 10L
            // The digit is masked to an unsigned Long before adding. Here it is 0..9, so the mask
            // leaves it unchanged.
            result = (digit.toLong() and 0xffffffffL) + multiplied
            // A wrapped addition shows up as a sum unsigned-smaller than the product and gives
            // null.
            if (java.lang.Long.compareUnsigned(result, multiplied) < 0) {
                return null
            }
            index++
        }
        return UInt64(result)
    }

// from TextUtilsCompat.kt, touchLongPressSelection = Compose foundation text-selection touch gesture internals (no public served counterpart); nothing calls it
    suspend fun touchLongPressSelection(
        scope: PointerAwaitScope,
        observer: SelectionDragObserver,
        down: PointerEventBatch,
    ) {
        // The catch calls onCancel on cancellation and then rethrows, so the observer is notified
        // and the cancellation still propagates.
        try {
            val firstDown = down.changes.first()
            // If there is no long press, the function returns before onStart, so the observer
            // hears nothing at all.
            val longPress = GestureUtils.awaitLongPressOrCancellation(scope, firstDown.id) ?: return
            val position = longPress.position
            val slop = GestureUtils.pointerSlop(scope.viewConfiguration(), firstDown.type)
            // The gesture starts only if the long-press position lies within the touch slop of the
            // first down. Moving that far or farther returns without onStart.
            if (!(OffsetMath.distance(OffsetMath.minus(firstDown.position, position)) < slop)) {
                return
            }
            // The selection starts at the long-press position rather than at the first down.
            observer.onStart(position, AcceleratedWordMode.instance)
            // The drag follows the long-press pointer id. A true result consumes the up changes
            // and ends with onStop; anything else ends with onCancel.
            val dragCompletedWithUp = GestureUtils.drag(scope, longPress.id, DragForwarder(observer, 1))
            if (dragCompletedWithUp) {
                val changes = scope.node.currentEvent.changes
                for (index in 0 until changes.size) {
                    val change = changes[index]
                    if (PointerChanges.changedToUp(change)) {
                        change.consume()
                    }
                }
                observer.onStop()
            } else {
                observer.onCancel()
            }
        } catch (e: CancellationException) {
            observer.onCancel()
            throw e
        }
    }

// from TextUtilsCompat.kt, selectionHandle = Compose foundation TextFieldSelectionHandle internals (no public served counterpart); nothing calls it
    fun selectionHandle(
        isStartHandle: Boolean,
        direction: ResolvedDirection,
        state: PointerState,
        composer: UiComposer,
        changed: Int
    ) {
        // The restart group is closed by endRestartGroup further down on both the execute path and
        // the skip path.
        composer.startRestartGroup(-1344558920)
        var dirty1 = changed
        // Each parameter has a slot of bits in changed. When the caller left a slot at 0, the
        // composer is asked and the slot gets 4 or 2 for isStartHandle, 32 or 16 for direction,
        // and 256 or 128 for state. For example, changed = 0 with only isStartHandle changed gives
        // 4 | 16 | 128.
        if (changed and 6 == 0) {
            dirty1 = (if (composer.changed(isStartHandle)) 4 else 2) or changed
        }
        if (changed and 0x30 == 0) {
            dirty1 = dirty1 or if (composer.changed(direction.ordinal)) 32 else 16
        }
        if (changed and 0x180 == 0) {
            dirty1 = dirty1 or if (composer.changedInstance(state)) 256 else 128
        }
        // 146 is 2 | 16 | 128, the value the three slots get when every composer check returns
        // false. Any other slot pattern asks for execution.
        if (composer.shouldExecute(dirty1 and 1, dirty1 and 0x93 != 146)) {
            // startBits equal to 4 means isStartHandle was recorded as changed.
            val startBits = dirty1 and 0xe
            val empty = ComposerSentinels.empty
            // The observer is rebuilt when isStartHandle or state changed, and on the first run,
            // when the slot still holds the empty sentinel.
            val observerInvalid = (startBits == 4) or composer.changed(state)
            // The three remembered values are read in a fixed order on every execution. Reordering
            // them would hand each slot the wrong object.
            var observerSlot = composer.rememberedValue()
            if (observerInvalid || observerSlot === empty) {
                observerSlot = HandleDragObserver(state, isStartHandle)
                composer.updateRememberedValue(observerSlot)
            }
            val observer = observerSlot as SelectionDragObserver
            val providerInvalid = (startBits == 4) or composer.changedInstance(state)
            var providerSlot = composer.rememberedValue()
            if (providerInvalid || providerSlot === empty) {
                providerSlot = HandleOffsetProvider(state, isStartHandle)
                composer.updateRememberedValue(providerSlot)
            }
            val offsetProvider = providerSlot as OffsetProvider
            val handlesCrossed = SelectionRange.isReversed(state.currentValue().selection)
            // The selection packs start in the high 32 bits and end in the low 32. For example, (3
            // shl 32) or 9 gives offset 3 for the start handle and 9 for the end handle.
            val offset = (if (isStartHandle) {
                state.currentValue().selection shr 32
            } else {
                state.currentValue().selection and 0xffffffffL
            }).toInt()
            // The line height stays 0 when there is no layout, the offset is negative, the text is
            // empty, or the offset lies past the clamped line's end.
            var lineHeight = 0.0f
            val layoutState = state.layoutState
            if (layoutState != null) {
                val holder = layoutState.layoutResult()
                if (holder != null) {
                    val snapshot = holder.result
                    if (offset >= 0) {
                        val input = snapshot.input
                        val paragraphs = snapshot.paragraphs
                        if (input.annotated.text.length != 0) {
                            val line = min(
                                paragraphs.lineForOffset(offset),
                                min(paragraphs.lineCount - 1, paragraphs.visibleLineCount - 1)
                            )
                            if (offset <= paragraphs.lineEnd(line, false)) {
                                paragraphs.requireLineIndexInRange(line)
                                val infos = paragraphs.paragraphInfos
                                // The paragraph holding the line is found first, then the global
                                // line index is made local to it by subtracting the paragraph's
                                // first line.
                                val info = infos[ParagraphSearch.findByLine(line, infos)]
                                val paragraph = info.paragraph
                                val localLine = line - info.startLineIndex
                                lineHeight = paragraph.layout.lineHeight(localLine)
                            }
                        }
                    }
                }
            }
            // The gesture handler is rebuilt only when the observer instance changes.
            val handlerInvalid = composer.changedInstance(observer)
            var handlerSlot = composer.rememberedValue()
            if (handlerInvalid || handlerSlot === empty) {
                handlerSlot = DragGestureHandler(observer, 4)
                composer.updateRememberedValue(handlerSlot)
            }
            val handler = handlerSlot as PointerInputEventHandler
            // The last argument moves the isStartHandle and direction slots up by one parameter
            // position and masks off all other bits. This matches their places as the callee's
            // second and third arguments.
            TextUiKit.selectionHandle(
                offsetProvider,
                isStartHandle,
                direction,
                handlesCrossed,
                0L,
                lineHeight,
                PointerInputKit.pointerInput(BaseModifier.empty, observer, handler),
                composer,
                (dirty1 shl 3) and 0x3f0,
            )
        } else {
            // When nothing changed, the group's stored content is kept without running the body.
            composer.skipToGroupEnd()
        }
        // When a scope exists, it is given a block that reruns this function with the same
        // arguments and the caller's original changed value, not dirty1.
        val scopeUpdate = composer.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = HandleContent(isStartHandle, direction, state, changed)
        }
    }

// from TextUtilsCompat.kt, touchRepeatPressSelection = Compose foundation text-selection touch gesture internals (no public served counterpart); nothing calls it
    suspend fun touchRepeatPressSelection(
        scope: PointerAwaitScope,
        observer: SelectionDragObserver,
        down: PointerEventBatch,
        clicks: Int,
    ) {
        // On cancellation the observer is told through onCancel and the exception is rethrown.
        try {
            val downChange = down.changes.first()
            val pointerId = downChange.id
            // More than two clicks gives paragraph mode; two, or fewer, gives word mode.
            observer.onStart(downChange.position, if (clicks > 2) SelectionModes.paragraph else SelectionModes.word)
            val overSlop = LongHolder(0)
            // Packed unspecified offset until the touch slop is crossed.
            overSlop.value = 9205357640488583168L
            // If the slop is not resolved within the long-press timeout, withTimeoutOrNull gives
            // null, which is treated as Timeout.
            val timeout = scope.viewConfiguration().longPressTimeoutMillis()
            var outcome = scope.withTimeoutOrNull(timeout, SlopResolutionBlock(pointerId, overSlop, null)) as PressOutcome?
            if (outcome == null) {
                outcome = PressOutcome.Timeout
            }
            // Cancel ends with onCancel and Up ends with onStop. Drag first reports the over-slop
            // offset. Timeout goes straight to the drag without an onDrag call.
            if (outcome == PressOutcome.Cancel) {
                observer.onCancel()
                return
            }
            if (outcome == PressOutcome.Up) {
                observer.onStop()
                return
            }
            if (outcome == PressOutcome.Drag) {
                observer.onDrag(overSlop.value)
            }
            // The drag continues on the original pointer id. Only a drag that ends with an up
            // consumes the up changes and calls onStop.
            val dragCompletedWithUp = GestureUtils.drag(scope, pointerId, DragForwarder(observer, 2))
            if (dragCompletedWithUp) {
                val changes = scope.node.currentEvent.changes
                for (index in 0 until changes.size) {
                    val change = changes[index]
                    if (PointerChanges.changedToUp(change)) {
                        change.consume()
                    }
                }
                observer.onStop()
                return
            }
            observer.onCancel()
        } catch (e: CancellationException) {
            observer.onCancel()
            throw e
        }
    }

// from TextUtilsCompat.kt, mergeErrors = Compose runtime composition-trace internals (no public served counterpart); nothing calls it
    fun mergeErrors(
        currentError: Throwable,
        newError: TraceContext?,
        writer: ChannelWriter2,
        source: TraceSource,
    ): Throwable {
        // With no new error, the current throwable is returned untouched.
        if (newError == null) return currentError
        // The details are attached to currentError itself, and that same instance is returned.
        CrashReporter.attachDetails(currentError, CapturedAction(source, writer, newError, 7))
        return currentError
    }

// from TextUtilsCompat.kt, idHandle = Compose runtime composition-trace internals (no public served counterpart); nothing calls it
    fun idHandle(handle: TraceContext, id: ChannelWriter2) = ForwardingListener(handle, id, 14)

// from TextUtilsCompat.kt, queryPackages = Compose foundation text-toolbar process-text internals (no public served counterpart); nothing calls it
    fun queryPackages(
        flow: FilterChain,
        context: Context,
        isRequest: Boolean,
        tabId: String,
        dataPlayerbackSize: Long,
    ) {
        // A collapsed selection or an empty tabId adds no entries at all.
        if (SelectionRange.isCollapsed(dataPlayerbackSize) || tabId.isEmpty()) return

        val manager = context.packageManager
        val queries = TextUiKit.resolveTextProcessors.invoke(context) as List<ResolveInfo>

        // With no text processors, not even a separator is added.
        if (queries.isEmpty()) return

        val queryFlow = flow.entries
        val packetFlow = flow.entries
        val separator = Sentinel.separator

        // The separator is added through queryFlow before the processor items and through
        // packetFlow after them; both are read from flow.entries.
        queryFlow.add(separator)

        queries.forEachIndexed { index, resolveInfo ->
            val key = ItemKey(index)
            // The label is loaded through the PackageManager, so it comes from the processor app's
            // resources.
            val label = resolveInfo.loadLabel(manager).toString()
            // Each action captures the resolved processor together with the request flag, tabId
            // and packed selection value.
            val action = ProcessTextAction(context, resolveInfo, isRequest, tabId, dataPlayerbackSize)
            packetFlow.add(ToolbarItem(key, label, 0, action))
        }

        packetFlow.add(separator)
    }

// from TextUtilsCompat.kt, awaitDown = Compose foundation private awaitDown of the text-selection gestures; nothing calls it
    suspend fun awaitDown(scope: PointerAwaitScope): PointerEventBatch {
        var event: PointerEventBatch
        do {
            // Events are read on the Main pass until one has every change pressed down, consumed
            // or not. An event with no changes passes at once, because all on an empty list is
            // true.
            event = scope.awaitPointerEvent(PointerPass.Main)
        } while (!event.changes.all { PointerChanges.changedToDownIgnoreConsumed(it) })
        return event
    }

// from TextUtilsCompat.kt, contentUri = bundled library's content-URI helper (MediaUris lost, no public served counterpart); nothing calls it
    fun contentUri(l: Long): Uri = ContentUris.withAppendedId(MediaUris.baseUri, l)

// from TextUtilsCompat.kt, scrollExtent = RecyclerView ScrollbarHelper (package-private; R8-renamed LayoutManager members); nothing calls it
    fun scrollExtent(
        layoutInfo: LayoutInfo,
        orientation: OrientationMetrics,
        firstItem: View?,
        lastItem: View?,
        layoutManager: androidx.recyclerview.widget.e,
        fortified: Boolean,
    ): Int {
        // The result is 0 when u() is 0, there are no items, or either edge view is missing.
        if (layoutManager.u() == 0 || layoutInfo.itemCount() == 0
            || firstItem == null || lastItem == null
        )
            return 0
        if (!fortified) {
            // Without the fortified flag, the extent is the number of adapter positions spanned,
            // inclusive. For example, positions 4 and 9 give 6.
            return abs(
                androidx.recyclerview.widget.e.B(firstItem) - androidx.recyclerview.widget.e.B(lastItem)
            ) + 1
        }
        // Otherwise the extent is the pixel span from the first item's start to the last item's
        // end, capped at the total space. For example, 20 to 980 with 900 total gives 900.
        val extremeLatest = orientation.decoratedEnd(lastItem) - orientation.decoratedStart(firstItem)
        return minOf(orientation.totalSpace(), extremeLatest)
    }

// from TextUtilsCompat.kt, scrollOffset = RecyclerView ScrollbarHelper (package-private; R8-renamed LayoutManager members); nothing calls it
    fun scrollOffset(
        layoutInfo: LayoutInfo,
        orientation: OrientationMetrics,
        firstItem: View?,
        lastItem: View?,
        layoutManager: androidx.recyclerview.widget.e,
        fortified: Boolean,
        reversed: Boolean,
    ): Int {
        if (layoutManager.u() == 0 || layoutInfo.itemCount() == 0
            || firstItem == null || lastItem == null
        )
            // The guard matches scrollExtent, so all three methods give 0 in the same cases.
            return 0

        val firstItemPosition = androidx.recyclerview.widget.e.B(firstItem)
        val lastItemPosition = androidx.recyclerview.widget.e.B(lastItem)
        val minPosition = min(firstItemPosition, lastItemPosition)
        val maxPosition = max(firstItemPosition, lastItemPosition)
        // Not reversed, the items before are counted from the smaller position, floored at 0.
        // Reversed, they are the items past the larger position: 50 items with a maximum of 30
        // gives 19.
        val itemsBefore = when {
            !reversed -> max(0, minPosition)
            else -> max(0, layoutInfo.itemCount() - maxPosition - 1)
        }
        if (!fortified) return itemsBefore
        val absoluteVisible = abs(orientation.decoratedEnd(lastItem) - orientation.decoratedStart(firstItem))
        val range = abs(
            androidx.recyclerview.widget.e.B(firstItem) - androidx.recyclerview.widget.e.B(lastItem)
        ) + 1

        // The offset estimate is the items before times the average pixels per visible item, plus
        // how far the first item sits before the padded start. For example, 10 items before at 100
        // px each, with the first item at -30 and padding 0, gives 1030.
        val totalSpace = itemsBefore * (absoluteVisible.toFloat() / range) +
                (orientation.startAfterPadding() - orientation.decoratedStart(firstItem))
        // Rounding to the nearest pixel happens once, at the end.
        return totalSpace.roundToInt()
    }

// from TextUtilsCompat.kt, scrollRange = RecyclerView ScrollbarHelper (package-private; R8-renamed LayoutManager members); nothing calls it
    fun scrollRange(
        layoutInfo: LayoutInfo,
        orientation: OrientationMetrics,
        firstItem: View?,
        lastItem: View?,
        layoutManager: androidx.recyclerview.widget.e,
        fortified: Boolean,
    ): Int {
        if (layoutManager.u() == 0 || layoutInfo.itemCount() == 0
            || firstItem == null || lastItem == null
        )
            return 0
        if (!fortified) {
            // Without the fortified flag, the range is simply the item count, so extent and offset
            // are in item units too.
            return layoutInfo.itemCount()
        }

        val extremeLatest = orientation.decoratedEnd(lastItem) - orientation.decoratedStart(firstItem)
        // With the flag, the average item size times the item count is truncated toward zero. For
        // example, 600 px over 6 items with 50 items gives 5000.
        return (((extremeLatest.toFloat()) / (abs(
            androidx.recyclerview.widget.e.B(firstItem) - androidx.recyclerview.widget.e.B(lastItem)
        ) + 1)) * layoutInfo.itemCount()).toInt()
    }

// from TextUtilsCompat.kt, filterSet = Guava Sets.filter internals (FilteredSet, FilteredSortedSet are package-private); nothing calls it
    fun filterSet(
        set: Set<Any?>,
        predicate: Predicate2
    ): FilteringSet {
        // Sorted sets are checked first, so they get FilteringSortedSet and keep their ordering.
        if (set is SortedSet<*>) {
            val sortedSet = set as SortedSet<Any?>

            // An already filtered set is not wrapped again. Its underlying set is filtered by a
            // chain of the old predicate followed by the new one.
            return if (sortedSet is FilteringSet) {
                val filtered: FilteringSet = sortedSet
                FilteringSortedSet(
                    filtered.unfiltered as SortedSet<Any?>,
                    PredicateChain(Arrays.asList(filtered.predicate, predicate))
                )
            } else {
                FilteringSortedSet(sortedSet, predicate)
            }
        } else {
            // The same flattening applies to unsorted filtered sets.
            if (set is FilteringSet) {
                val filtered: FilteringSet = set
                return FilteringSet(
                    filtered.unfiltered as Set<Any?>,
                    PredicateChain(Arrays.asList(filtered.predicate, predicate))
                )
            } else {
                return FilteringSet(set, predicate)
            }
        }
    }

// from TextUtilsCompat.kt, unionView = Guava Sets.union internals (its SetView is an anonymous internal class); nothing calls it
    fun unionView(
        set1: ObjectSet<*>,
        set2: ObjectSet<*>
    ): SetUnionView<*> {
        // Both arguments are checked by name before the view is built over them.
        Check.checkNotNull(set1, "set1")
        Check.checkNotNull(set2, "set2")
        return SetUnionView(set1, set2)
    }

// from TextUtilsCompat.kt, followingBoundary = Compose foundation emoji-aware break internals (EmojiCompat's processor is internal); nothing calls it
    /**
     * Returns the offset of the following grapheme cluster boundary of the text. This will be one
     * of:
     *
     *  * [BreakIterator.DONE]
     *  * the end offset of an emoji span
     *  * a [BreakIterator.following] index
     *
     * @param offset the offset to start searching from
     * @param charSequence the text to search within
     * @return offset of the following grapheme cluster boundary, or
     * [BreakIterator.DONE] if no boundary found
     * @see BreakIterator.following
     */
    fun followingBoundary(
        offset: Int,
        charSequence: String
    ): Int {
        // When no registry is loaded, the emoji lookup is skipped and the platform character
        // iterator decides the boundary.
        val emojiReader: EmojiRegistry? = loadedEmojiRegistry()
        var boundary: Int? = null
        if (emojiReader != null) {
            // A loaded registry is expected to report loadState() 1. That condition goes to
            // Checks.checkState rather than choosing the fallback.
            Checks.checkState("Not initialized yet", emojiReader.loadState() == 1)
            Checks.checkNotNull(charSequence, "charSequence cannot be null")
            val processor = emojiReader.helper.processor
            var spanEnd = -1
            // An offset outside the text skips the emoji lookup, which leaves spanEnd at -1.
            if (offset >= 0 && offset < charSequence.length) {
                val spanned = (charSequence as CharSequence) as? Spanned
                val spans = spanned?.getSpans(offset, offset + 1, EmojiSpanMarker::class.java)
                // An existing EmojiSpanMarker span at the offset gives its end directly. Otherwise
                // the processor scans 16 characters on each side: offset 5 in 100 characters scans
                // 0 to 21, and offset 90 scans 74 to 100.
                spanEnd = if (spanned != null && spans != null && spans.isNotEmpty()) {
                    spanned.getSpanEnd(spans[0])
                } else {
                    (processor.process(
                        charSequence,
                        max(0, offset - 16),
                        min(charSequence.length, offset + 16),
                        Int.MAX_VALUE,
                        true,
                        EmojiEndCallback(offset)
                    ) as EmojiEndCallback).end
                }
            }
            // -1 means no emoji end was found, so the character iterator is used instead.
            if (spanEnd != -1) {
                boundary = spanEnd
            }
        }
        return boundary
            ?: BreakIterator.getCharacterInstance().run {
                // The fallback iterator is given the whole string. following returns DONE when no
                // boundary follows, and the platform iterator rejects an offset outside the text.
                setText(charSequence)
                following(offset)
            }
    }
// from TextUtilsCompat.kt, globalStore/globalCache/globalConfig = static fields of a bundled library (GlobalStore, GlobalCache, GlobalConfig lost, no public served counterpart); nothing reads them
    @JvmField
    var globalStore: GlobalStore? = null

    @JvmField
    var globalCache: GlobalCache? = null

    /**
     * The config is exposed the same way, as a plain field that starts as null.
     */
    @JvmField
    var globalConfig: GlobalConfig? = null

