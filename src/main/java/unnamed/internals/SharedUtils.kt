// from SharedUtils.kt, maxIntrinsicHeight/maxIntrinsicWidth/minIntrinsicHeight/minIntrinsicWidth = Compose ui intrinsic measurement of a layout modifier: IntrinsicsMeasureScope, DefaultIntrinsicMeasurable and the node's measure policy are internal (no public served counterpart); nothing calls them
        fun maxIntrinsicHeight(holder: StateHolder3, session: ReaderSession, measurable: MeasurableItem, i: Int): Int {
            // Max intrinsic height: wraps the measurable with the Max bound and the Height
            // dimension, measures it through the holder's measure policy under constraints built
            // from i, and returns only the height of the measured result.
            val dimension = IntrinsicDimension.Height
            val bound = IntrinsicBound.Max
            val params = IntrinsicMeasureParams(measurable, bound, dimension, 2.toByte())
            // For height queries i is passed as the second argument of
            // ConstraintUtils.constraints, while the width variants pass it as the fourth. All
            // four functions share the same steps and differ only in bound, dimension, the
            // position of i and which side of the result they read.
            val constraints = ConstraintUtils.constraints(0, i, 0, 0, 13)
            val layoutDirection = session.getLayoutDirection()
            // The scope carries the session's layout direction, so the measure policy sees the
            // same direction as the session it is queried for.
            val scope = IntrinsicsScope(session, layoutDirection)
            return holder.measurePolicy.measure(scope, params, constraints).height()
        }

        /**
         * Max intrinsic width: same steps as maxIntrinsicHeight but with the Width dimension,
         * returning only the width of the measured result.
         */
        fun maxIntrinsicWidth(holder: StateHolder3, session: ReaderSession, measurable: MeasurableItem, i: Int): Int {
            val dimension = IntrinsicDimension.Width
            val bound = IntrinsicBound.Max
            val params = IntrinsicMeasureParams(measurable, bound, dimension, 2.toByte())
            val constraints = ConstraintUtils.constraints(0, 0, 0, i, 7)
            val layoutDirection = session.getLayoutDirection()
            val scope = IntrinsicsScope(session, layoutDirection)
            return holder.measurePolicy.measure(scope, params, constraints).width()
        }

        /**
         * Min intrinsic height: identical to maxIntrinsicHeight except that the Min bound is
         * wrapped around the measurable.
         */
        fun minIntrinsicHeight(holder: StateHolder3, session: ReaderSession, measurable: MeasurableItem, i: Int): Int {
            val dimension = IntrinsicDimension.Height
            val bound = IntrinsicBound.Min
            val params = IntrinsicMeasureParams(measurable, bound, dimension, 2.toByte())
            val constraints = ConstraintUtils.constraints(0, i, 0, 0, 13)
            val layoutDirection = session.getLayoutDirection()
            val scope = IntrinsicsScope(session, layoutDirection)
            return holder.measurePolicy.measure(scope, params, constraints).height()
        }

        /**
         * Min intrinsic width: identical to maxIntrinsicWidth except that the Min bound is wrapped
         * around the measurable.
         */
        fun minIntrinsicWidth(holder: StateHolder3, session: ReaderSession, measurable: MeasurableItem, i: Int): Int {
            val dimension = IntrinsicDimension.Width
            val bound = IntrinsicBound.Min
            val params = IntrinsicMeasureParams(measurable, bound, dimension, 2.toByte())
            val constraints = ConstraintUtils.constraints(0, 0, 0, i, 7)
            val layoutDirection = session.getLayoutDirection()
            val scope = IntrinsicsScope(session, layoutDirection)
            return holder.measurePolicy.measure(scope, params, constraints).width()
        }

// from SharedUtils.kt, populateAutofillStructure = Compose ui autofill ViewStructure population: LayoutNode, its SemanticsConfiguration map, semanticsId, owner and outer coordinator are internal (no public served counterpart); nothing calls it
        fun populateAutofillStructure(
            structure: ViewStructure, node: LayoutNode, id: AutofillId, packageName: String,
            tracker: BoundsTracker
        ) {
            // These collect values from the node's own semantics and are written to the structure
            // only after both property scans and the merge, because several outputs (type,
            // checkable, sensitivity, class name) depend on combinations of them. passwordState
            // starts true, so the data is marked sensitive unless a Password entry sets it to
            // false.
            var passwordState = true
            var editable = false
            var hints: AutofillHints? = null
            var selected: Boolean? = null
            var hasEditableText = false
            var maxLength: Int? = null
            var pendingAction: Any? = null
            var autofillType: AutofillTypeHolder? = null
            var toggleState: TriState? = null
            var textValue: AutofillValueHolder? = null
            var autofillValue: AutofillValueHolder2? = null
            var inputType: InputTypeHolder? = null
            // The first scan reads only the node's own configuration, so entries that come from
            // merged descendants are not seen here.
            val config = node.semanticsConfig()
            if (config != null) {
                val props = config.props
                val keys = props.keys
                val values = props.values
                val metadata = props.metadata
                // lastGroup is the index of the last metadata word scanned as a group. With fewer
                // than two metadata words it is negative and the scan is skipped.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // Groups of eight control bytes; a byte below 0x80 marks an occupied slot
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for every group before lastGroup and 7 for lastGroup
                            // itself. For group 3 and lastGroup 5, (3 - 5).inv() is 1 and ushr 31
                            // gives 0, so count is 8. For group 5, (0).inv() is -1 and ushr 31
                            // gives 1, so count is 7.
                            val count = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((word and 0xffL) < 128L) {
                                    // The slot index into keys and values is group * 8 + slot, so
                                    // group 2, slot 3 reads index 19.
                                    val index = (group shl 3) + slot
                                    val key = keys[index] as SemanticsKey
                                    val value = values[index]
                                    when (key) {
                                        SemanticsKeys.AutofillType -> autofillType = value as AutofillTypeHolder
                                        SemanticsKeys.ContentDescription -> {
                                            // Only the first entry of the description list is
                                            // used. An empty list or a null first entry leaves the
                                            // description unset.
                                            val description = (value as List<*>).firstOrNull() as String?
                                            if (description != null) {
                                                structure.setContentDescription(description)
                                            }
                                        }
                                        SemanticsKeys.Hints -> hints = value as AutofillHints
                                        SemanticsKeys.Value -> autofillValue = value as AutofillValueHolder2
                                        SemanticsKeys.Text -> textValue = value as AutofillValueHolder
                                        SemanticsKeys.Focused -> structure.setFocused(value as Boolean)
                                        SemanticsKeys.MaxLength -> maxLength = value as Int
                                        // Only the presence of EditableText is recorded; its value
                                        // is never read.
                                        SemanticsKeys.EditableText -> hasEditableText = true
                                        SemanticsKeys.Password -> passwordState = value as Boolean
                                        SemanticsKeys.InputType -> inputType = value as InputTypeHolder
                                        SemanticsKeys.Selected -> selected = value as Boolean
                                        SemanticsKeys.Toggle -> toggleState = value as TriState
                                        // Action keys set the structure flags at once, whatever
                                        // value they hold.
                                        ActionKeys.Clickable -> structure.setClickable(true)
                                        ActionKeys.LongClickable -> structure.setLongClickable(true)
                                        ActionKeys.Focusable -> structure.setFocusable(true)
                                        ActionKeys.Editable -> editable = true
                                    }
                                    // This check runs after the when and independently of it, and
                                    // only on API 34 and above. The value is kept for the SDK
                                    // check at the end of the function.
                                    if (Build.VERSION.SDK_INT >= 34 && key == ComposeFacade.autofillActionKey) {
                                        pendingAction = value
                                    }
                                }
                                // Shifting right by 8 moves the next slot's control byte into the
                                // low byte that the occupancy test reads.
                                word = word shr 8
                            }
                            // Only the last group has a count below 8, so this ends the scan right
                            // after it.
                            if (count != 8) {
                                break
                            }
                        }
                        // This also ends the scan when the last group was skipped by the occupancy
                        // test above.
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
            }
            // A configuration that merges descendants and does not clear semantics is replaced by
            // a copy that absorbs them. Its props are copied into a new SemanticsConfig, so the
            // node's own configuration is left unchanged.
            var merged = node.semanticsConfig()
            if (merged != null && merged.mergeDescendants && !merged.clearsSemantics) {
                val combined = SemanticsConfig()
                combined.mergeDescendants = merged.mergeDescendants
                combined.clearsSemantics = merged.clearsSemantics
                combined.props.putAll(merged.props)
                // Depth-first walk with an explicit stack, popping the most recently added child
                // first.
                val stack = NodeStack((node.children() as ChildList).vector.size)
                stack.addAll(node.children())
                while (stack.isNotEmpty()) {
                    val child = stack.removeAt(stack.size - 1) as LayoutNode
                    val childConfig = child.semanticsConfig()
                    // Children with no config, or with mergeDescendants set, are neither merged
                    // nor descended into, so their whole subtrees are left out. A child that
                    // clears semantics is merged, but its own children are not.
                    if (childConfig != null && !childConfig.mergeDescendants) {
                        combined.mergeFrom(childConfig)
                        if (!childConfig.clearsSemantics) {
                            stack.addAll(child.children())
                        }
                    }
                }
                merged = combined
            }
            // The second scan runs over the merged configuration, so a Disabled entry or an
            // editable text list from any merged descendant affects this node.
            var textList: List<*>? = null
            if (merged != null) {
                val props = merged.props
                val keys = props.keys
                val values = props.values
                val metadata = props.metadata
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((word and 0xffL) < 128L) {
                                    val index = (group shl 3) + slot
                                    val key = keys[index] as SemanticsKey
                                    val value = values[index]
                                    if (key == SemanticsKeys.Disabled) {
                                        structure.setEnabled(false)
                                    } else if (key == SemanticsKeys.EditableTextList) {
                                        textList = value as List<*>
                                    }
                                }
                                word = word shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
            }
            // A node without an owner is reported with view id -1.
            var semanticsId: Int? = node.semanticsId
            if (node.owner() == null) {
                semanticsId = null
            }
            val viewId = semanticsId ?: -1
            structure.setAutofillId(id, viewId)
            structure.setId(viewId, packageName, null, null)
            // Type priority is an explicit autofill type first, then editable, then toggle. A node
            // that is both editable and a toggle gets 1, and a node with none of these gets no
            // setAutofillType call.
            val type: Int? = if (autofillType != null) {
                autofillType.type.toInt()
            } else if (editable) {
                1
            } else if (toggleState != null) {
                2
            } else {
                null
            }
            if (type != null) {
                structure.setAutofillType(type)
            }
            if (textValue != null) {
                // Text values pass through TextSanitizer before they are wrapped as a text
                // AutofillValue.
                structure.setAutofillValue(AutofillValue.forText(TextSanitizer.sanitize(textValue.text)))
            }
            // When both Text and Value entries are present, this call comes second, so the Value
            // entry is the last one applied.
            if (autofillValue != null) {
                structure.setAutofillValue(autofillValue.value)
            }
            if (hints != null) {
                // toHintArray can return null, in which case no hints are set.
                val hintArray = HintUtils.toHintArray(hints)
                if (hintArray != null) {
                    structure.setAutofillHints(hintArray)
                }
            }
            // Bounds are looked up by the node's semanticsId even when the view id above became
            // -1. The id is required to be non-null here.
            val nodeId: Int = node.semanticsId!!
            val boundsNode = tracker.nodes.get(nodeId) as LayoutNode?
            if (boundsNode != null && boundsNode.nodeState != -4) {
                // Each tracked node owns two consecutive longs. The first packs left in the high
                // 32 bits and top in the low 32 bits; the second packs right and bottom the same
                // way. For left 10, top 20, right 110 and bottom 70, the structure gets position
                // (10, 20), zero scroll and a size of 100 by 50.
                val bounds = tracker.bounds
                val index = tracker.indexOf(boundsNode)
                val data = bounds.data as LongArray
                val topLeft = data[index]
                val bottomRight = data[index + 1]
                val left = (topLeft shr 32).toInt()
                val top = topLeft.toInt()
                structure.setDimens(left, top, 0, 0, (bottomRight shr 32).toInt() - left, bottomRight.toInt() - top)
            }
            if (selected != null) {
                structure.setSelected(selected)
            }
            val invisible = 4
            // A toggle state takes precedence. Otherwise selected makes the node checkable only
            // when there is no input type or its value is not 4.
            if (toggleState != null) {
                structure.setCheckable(true)
                structure.setChecked(toggleState == TriState.On)
            } else if (selected != null && (inputType == null || inputType.value != 4)) {
                structure.setCheckable(true)
                structure.setChecked(selected)
            }
            // Sensitivity counts editable text, or a hint list containing the first entry of the
            // default hints. The default hint array is required to be non-null.
            val defaultHints = HintUtils.toHintArray(AutofillHintsDefaults.DEFAULT)!!
            val firstDefaultHint = defaultHints.first()
            val hintArray = if (hints != null) HintUtils.toHintArray(hints) else null
            val hasDefaultHint = hintArray != null && hintArray.contains(firstDefaultHint)
            val sensitive = hasEditableText || hasDefaultHint
            structure.setDataIsSensitive(sensitive || passwordState)
            // The node is visible (0) unless its outer coordinator reports transparency, in which
            // case it is invisible (4).
            structure.setVisibility(if (!node.nodeChain.outerCoordinator.isTransparent()) 0 else invisible)
            // Each line is followed by a newline, so ["a", "b"] becomes "a\nb\n". Any non-null
            // list, even an empty one, sets the TextView class name.
            if (textList != null) {
                val size = textList.size
                var joined = ""
                for (index in 0 until size) {
                    val line = (textList[index] as AutofillValueHolder).text
                    joined = joined + line + "\n"
                }
                structure.setText(joined)
                structure.setClassName("android.widget.TextView")
            }
            // Class names are applied in the order TextView, role-based, EditText, so each later
            // call that applies comes after the earlier ones. The role-based name is used only for
            // leaf nodes that have an input type.
            if ((node.children() as ChildList).isEmpty() && inputType != null) {
                val className: String? = NodeUtils.classNameForRole(inputType.value)
                if (className != null) structure.setClassName(className)
            }
            if (editable) {
                structure.setClassName("android.widget.EditText")
                // Max length is set only on API 28 and above.
                if (Build.VERSION.SDK_INT >= 28 && maxLength != null) {
                    structure.setMaxTextLength(maxLength)
                }
                // The input type is set only when the node is editable and passes the
                // editable-text or default-hint test. The password flag alone does not trigger it.
                if (sensitive) {
                    structure.setInputType(129)
                }
            }
            // A pending autofill action captured on API 34 and above reaches Log3.failUnsupported
            // only on API 35 and above.
            if (Build.VERSION.SDK_INT >= 35 && pendingAction != null) {
                Log3.failUnsupported()
            }
        }

// from SharedUtils.kt, setOutlinePath = Compose ui-graphics outline path setter: its unsupported-path failure helper is internal (no public served counterpart); nothing calls it
        fun setOutlinePath(outline: Outline, r: PathWrapper?) {
            // Only a PathWrapper supplies a platform path. Null or any other value falls through
            // to Log3.failWith.
            if (r is PathWrapper) {
                outline.setPath(r.path)
                return
            }
            Log3.failWith("Unable to obtain android.graphics.Path")
        }

// from SharedUtils.kt, getBoundsInRoot = Compose ui coordinates bounds helper: the bounding-box helper it calls is internal (no public served counterpart); nothing calls it
        fun getBoundsInRoot(coordinates: TextLayoutLine): FloatRect {
            // Computes the local bounding box, then maps its top-left and bottom-right corners
            // separately to root coordinates. Each offset is a Long with the x float bits in the
            // high 32 bits and the y float bits in the low 32 bits.
            val rect = Sizes.boundingBox(coordinates, true)
            val topLeft = coordinates.toRootOffset(rect.topLeft())
            val right = rect.right
            val bottom = rect.bottom
            // Right and bottom are packed by hand in the same layout: the raw bits of right are
            // shifted up, and the bits of bottom are masked into the low word.
            val bottomRight = coordinates.toRootOffset(
                (java.lang.Float.floatToRawIntBits(right).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(bottom).toLong() and 0xffffffffL)
            )
            // The result takes left and top from the mapped top-left, and right and bottom from
            // the mapped bottom-right; only these two corners are converted.
            return FloatRect(
                java.lang.Float.intBitsToFloat((topLeft shr 32).toInt()),
                java.lang.Float.intBitsToFloat((topLeft and 0xffffffffL).toInt()),
                java.lang.Float.intBitsToFloat((bottomRight shr 32).toInt()),
                java.lang.Float.intBitsToFloat((bottomRight and 0xffffffffL).toInt())
            )
        }

// from SharedUtils.kt, traverseSemantics/traverseSemanticsFrom = Compose ui scroll-capture candidate walk: SemanticsNode children/coordinator accessors it uses are internal (no public served counterpart); nothing calls them
        fun traverseSemantics(node: SemanticsTreeNode, depth: Int, callback: ItemCallback) {
            // Depth-first walk over semantics children using an explicit stack with an initial
            // capacity of 16. Children are appended and popped from the end, so the last child is
            // visited first.
            val stack = NodeVector(arrayOfNulls<SemanticsTreeNode>(16))
            var children = node.childNodes(false, false)
            while (true) {
                // Each outer round pushes the children of the starting node, or of the node just
                // accepted, then pops until another node's children must be pushed.
                stack.addAll(stack.size, children)
                while (true) {
                    var last = stack.size
                    // An empty stack means the whole subtree under node has been visited.
                    if (last == 0) return
                    last--
                    val current = stack.removeAt(last) as SemanticsTreeNode
                    val hidden = CollectionUtils2.isHidden(current)
                    val config = current.config
                    val props = config.props
                    // Hidden nodes and nodes carrying Disabled are dropped together with their
                    // subtrees.
                    if (!hidden && !props.containsKey(SemanticsKeys.Disabled)) {
                        // Every visited node must have a coordinator; otherwise illegalState is
                        // thrown.
                        val coordinator = current.coordinator()
                            ?: throw Formatter.illegalState("Expected semantics node to have a coordinator.")
                        val bounds = Range.toIntRect(Sizes.boundingBox(coordinator, true))
                        // Nodes whose integer bounds have zero or negative width or height are
                        // dropped together with their children.
                        if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                            val scrollAction = props.get(ActionKeys.Scroll) as TwoArgFunction?
                            val progress = props.get(SemanticsKeys.Progress) as ProgressInfo?
                            if (scrollAction != null && progress != null &&
                                (progress.maxValue.invoke() as Number).toFloat() > 0.0f
                            ) {
                                // Scrollable nodes are reported one level deeper and searched
                                // recursively at that depth, so their children are not pushed on
                                // this stack. Starting from depth 0, an outer scrollable is
                                // reported at 1 and a scrollable inside it at 2.
                                val childDepth = 1 + depth
                                callback.invoke(ScrollableItem(current, childDepth, bounds, coordinator))
                                traverseSemantics(current, childDepth, callback)
                                continue
                            }
                            // Nodes that are not scrollable contribute their children to the
                            // current stack at the same depth.
                            children = current.childNodes(false, false)
                            break
                        }
                    }
                }
            }
        }

        /**
         * Starts at depth 0, so top-level scrollable candidates are reported with depth 1.
         */
        fun traverseSemanticsFrom(node: SemanticsTreeNode, callback: ItemCallback) { traverseSemantics(node, 0, callback) }

// from SharedUtils.kt, runWithTimeoutMillisOrNull/runWithTimeoutOrNull = kotlinx.coroutines withTimeoutOrNull: TimeoutCoroutine, startUndispatched and Delay.invokeOnTimeout are internal (no public served counterpart); nothing calls them
        suspend fun runWithTimeoutMillisOrNull(timeMillis: Long, block: TwoArgFunction): Any? {
            // A non-positive timeout returns null without running the block.
            if (timeMillis <= 0L) return null
            var timeoutJob: TimeoutJob? = null
            try {
                // The block runs in the caller's continuation without interception. timeoutJob is
                // assigned before the block starts, so the catch below can tell its own timeout
                // apart from others.
                return suspendCoroutineUninterceptedOrReturn { continuation ->
                    val job = TimeoutJob(timeMillis, continuation)
                    timeoutJob = job
                    // Schedules the timeout on the Delay of the continuation's context. The
                    // returned handle is wrapped in DisposeHandle and registered on the job's
                    // completion.
                    val handle = ComposeFacade.delayOf(job.uCont.context).invokeOnTimeout(job.timeMillis, job, job.context)
                    JobUtils.invokeOnCompletion(job, DisposeHandle(handle))
                    // Starts the block undispatched, with the job passed both as the receiver and
                    // as the completion.
                    Sizes.startUndispatched(job, false, job, block)
                }
            } catch (e: TimeoutCancelledException) {
                // Only a timeout raised by this call's own job becomes null. A timeout from any
                // other job is rethrown.
                if (e.coroutine !== timeoutJob) throw e
                return null
            }
        }

        suspend fun runWithTimeoutOrNull(timeout: Long, block: TwoArgFunction): Any? {
            // Adds 999999 ns before truncating to whole milliseconds, which rounds any partial
            // millisecond up. So 1.5 ms becomes 2 ms, exactly 1 ms stays 1 ms, and 1 ns becomes 1
            // ms, meaning a positive duration never collapses to 0.
            val millis = when (timeout > 0L) {
                true -> DurationMath.inWholeMillis(
                    DurationMath.plus(timeout, CommonKt.toDuration(999999L, TimeUnitKind.NANOSECONDS))
                )
                // Zero and negative durations map to 0, which the millisecond variant turns into
                // an immediate null.
                false -> 0L
            }
            return runWithTimeoutMillisOrNull(millis, block)
        }

// from SharedUtils.kt, forBuilder = factory of a character sink over a StringBuilder: its BuilderAppender subclass is a lost class; nothing calls it
        fun forBuilder(builder: StringBuilder?): SharedUtils {
            // The byte argument is 1 when a builder is given and 0 when it is null; the null
            // builder is still passed on.
            if (builder != null) {
                return BuilderAppender(builder, 1.toByte())
            }
            return BuilderAppender(builder, 0.toByte())
        }

// from SharedUtils.kt, getRightEdge/findNextFocusable/findPreviousFocusable/getCharRangeInRect/findBoundaryOffset = Compose ui text word/segment lookup by rectangle: WordIterator, LayoutHelper, TextLayout and segment finders are internal (no public served counterpart); nothing calls them
        fun getRightEdge(i: Int, i1: Int, fs: FloatArray): Float = fs[(i - i1) * 2 + 1]

        /**
         * Returns the offset found by walking helper boundaries forward from i, or i itself when
         * the search ends at -1.
         */
        fun findNextFocusable(helper: FocusHelper, i: Int): Int {
            var i1: Int
            // Punctuation branch, taken when followsPunctuation holds at the next boundary after
            // i. It walks nextBoundary until it reaches an offset where followsPunctuation is true
            // and precedesPunctuation is false, or until -1.
            if (helper.followsPunctuation(helper.nextBoundary(i))) {
                // validateOffset is called on i before either search.
                helper.validateOffset(i)
                i1 = i
                while (i1 != -1 && (helper.precedesPunctuation(i1) || !helper.followsPunctuation(i1))) {
                    i1 = helper.nextBoundary(i1)
                }
            } else {
                helper.validateOffset(i)
                // If followsLetterOrDigit holds at i, i itself is kept when it is a boundary and
                // precedesLetterOrDigit is false; otherwise the next boundary is taken. If only
                // precedesLetterOrDigit holds, the next boundary is taken. With neither, the
                // search yields -1.
                i1 = if (helper.followsLetterOrDigit(i)) {
                    if (helper.isBoundary(i) && !helper.precedesLetterOrDigit(i)) i else helper.nextBoundary(i)
                } else if (helper.precedesLetterOrDigit(i)) helper.nextBoundary(i) else -1
            }
            if (i1 == -1) return i
            return i1
        }

        /**
         * Mirror of findNextFocusable that uses previousBoundary with the follows and precedes
         * tests swapped, and likewise falls back to i.
         */
        fun findPreviousFocusable(helper: FocusHelper, i: Int): Int {
            var i1: Int
            if (helper.precedesPunctuation(helper.previousBoundary(i))) {
                helper.validateOffset(i)
                i1 = i
                while (i1 != -1 && (!helper.precedesPunctuation(i1) || helper.followsPunctuation(i1))) {
                    i1 = helper.previousBoundary(i1)
                }
            } else {
                helper.validateOffset(i)
                i1 = if (helper.precedesLetterOrDigit(i)) {
                    if (helper.isBoundary(i) && !helper.followsLetterOrDigit(i)) i else helper.previousBoundary(i)
                } else if (helper.followsLetterOrDigit(i)) helper.previousBoundary(i) else -1
            }
            if (i1 == -1) return i
            return i1
        }

        /**
         * Returns [start, end] of the text covered by rectangle f, or null when no line or segment
         * qualifies. g == 1 selects ContentBounds over the layout's word boundaries. Other values
         * segment by text runs on API 29 and above, or with the BreakIterator-based segmenter
         * below that.
         */
        fun getCharRangeInRect(
            info: TextLayoutInfo, layout: Layout, helper: TextLayoutHelper, f: RectF, g: Int,
            m: Callback
        ): IntArray? {
            val c: CharOffsetHelper = if (g == 1) {
                ContentBounds(info.layout.text, info.wordBoundaries(), 26.toByte())
            } else {
                val text = info.layout.text
                val paint = info.textPaint
                if (Build.VERSION.SDK_INT >= 29) {
                    TextRunSegmenter(text, paint)
                } else {
                    BreakIteratorSegmenter(text)
                }
            }
            // If f's top lies below the bottom of the line it hits, the search starts on the next
            // line. Running past the last line means nothing is covered.
            var firstLine = layout.getLineForVertical(f.top.toInt())
            if (f.top > info.lineBottom(firstLine)) {
                firstLine++
                if (firstLine >= info.lineCount) return null
            }
            var lastLine = layout.getLineForVertical(f.bottom.toInt())
            // A rectangle whose bottom is above the first line's top covers no text.
            if (lastLine == 0 && f.bottom < info.lineTop(0)) return null
            // The start offset is searched line by line downward from firstLine until a line
            // yields a match, never going past lastLine.
            var start = findBoundaryOffset(info, layout, helper, firstLine, f, c, m, true)
            while (start == -1 && firstLine < lastLine) {
                firstLine++
                start = findBoundaryOffset(info, layout, helper, firstLine, f, c, m, true)
            }
            if (start == -1) return null
            // The end offset is searched line by line upward from lastLine, never going above the
            // line where the start was found.
            var end = findBoundaryOffset(info, layout, helper, lastLine, f, c, m, false)
            while (end == -1 && firstLine < lastLine) {
                lastLine--
                end = findBoundaryOffset(info, layout, helper, lastLine, f, c, m, false)
            }
            if (end == -1) return null
            // start + 1 and end - 1 are passed to startOf and endOf, so the reported range is
            // taken from the segments around the found edges.
            return intArrayOf(c.startOf(start + 1), c.endOf(end - 1))
        }

        /**
         * Finds on line i the first segment (z true) or the last segment (z false) whose
         * rectangle, built from per-character horizontal edges, passes m.test against f. Returns
         * that segment's start when z is true, its end when z is false, or -1 if none passes.
         */
        fun findBoundaryOffset(
            info: TextLayoutInfo, layout: Layout, helper: TextLayoutHelper, i: Int, f: RectF,
            c: CharOffsetHelper, m: Callback, z: Boolean
        ): Int {
            val lineTop = layout.getLineTop(i)
            val lineBottom = layout.getLineBottom(i)
            val lineStart = layout.getLineStart(i)
            val lineEnd = layout.getLineEnd(i)
            // An empty line has no characters to match.
            if (lineStart == lineEnd) return -1
            // fs holds two floats per character of the line, left then right, at index (offset -
            // lineStart) * 2. getRightEdge reads the right half of a pair; for line start 10,
            // character 12 reads index 5.
            val size = (lineEnd - lineStart) * 2
            val fs = FloatArray(size)
            val textLayout = info.layout
            var offset = textLayout.getLineStart(i)
            val endOffset = info.lineEnd(i)
            // Fails when the line end from info would need more pairs than fs holds.
            if (size < (endOffset - offset) * 2) {
                ArgumentChecks.fail("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
            }
            val widths = CharWidthHelper(info)
            // A right-to-left character takes its right edge from the position at offset and its
            // left edge from offset + 1; a left-to-right character does the reverse. The last
            // argument is true when the character's direction matches the paragraph direction.
            val ltrParagraph = textLayout.getParagraphDirection(i) == 1
            var index = 0
            while (offset < endOffset) {
                val isRtlCharAt = textLayout.isRtlCharAt(offset)
                val left: Float
                val right: Float
                when {
                    ltrParagraph && !isRtlCharAt -> {
                        left = widths.horizontalPosition(offset, false, false, true)
                        right = widths.horizontalPosition(offset + 1, true, true, true)
                    }
                    ltrParagraph && isRtlCharAt -> {
                        right = widths.horizontalPosition(offset, false, false, false)
                        left = widths.horizontalPosition(offset + 1, true, true, false)
                    }
                    isRtlCharAt -> {
                        right = widths.horizontalPosition(offset, false, false, true)
                        left = widths.horizontalPosition(offset + 1, true, true, true)
                    }
                    else -> {
                        left = widths.horizontalPosition(offset, false, false, false)
                        right = widths.horizontalPosition(offset + 1, true, true, false)
                    }
                }
                fs[index] = left
                fs[index + 1] = right
                index += 2
                offset++
            }
            // Directional runs come from the helper's paragraph Bidi restricted to this line. Run
            // offsets are shifted back to text offsets, and an odd level marks a right-to-left
            // run.
            val helperLayout = helper.layout as Layout
            val runLineStart = helperLayout.getLineStart(i)
            val runLineEnd = helperLayout.getLineEnd(i)
            val paragraph = helper.paragraphForOffset(runLineStart, false)
            val paragraphStart = helper.paragraphStart(paragraph)
            val bidi: Bidi? = helper.paragraphBidi(paragraph)
            val lineBidi: Bidi? = bidi?.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)
            val runs: Array<BidiRun> = if (bidi != null && lineBidi != null) {
                Array(lineBidi.runCount) {
                    BidiRun(
                        lineBidi.getRunStart(it) + runLineStart,
                        lineBidi.getRunLimit(it) + runLineStart,
                        lineBidi.getRunLevel(it) % 2 == 1
                    )
                }
            } else {
                // Without bidi data the whole line is a single run whose direction is that of its
                // first character.
                arrayOf(BidiRun(runLineStart, runLineEnd, helperLayout.isRtlCharAt(runLineStart)))
            }
            // The start search visits runs from first to last; the end search visits them from
            // last to first.
            val order: Progression = if (z) {
                ForwardProgression(0, runs.size - 1, 1)
            } else {
                val lastRun = runs.size - 1
                Progression(lastRun, 0, -1)
            }
            var runIndex = order.first
            val last = order.last
            val step = order.step
            if (step > 0 && runIndex <= last || step < 0 && last <= runIndex) {
                while (true) {
                    val run = runs[runIndex]
                    val isRtl = run.isRtl
                    val runStart = run.start
                    val runEnd = run.end
                    // Visual edges of a run: for a right-to-left run the left edge comes from its
                    // last character and the right edge from its first.
                    val runLeft = if (isRtl) fs[(runEnd - 1 - lineStart) * 2] else fs[(runStart - lineStart) * 2]
                    val runRight = if (isRtl) getRightEdge(runStart, lineStart, fs) else getRightEdge(runEnd - 1, lineStart, fs)
                    val left = f.left
                    var runResult = -1
                    if (z) {
                        // Runs that do not overlap f horizontally are skipped.
                        if (runRight >= left) {
                            val right = f.right
                            if (runLeft <= right) {
                                // If f reaches past the run's leading edge, the search starts at
                                // runStart. Otherwise a binary search over character left edges
                                // finds the character under f.left, or under f.right for a
                                // right-to-left run. For a left-to-right run with lefts 0, 10, 20,
                                // 30, 40 at offsets 0 to 4 and f.left at 25: mid 2 (left 20) moves
                                // low to 2, and mid 3 (left 30) moves high to 3. So offset 2 is
                                // used, the character spanning 20 to 30.
                                val startIndex = if (!isRtl && left <= runLeft || isRtl && right >= runRight) {
                                    runStart
                                } else {
                                    var high = runEnd
                                    var low = runStart
                                    while (high - low > 1) {
                                        val mid = (high + low) / 2
                                        val midLeft = fs[(mid - lineStart) * 2]
                                        if (!isRtl && midLeft > f.left || isRtl && midLeft < f.right) {
                                            high = mid
                                        } else {
                                            low = mid
                                        }
                                    }
                                    if (isRtl) high else low
                                }
                                // The segment containing startIndex is clamped to the run.
                                // Candidates are then tested one after another via c.following
                                // until one passes m.test or the run ends.
                                var end = c.endOf(startIndex)
                                if (end != -1) {
                                    var start = runStart
                                    val first = c.startOf(end)
                                    if (first < runEnd) {
                                        if (first >= start) start = first
                                        if (end > runEnd) end = runEnd
                                        // The test rectangle spans the full line height; only its
                                        // horizontal edges change from one candidate to the next.
                                        val rect = RectF(0f, lineTop.toFloat(), 0f, lineBottom.toFloat())
                                        while (true) {
                                            rect.left = if (isRtl) fs[(end - 1 - lineStart) * 2] else fs[(start - lineStart) * 2]
                                            rect.right = if (isRtl) getRightEdge(start, lineStart, fs) else getRightEdge(end - 1, lineStart, fs)
                                            if (m.test(rect, f) as Boolean) {
                                                runResult = start
                                                break
                                            }
                                            start = c.following(start)
                                            if (start == -1 || start >= runEnd) break
                                            end = c.endOf(start)
                                            if (end > runEnd) end = runEnd
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        if (runRight >= left) {
                            val right = f.right
                            if (runLeft <= right) {
                                // The end search mirrors the start search. It begins at the run's
                                // last character when f covers the trailing edge; otherwise it
                                // binary-searches against f.right, or f.left for a right-to-left
                                // run.
                                val endIndex = if (!isRtl && right >= runRight || isRtl && left <= runLeft) {
                                    runEnd - 1
                                } else {
                                    var high = runEnd
                                    var low = runStart
                                    while (high - low > 1) {
                                        val mid = (high + low) / 2
                                        val midLeft = fs[(mid - lineStart) * 2]
                                        if (!isRtl && midLeft > f.right || isRtl && midLeft < f.left) {
                                            high = mid
                                        } else {
                                            low = mid
                                        }
                                    }
                                    if (isRtl) high else low
                                }
                                // Candidates are walked backward with c.preceding, each clamped to
                                // the run, and the first one that passes returns its end.
                                var start = c.startOf(endIndex + 1)
                                if (start != -1) {
                                    val candidateEnd = c.endOf(start)
                                    if (candidateEnd > runStart) {
                                        if (start < runStart) start = runStart
                                        var end = if (candidateEnd <= runEnd) candidateEnd else runEnd
                                        val rect = RectF(0f, lineTop.toFloat(), 0f, lineBottom.toFloat())
                                        while (true) {
                                            rect.left = if (isRtl) fs[(end - 1 - lineStart) * 2] else fs[(start - lineStart) * 2]
                                            rect.right = if (isRtl) getRightEdge(start, lineStart, fs) else getRightEdge(end - 1, lineStart, fs)
                                            if (m.test(rect, f) as Boolean) {
                                                runResult = end
                                                break
                                            }
                                            end = c.preceding(end)
                                            if (end == -1 || end <= runStart) break
                                            start = c.startOf(end)
                                            if (start < runStart) start = runStart
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The first run with a match wins. Otherwise the next run in order is tried,
                    // and -1 is returned after the last run.
                    if (runResult >= 0) return runResult
                    if (runIndex == last) return -1
                    runIndex += step
                }
            }
            return -1
        }

// from SharedUtils.kt, wrapView = a View handle factory: its ViewHandle class is a lost class; nothing calls it
        fun wrapView(view: View): ViewHandle = ViewHandle(view)

// from SharedUtils.kt, awaitFirstSuccess = Compose ui pointer-input wait loop: the event batch type flags it tests are internal (no public served counterpart); nothing calls it
        suspend fun awaitFirstSuccess(scope: ScopeHolder): Any? {
            // Awaits event batches with CoroutineScopes.Main in an endless loop. It returns only
            // when a batch whose type has any bit of 0x42 set has every change passing
            // ChangeChecks.matches, and then returns that batch's first change.
            while (true) {
                val batch = scope.awaitEvent(CoroutineScopes.Main) as EventBatch
                val type = batch.type
                val changes = batch.changes
                // Batches of other types are ignored without checking their changes.
                if ((type and 0x42) != 0) {
                    var allMatch = true
                    for (index in 0 until changes.size) {
                        if (!ChangeChecks.matches(changes[index] as InputChange)) {
                            allMatch = false
                            break
                        }
                    }
                    if (allMatch) return changes[0]
                }
            }
        }

// from SharedUtils.kt, byteStringToString = protobuf ByteString escaping: ByteString is not a served library; nothing calls it
        fun byteStringToString(sequence: ByteSequence): String {
            // An empty sequence reuses the shared EmptyArrays.BYTES array instead of allocating.
            // Otherwise the bytes are copied into a new array of exactly size bytes before they
            // are escaped.
            val size = sequence.size()
            val bytes: ByteArray
            if (size == 0) {
                bytes = EmptyArrays.BYTES
            } else {
                bytes = ByteArray(size)
                sequence.copyTo(size, bytes)
            }
            return escapeBytes(bytes)
        }

// from SharedUtils.kt, ShowTabContent and its restart TabContentScope = the player panel's option list: needs the lost player classes PlayerState (itemSource, playback, episodeSource) and TabItemsContent; nothing calls it
        fun ShowTabContent(sm: PlayerState, lm: PanelOption, f: Composer, i: Int) {
            // Compose-compiled body of the option panel. It reads the items for the chosen option,
            // remembers scroll state and helpers, then emits a column holding a title, a spacer
            // and a lazy list.
            f.startRestartGroup(786460374)
            // Change flags for sm and lm are merged into the caller's flags. The remembered slots
            // below are read in a fixed order (scope handle, visibility state, scroll effect, key
            // handler, list content), and that order must be the same on every composition.
            val dirty = i or (if (f.changedInstance(sm)) 4 else 2) or (if (f.changed(lm.ordinal)) 32 else 16)
            if (f.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val list: List<PanelItem> = sm.itemSource.itemsFor(lm)
                val listState = ComposeCalls.rememberLazyListState(f)
                // Initial selection is the first item that is selected, enabled and has a payload;
                // otherwise the first enabled item with a payload; otherwise 0. For items
                // [disabled, enabled with payload, selected and enabled with payload] this gives
                // 2, and it gives 1 if the third item is not selected.
                var selectedIndex = list.indexOfFirst { it.selected && it.payload != null && it.enabled }
                if (selectedIndex < 0) {
                    val firstEnabled = list.indexOfFirst { it.payload != null && it.enabled }
                    selectedIndex = if (firstEnabled < 0) 0 else firstEnabled
                }
                val remembered = f.rememberedValue()
                val sentinel = Composer.Empty
                val scopeHandle = (if (remembered === sentinel) ComposeCalls.rememberCoroutineScopeCanceller(f) else remembered) as RememberObserver
                var visibleState = f.rememberedValue()
                if (visibleState === sentinel) {
                    // The visibility flag is created once as false and kept across recompositions.
                    visibleState = mutableStateOf(false)
                    f.updateRememberedValue(visibleState)
                }
                // Effect keys are the option, the current playback position, the selected index,
                // the list size and the visibility flag. A change in any of them restarts the
                // launched effect.
                val keys = arrayOfNulls<Any>(5)
                keys[0] = lm
                val visible = visibleState as MutableState<Boolean>
                keys[1] = sm.playback.position.current()
                keys[2] = selectedIndex
                keys[3] = list.size
                keys[4] = visible.value as Boolean
                // The scroll effect is rebuilt only when the list state or the selected index
                // changed, or on first composition.
                val effectChanged = f.changed(listState) or f.changed(selectedIndex)
                var effect = f.rememberedValue()
                if (effectChanged || effect === sentinel) {
                    val scrollEffect = ScrollToSelectedEffect(listState, selectedIndex, visible, scopeHandle)
                    f.updateRememberedValue(scrollEffect)
                    effect = scrollEffect
                }
                ComposeCalls.launchedEffectKeys(keys, effect, f, 0)
                val panelWidth = PlayerStyle.panelWidth
                val base = Modifier
                // Panel modifier: fixed panel width, full height, the panel color at 0.94 alpha on
                // a rectangle, and 40 dp top and 24 dp bottom padding.
                val panelModifier = paddingStartTopEndBottomDp(
                    backgroundColor(
                        widthDp(base, panelWidth).fillMaxHeight(1.0f),
                        colorWithAlpha(Palette.panel, 0.94f), RectangleShape
                    ),
                    0.0f, 40.0f, 0.0f, 24.0f
                )
                val columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, f, 0)
                val hashCode = f.compoundKeyHash
                val localMap = f.currentCompositionLocalMap
                val materialized = ComposeCalls.materializeModifier(f, panelModifier)
                // Node emission order matters: start the node, create or reuse it, set policy,
                // locals, key hash and modifier, emit the children, then call endNode.
                f.startReusableNode()
                if (f.inserting) f.createNode(ComposeCalls.layoutNodeConstructor()) else f.useNode()
                ComposeCalls.setMeasurePolicy(f, columnPolicy)
                ComposeCalls.setCompositionLocals(f, localMap)
                ComposeCalls.setCompositeKeyHash(f, hashCode)
                ComposeCalls.setModifier(f, materialized)
                val noEpisodes = sm.episodeSource.items().isEmpty()
                // The title is chosen by option ordinal. Ordinals 0 and 1 get an empty title,
                // ordinal 2 switches its text depending on whether the episode source is empty,
                // and any ordinal beyond 7 throws.
                val title = when (lm.ordinal) {
                    0, 1 -> ""
                    2 -> if (noEpisodes) "Файлы раздачи" else "Серии"
                    3 -> "Озвучка"
                    4 -> "Субтитры"
                    5 -> "Качество"
                    6 -> "Скорость"
                    7 -> "Таймер сна"
                    else -> {
                        throw NoWhenBranchMatchedException()
                        return
                    }
                }
                ComposeCalls.text(title, paddingHVDp(base, 28.0f, 0.0f), Palette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.title, f, 48, 0, 65528)
                ComposeCalls.spacer(heightDp(base, 16.0f), f, 0)
                // The key handler reads the visibility state and is created only once.
                var keyLambda = f.rememberedValue()
                if (keyLambda === sentinel) {
                    keyLambda = KeysUntilVisible(visible)
                    f.updateRememberedValue(keyLambda)
                }
                val listModifier = base.onKeyEvent(keyLambda as (androidx.compose.ui.input.key.KeyEvent) -> Boolean)
                val contentPadding = PaddingValues(20.0f.dp, 8.0f.dp, 20.0f.dp, 8.0f.dp)
                val arrangement = spacedByDp(6.0f)
                // The content lambda is rebuilt when the list instance, the selected index or sm
                // changes.
                val contentChanged = f.changedInstance(list) or f.changed(selectedIndex) or
                    ((dirty and 0xe) == 4 || f.changedInstance(sm))
                var content = f.rememberedValue()
                if (contentChanged || content === sentinel) {
                    content = TabItemsContent(list, selectedIndex, scopeHandle, sm)
                    f.updateRememberedValue(content)
                }
                ComposeCalls.lazyColumn(listModifier, listState, contentPadding, false, arrangement, null, null, false, null, content as (LazyListScope) -> Unit, f, 24960, 488)
                f.endNode()
            } else f.skipToGroupEnd()
            // When a restart scope exists, it re-invokes this function with the same sm and lm
            // through TabContentScope.
            val scope = f.endRestartGroup()
            if (scope != null) scope.updateScope(TabContentScope(16.toByte(), i, sm, lm))
        }

/** Restart of [SharedUtils.Companion.ShowTabContent] (kind 16 of its merged class). */
class TabContentScope(private val kind: Byte, private val changed: Int, private val sm: PlayerState, private val lm: PanelOption) : (Composer, Int) -> Unit {
    /**
     * On restart, bit 1 of the stored change flags is set before they pass through
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, force: Int) = SharedUtils.ShowTabContent(sm, lm, composer, ComposeCalls.updateChangedFlags(changed or 1))
}
