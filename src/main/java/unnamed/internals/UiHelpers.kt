// from UiHelpers.kt, findAncestorOfType = Compose ui Modifier.Node child-chain walk: node.child, kindSet, aggregateChildKindSet are internal (no public served counterpart); nothing calls it
        @JvmStatic
        fun findAncestorOfType(wd: ModifierElement, i: Int): BaseFragment? {
            // Starts at the child of the given element's node. The element is cast to
            // BaseFragment, so the walk only covers nodes below it.
            var k: BaseFragment? = (wd as BaseFragment).node.child
            // The aggregate set is tested first, so the walk is skipped when no node further down
            // carries any bit of i. For example, i = 4 with an aggregate of 3 gives 0, and the
            // method returns null at once.
            if (k != null && (k.aggregateChildKindSet and i) != 0) {
                while (k != null) {
                    val h = k.kindSet
                    // A node whose kindSet has the bit with value 2 ends the search with null.
                    // This test runs before the match test, so such a node is never returned, even
                    // if it also has bits of i.
                    if ((h and 2) != 0) {
                        return null
                    }
                    // The first node down the chain that shares any bit with i is returned. i is a
                    // mask, so i = 12 matches a node whose kindSet has 4 or 8.
                    if ((h and i) != 0) {
                        return k
                    }
                    // Steps one level down. Running off the end of the chain without a match falls
                    // through to null.
                    k = k.child
                }
                return null
            }
            return null
        }

// from UiHelpers.kt, readMetadataTable = emoji2 font metadata lookup: MetadataReader is emoji2 flatbuffer internals (no public served counterpart); nothing calls it
        // Looks up the emoji metadata block inside the font's table directory.
        @JvmStatic
        fun readMetadataTable(buffer: MappedByteBuffer): MetadataReader? {
            // Works on a duplicate, so the caller's position and byte order stay as they were
            // while the content is shared.
            val buffer2 = buffer.duplicate()
            // The table directory is read big-endian. The flatbuffer part further on switches to
            // little-endian.
            buffer2.order(ByteOrder.BIG_ENDIAN)
            (buffer2 as Buffer).position(buffer2.position() + 4)
            // After skipping four header bytes, reads the table count as an unsigned 16-bit value,
            // so 0xFFFF becomes 65535 rather than -1.
            val short = buffer2.getShort().toInt() and 65535
            // Counts above 100 are reported as unreadable instead of being scanned.
            if (short > 100) {
                Helpers.readError("Cannot read metadata.")
                return null
            }
            (buffer2 as Buffer).position(buffer2.position() + 6)
            // -1 means "not found". Offsets are kept unsigned in a Long, so a real offset can
            // never equal -1.
            var l = -1L
            var i = 0
            while (true) {
                if (i >= short) {
                    break
                }
                // Each directory record is 16 bytes: a tag, four skipped bytes, an offset, and
                // four more skipped bytes.
                val int = buffer2.getInt()
                (buffer2 as Buffer).position(buffer2.position() + 4)
                val int2 = buffer2.getInt()
                val long = (int2.toLong() and 0xffffffffL)
                (buffer2 as Buffer).position(buffer2.position() + 4)
                // Stops at the first record whose tag equals the fixed constant and keeps its
                // offset as l.
                if (1835365473 == int) {
                    l = long
                    break
                }
                i++
            }
            if (l == -1L) {
                Helpers.readError("Cannot read metadata.")
                return null
            }
            // Moves to absolute offset l by stepping relative to the current position. Twelve
            // further bytes are then skipped to reach the sub-table count.
            val i2 = (l - buffer2.position()).toInt()
            (buffer2 as Buffer).position(buffer2.position() + i2)
            (buffer2 as Buffer).position(buffer2.position() + 12)
            // The sub-table count is read as unsigned 32-bit. Each entry is three ints: a tag, an
            // offset relative to l, and a skipped value.
            val int3 = buffer2.getInt().toLong() and 0xffffffffL
            for (i3 in 0 until int3) {
                val int4 = buffer2.getInt()
                val int5 = buffer2.getInt()
                val long2 = (int5.toLong() and 0xffffffffL)
                buffer2.getInt()
                // Only two tag values are accepted. Any other entry is passed over, and its 12
                // bytes have already been consumed.
                if (int4 != 1164798569 && int4 != 1701669481) {
                    continue
                }
                (buffer2 as Buffer).position((long2 + l).toInt())
                // The position now holds l plus the entry offset, an absolute index into the
                // buffer.
                val metadataReader = MetadataReader()
                // Later reads are little-endian. The order change stays on the duplicate, which
                // the reader keeps as its data.
                buffer2.order(ByteOrder.LITTLE_ENDIAN)
                // An indexed getInt leaves the position alone. The root offset stored here locates
                // the table: position 1000 with a stored 12 gives tablePosition 1012.
                val int7 = buffer2.getInt(buffer2.position())
                val i4 = buffer2.position() + int7
                metadataReader.data = buffer2
                metadataReader.tablePosition = i4
                // The vtable sits at the table start minus the signed int stored there, so a
                // stored 8 with the table at 1012 puts it at 1004. Its first short is the vtable
                // size.
                metadataReader.vtableStart = i4 - buffer2.getInt(i4)
                val short2 = (metadataReader.data as ByteBuffer).getShort(metadataReader.vtableStart)
                metadataReader.vtableSize = short2
                return metadataReader
            }
            // Reached when no sub-table entry has an accepted tag, including when the count is
            // zero.
            Helpers.readError("Cannot read metadata.")
            return null
        }

// from UiHelpers.kt, renderCachedState = Compose foundation lazy-list internals: remembered config from internal locals (no public served counterpart); nothing calls it
        @JvmStatic
        fun renderCachedState(z: Boolean, uy: Action, f: UiComposer, i: Int): RememberedConfig {
            // Both values come from composition locals, so the result follows whatever values are
            // current at this call site.
            val cp1 = f.consume(ConfigLocals.current) as InputConfig
            val qk = f.consume(Locals.resultCallback) as ResultCallback

            // Each parameter owns a 3-bit field in i. For the field at 0x380, a masked value of 0
            // gives 0x180 xor, which is 384 and above 256, so changed(uy) is asked. A value of
            // 0x100 counts as changed without asking, and 0x80 counts as unchanged.
            val z1 = ((((i and 0x380) xor 0x180) > 256 && f.changed(uy)) || (i and 0x180) == 256) or
                    ((((i and 0xe) xor 6) > 4 && f.changedFlag(false)) || (i and 6) == 4) or
                    // Kotlin's Boolean or evaluates both sides, so the ordinal and config
                    // comparisons run on every call, in the same order each time.
                    f.changedInt(qk.ordinal) or f.changed(cp1) or
                    ((((i and 0x70) xor 0x30) > 32 && f.changedFlag(z)) || (i and 0x30) == 32)

            var o = f.rememberedValue()
            // A new config is built when any input changed or when the slot still holds the
            // sentinel. Otherwise the stored instance is returned as it is.
            if (z1 || o === SentinelConstants.sentinelByte) {
                o = RememberedConfig(uy, qk, z, cp1)
                f.updateRememberedValue(o)
            }
            val res = o as RememberedConfig
            return res
        }

// from UiHelpers.kt, renderTitledItem = coil3 AsyncImage overload with onLoading/onSuccess/onError: onStateOf callback pair is coil internal (no public served counterpart); nothing calls it
        @JvmStatic
        fun renderTitledItem(s: String, s1: String, modifier: UiModifier, wy1: Callback?, wy2: Callback?, h: ContentScaling, f: UiComposer, i: Int, i1: Int, i2: Int) {
            // Bit 0x80 of i2 marks wy1 as not passed, and in that case the first callback becomes
            // null.
            val wy3: Callback? = if ((i2 and 0x80) != 0) null else wy1
            val alpha = CrashReporter.alignCenter
            val context = f.consume(AndroidLocals.localContext) as Context
            // The image loader is obtained from the Android context found in the composition.
            val format = ImageLoaders.get(context)
            // Shifting by 3 moves each 3-bit field up one slot, to match the callee's parameter
            // order. A field at 0x380 in i lands at 0x1c00.
            val i3 = i shl 3
            // The constant bits 0x8000, 0x40000 and 0x200000 fill fields for arguments this method
            // supplies itself rather than forwards.
            val i4 = (i and 0x7e) or (i3 and 0x1c00) or 0x8000 or (i3 and 0xe000) or 0x40000 or (i3 and 0x70000) or
                    0x200000 or (i3 and 0x380000) or (i3 and 0x1c00000) or (i3 and 0xe000000) or (i3 and 0x70000000)
            val i5 = i1 shl 3
            // (i shr 27) and 0xe carries the top field of i into the lowest field of the second
            // flag word.
            val i6 = ((i shr 27) and 0xe) or (i5 and 0x70) or (i5 and 0x380) or (i5 and 0x1c00) or (0xe000 and i5) or
                    (i5 and 0x70000)
            val i7 = i4 shr 3
            val xh1 = ImageModel(s, f.consume(ImageLocals.cache) as ImageCache, format)
            // When both callbacks are null, no wrapper is created and the callee receives null.
            val bb = if (wy3 == null && wy2 == null) null else CallbackPair(wy3, wy2, 2.toByte())
            val i8 = i6 shl 15
            // i9 and i10 are the flag words actually handed on; each OR term copies one
            // parameter's field into its slot for the callee.
            val i9 = (i4 and 0x70) or (i7 and 0x380) or (i8 and 0x70000) or (i8 and 0x380000) or (i8 and 0x1c00000) or
                    (i8 and 0xe000000) or (i8 and 0x70000000)
            val i10 = (i6 shr 15) and 0xe
            PlayerScreens.asyncImage(xh1, s1, modifier, ImageDefaults.transform, bb, alpha, h, 1.0F, f, i9, i10)
        }

// from UiHelpers.kt, renderGrid = Compose foundation LazyList internals: item provider, measure policy, semantics are internal (no public served counterpart); nothing calls it
        @JvmStatic
        fun renderGrid(
            modifier: UiModifier,
            xo: LoaderState,
            eg: PaddingSpec,
            z: Boolean,
            wb: FlingSpec,
            z1: Boolean,
            n: OverscrollSpec,
            om1: RowArrangement?,
            jg1: ColumnArrangement?,
            pm1: RowAlignment?,
            hg1: ColumnAlignment?,
            wyCallback: Callback, f: UiComposer, i: Int, i1: Int, i2: Int
        ) {
            // Opens a restart group under a fixed key. It must be paired with the endRestartGroup
            // call at the end.
            f.startRestartGroup(924924659)
            // Where a caller field is 0 (unknown), changed() is asked and the answer recorded: 4
            // for changed, 2 for unchanged in the lowest field, and the same values shifted for
            // higher fields.
            var i3 = if ((i and 6) == 0) (if (f.changed(modifier)) 4 else 2) or i else i
            if ((i and 0x30) == 0) {
                i3 = i3 or (if (f.changed(xo)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                i3 = i3 or (if (f.changed(eg)) 256 else 128)
            }
            val i4 = 1024
            if ((i and 0xc00) == 0) {
                i3 = i3 or (if (f.changedFlag(false)) 2048 else 1024)
            }
            if ((i and 0x6000) == 0) {
                i3 = i3 or (if (f.changedFlag(z)) 16384 else 8192)
            }
            if ((0x30000 and i) == 0) {
                i3 = i3 or (if (f.changed(wb)) 131072 else 65536)
            }
            if ((i and 0x180000) == 0) {
                i3 = i3 or (if (f.changedFlag(z1)) 1048576 else 524288)
            }
            if ((i and 0xc00000) == 0) {
                i3 = i3 or (if (f.changed(n)) 8388608 else 4194304)
            }
            // No comparison is made for this field; it is set straight to the unchanged value
            // 0x2000000.
            if ((i and 0x6000000) == 0) {
                i3 = i3 or 0x2000000
            }
            // Bit 0x200 of i2 means om1 was not passed. Its field gets both bits (0x30000000), so
            // no comparison is made, and null is applied in the defaults block.
            val i5 = i2 and 0x200
            var om2: RowArrangement?
            if (i5 != 0) {
                i3 = i3 or 0x30000000
                om2 = om1
            } else {
                om2 = om1
                if ((i and 0x30000000) == 0) {
                    i3 = i3 or (if (f.changed(om1)) 536870912 else 268435456)
                }
            }
            val i6 = i2 and 0x400
            var i7: Int
            var jg2: ColumnArrangement?
            if (i6 != 0) {
                // The same scheme for the remaining parameters uses the second flag word i7,
                // driven by bits 0x400, 0x800 and 0x1000 of i2.
                i7 = i1 or 6
                jg2 = jg1
            } else {
                jg2 = jg1
                i7 = if ((i1 and 6) == 0) i1 or (if (f.changed(jg1)) 4 else 2) else i1
            }
            val i8 = i2 and 0x800
            if (i8 != 0) {
                i7 = i7 or 0x30
            } else if ((i1 and 0x30) == 0) {
                i7 = i7 or (if (f.changed(pm1)) 32 else 16)
            }
            val i9 = i2 and 0x1000
            if (i9 != 0) {
                i7 = i7 or 0x180
            } else if ((i1 and 0x180) == 0) {
                i7 = i7 or (if (f.changed(hg1)) 256 else 128)
            }
            if ((i1 and 0xc00) == 0) {
                // The callback is compared by instance. i4 holds 1024, the unchanged value for
                // this field.
                i7 = i7 or (if (f.changedInstance(wyCallback)) 2048 else i4)
            }
            val hg2: ColumnAlignment?
            val pm2: RowAlignment?
            if (f.shouldExecute(i3 and 1, (i3 and 0x12492493) != 306783378 || (i7 and 0x493) != 1170)) {
                f.startDefaults()
                val me: ItemAnimatorSpec? = null
                val i10: Int
                // When bit 0 of i is set and the stored defaults are still valid, the passed
                // values are kept as they are.
                if ((i and 1) != 0 && !f.defaultsInvalid()) {
                    f.skipToGroupEnd()
                    // Clears the 3-bit field at 0x0e000000 in both branches.
                    i10 = i3 and 0xf1ffffff.toInt()
                    pm2 = pm1
                    hg2 = hg1
                } else {
                    i10 = i3 and 0xf1ffffff.toInt()
                    // Parameters marked as not passed in i2 fall back to null.
                    if (i5 != 0) {
                        om2 = null
                    }
                    if (i6 != 0) {
                        jg2 = null
                    }
                    pm2 = if (i8 != 0) null else pm1
                    hg2 = if (i9 != 0) null else hg1
                }
                f.endDefaults()
                // Shifting by 3 aligns xo's field with the lowest slot. For example, 0x20 in i10
                // becomes 4, the changed value.
                val i11 = i10 shr 3
                val i12 = i11 and 0xe
                val i13 = ((i7 shr 6) and 0x70) or i12
                // The callback is wrapped so the derived states below read its newest value. A new
                // callback alone does not rebuild them, because only xo keys the rebuild.
                val e = StateKit.rememberLatest(wyCallback, f)
                val i14 = if ((((i13 and 0xe) xor 6) > 4 && f.changed(xo)) || (i13 and 6) == 4) 1 else 0
                var o = f.rememberedValue()
                val a = SentinelConstants.sentinelByte
                if (i14 != 0 || o === a) {
                    val cn = VisibleRange()
                    // Both bounds of the range start at Int.MAX_VALUE.
                    cn.start = IntHolder(Int.MAX_VALUE)
                    cn.end = IntHolder(Int.MAX_VALUE)
                    val b = MarkerObject.defaultPolicy
                    val fu1 = StateLambda(e, 17.toByte())
                    // Two derived states are chained. The first reads the latest callback, and the
                    // second combines it with xo and the range. The provider is a property
                    // reference to the second state's value.
                    val ne = DerivedState(fu1, b)
                    val ck1 = TripleLambda(ne, xo, cn, 8.toByte())
                    val ne2 = DerivedState(ck1, b)
                    o = PropertyRef(ne2, ValueState::class.java, "value", "getValue()Ljava/lang/Object;", 0, 1.toByte())
                    f.updateRememberedValue(o)
                }
                val tq = o as ItemProvider
                val i15 = i10 shr 9
                val i16 = i12 or (i15 and 0x70)
                val i17 = if ((((i16 and 0xe) xor 6) > 4 && f.changed(xo)) || (i16 and 6) == 4) 1 else 0
                // The semantics object is rebuilt when xo or z changes, or when nothing is stored
                // yet.
                val i18 = (if ((((i16 and 0x70) xor 0x30) > 32 && f.changedFlag(z)) || (i16 and 0x30) == 32) 1 else 0) or i17
                var o1 = f.rememberedValue()
                if (i18 != 0 || o1 === a) {
                    o1 = ListSemantics(xo, z)
                    f.updateRememberedValue(o1)
                }
                val eo = o1 as SemanticsState
                var o2 = f.rememberedValue()
                // Only the sentinel triggers creation, so the scope is kept across parameter
                // changes.
                if (o2 === a) {
                    o2 = CoroutineUtils.rememberScope(f)
                    f.updateRememberedValue(o2)
                }
                val o3 = o2 as UiScope
                val l = f.consume(Locals.service) as LocalService
                // If the enabled local is false, the standard animator is used; otherwise null is
                // passed on.
                val me1 = if (!(f.consume(Locals.enabledFlag) as Boolean)) ItemAnimatorDefaults.standard else me
                val i19 = i10 and 0x70
                val i20 = i7 shl 18
                // i21 repacks fields from both flag words into the measure policy's argument
                // order, so each comparison below reads its own argument's field.
                val i21 = (i10 and 0xfff0) or (i15 and 0x380000) or (i20 and 0x1c00000) or (i20 and 0xe000000) or
                        ((i7 shl 27) and 0x70000000)
                val z2 = (((i21 and 0x70) xor 0x30) > 32 && f.changed(xo)) || (i21 and 0x30) == 32
                val z3 = ((((i21 and 0x380) xor 0x180) > 256 && f.changed(eg)) || (i21 and 0x180) == 256) or z2 or
                        ((((i21 and 0x1c00) xor 0xc00) > 2048 && f.changedFlag(false)) || (i21 and 0xc00) == 2048) or
                        ((((0xe000 and i21) xor 0x6000) > 16384 && f.changedFlag(z)) || (i21 and 0x6000) == 16384) or
                        f.changedInt(0) or
                        ((((i21 and 0x380000) xor 0x180000) > 1048576 && f.changed(om2)) || (i21 and 0x180000) == 1048576) or
                        ((((i21 and 0x1c00000) xor 0xc00000) > 8388608 && f.changed(pm2)) || (i21 and 0xc00000) == 8388608) or
                        ((((i21 and 0xe000000) xor 0x6000000) > 67108864 && f.changed(hg2)) || (i21 and 0x6000000) == 67108864) or
                        ((((i21 and 0x70000000) xor 0x30000000) > 536870912 && f.changed(jg2)) || (i21 and 0x30000000) == 536870912) or
                        // The service and animator are compared directly on every pass.
                        f.changed(l) or f.changed(me1)
                val o4 = f.rememberedValue()
                val o5: Any?
                val tq1: ItemProvider
                // The stored measure policy is reused only when no key changed and a value is
                // already stored.
                if (!z3 && o4 !== a) {
                    o5 = o4
                    tq1 = tq
                } else {
                    tq1 = tq
                    o5 = ListMeasurePolicy(xo, z, eg, tq1, jg2, hg2, o3, l, me1, om2, pm2)
                    f.updateRememberedValue(o5)
                }
                val qn = o5 as MeasureBlock
                val df = if (z) ScrollOrientation.Vertical else ScrollOrientation.Horizontal
                val k1: UiModifier
                // The two replace groups use different keys, so slot contents from the drag branch
                // and the empty branch are kept apart.
                if (z1) {
                    f.startReplaceGroup(-2077147368)
                    val z4 = ((((i11 and 0xe) xor 6) > 4 && f.changed(xo)) || (i11 and 6) == 4) or f.changedInt(0)
                    var o6 = f.rememberedValue()
                    if (z4 || o6 === a) {
                        o6 = ListDragHandler(xo)
                        f.updateRememberedValue(o6)
                    }
                    k1 = ModifierFactory.dragGesture(o6 as ListDragHandler, xo.interaction, df)
                    f.end(false)
                } else {
                    f.startReplaceGroup(-2076718545)
                    f.end(false)
                    k1 = ModifierRoot.empty
                }
                // i19 equal to 32 means xo's field reads changed, which forces a new item lambda.
                val i22 = if (i19 == 32) 1 else 0
                var o6 = f.rememberedValue()
                if (i22 != 0 || o6 === a) {
                    o6 = ItemLambda(xo, 1.toByte())
                    f.updateRememberedValue(o6)
                }
                // Only the low fields of i15 are passed, so the field at 0x380 is 0. That gives
                // 384 after the xor, which means renderCachedState asks changed() for the lambda.
                val le = renderCachedState(z, o6 as Action, f, i15 and 0x7e)
                // The modifier is built from the inside out: measure and attach modifiers, the
                // scroll container, the drag modifier, the bounds, and finally scrollable.
                ListLayout.render(
                    tq1,
                    ScrollModifiers.scrollable(
                        ScrollModifiers.withBounds(
                            Mods.scrollContainer(
                                modifier.then(xo.measureModifier).then(xo.attachModifier),
                                tq1,
                                eo,
                                df,
                                z1
                            ).then(k1),
                            xo.boundsInfo
                        ),
                        xo, df, n, z1, wb, xo.gestureState, le
                    ),
                    xo.prefetchState,
                    qn,
                    f,
                    0
                )
            } else {
                // Nothing needed recomposing, so the passed values are kept for the restart
                // lambda.
                f.skipToGroupEnd()
                pm2 = pm1
                hg2 = hg1
            }
            // When a scope is returned, it stores a lambda that reruns this method with the
            // resolved values and the original flag words.
            val et = f.endRestartGroup()
            if (et != null) {
                et.block = GridRestart(modifier, xo, eg, z, wb, z1, n, om2, jg2, pm2, hg2, wyCallback, i, i1, i2)
            }
        }

// from UiHelpers.kt, writeTrie = Okio Options trie builder: Buffer internals (no public served counterpart); nothing calls it
        // Writes one trie node for the sorted byte sequences in [i1, i2), starting at byte index i.
        @JvmStatic
        fun writeTrie(l: Long, mp1: SegmentBuffer, i: Int, list: ArrayList<*>, i1: Int, i2: Int, list1: ArrayList<*>) {
            // Requires a non-empty range [i1, i2) where every sequence is at least depth bytes
            // long; otherwise an argument error is raised.
            var depth = i
            var from = i1
            if (from < i2) {
                for (i3 in from until i2) {
                    if ((list[i3] as ByteSeq).length() < depth) {
                        Helpers.argumentError("Failed requirement.")
                        return
                    }
                }
                // Because the list is sorted, comparing the first and last entries at depth shows
                // whether the whole range shares that byte.
                var yq1 = list[from] as ByteSeq
                val yq2 = list[i2 - 1] as ByteSeq
                val intValue: Int
                // An entry ending exactly at depth is a prefix. Its value from list1 becomes this
                // node's prefix index and it is removed from the range; otherwise -1 is used.
                if (depth == yq1.length()) {
                    intValue = (list1[from] as Number).toInt()
                    from++
                    yq1 = list[from] as ByteSeq
                } else {
                    intValue = -1
                }
                if (yq1.byteAt(depth) != yq2.byteAt(depth)) {
                    // Counts distinct bytes at depth. Sorting keeps equal bytes adjacent, so
                    // counting changes between neighbours works: bytes a, a, b, c give 3.
                    var i3 = 1
                    for (i4 in from + 1 until i2) {
                        if ((list[i4 - 1] as ByteSeq).byteAt(depth) != (list[i4] as ByteSeq).byteAt(depth)) {
                            i3++
                        }
                    }
                    // l1 is the int index just past this node: the ints already in mp1, plus l,
                    // plus two header ints and two ints per distinct byte. An empty buffer with l
                    // = 0 and 3 bytes gives 8.
                    val l1 = mp1.size / 4L + l + 2L + i3 * 2
                    // A select node stores a positive count, then the prefix index, then each
                    // distinct byte once.
                    mp1.writeInt(i3)
                    mp1.writeInt(intValue)
                    for (i4 in from until i2) {
                        val i5 = (list[i4] as ByteSeq).byteAt(depth)
                        if (i4 == from || i5 != (list[i4 - 1] as ByteSeq).byteAt(depth)) {
                            mp1.writeInt(i5.toInt() and 0xff)
                        }
                    }
                    val mp2 = SegmentBuffer()
                    while (from < i2) {
                        val i5 = (list[from] as ByteSeq).byteAt(depth)
                        var i4 = from + 1
                        val i6 = i4
                        while (true) {
                            if (i4 >= i2) {
                                i4 = i2
                                break
                            }
                            if (i5 != (list[i4] as ByteSeq).byteAt(depth)) {
                                break
                            }
                            i4++
                        }
                        // A run of a single entry that ends right after this byte gets its value
                        // written directly.
                        if (i6 == i4 && depth + 1 == (list[from] as ByteSeq).length()) {
                            mp1.writeInt((list1[from] as Number).toInt())
                        } else {
                            // Child positions are written negated to set them apart from values.
                            // The ints already in mp2 plus l1 give where the child will sit once
                            // mp2 is appended.
                            mp1.writeInt((mp2.size / 4L + l1).toInt() * -1)
                            writeTrie(l1, mp2, depth + 1, list, from, i4, list1)
                        }
                        from = i4
                    }
                    // Children follow all of this node's ints, which matches the offsets computed
                    // from l1.
                    mp1.writeAll(mp2)
                    return
                }
                // The whole range shares the byte at depth, so a scan node covers the bytes common
                // to the first and last entries.
                val min = Math.min(yq1.length(), yq2.length())
                var i3 = 0
                var i4 = depth
                // A first entry "abcx" and a last entry "abdy" at depth 0 give i3 = 2.
                while (i4 < min && yq1.byteAt(i4) == yq2.byteAt(i4)) {
                    i3++
                    i4++
                }
                // A scan node takes two header ints, i3 byte ints and one target int.
                val l1 = mp1.size / 4L + l + 2L + i3 + 1L
                // The negative length tells a scan node apart from a select node's positive count.
                mp1.writeInt(-i3)
                mp1.writeInt(intValue)
                val end = depth + i3
                while (depth < end) {
                    mp1.writeInt(yq1.byteAt(depth).toInt() and 0xff)
                    depth++
                }
                // A single remaining entry must end exactly where the scan ends; its value is
                // written directly, and any other case is a state error.
                if (from + 1 == i2) {
                    if (end == (list[from] as ByteSeq).length()) {
                        mp1.writeInt((list1[from] as Number).toInt())
                        return
                    }
                    Helpers.stateError("Check failed.")
                    return
                }
                val mp2 = SegmentBuffer()
                // mp2 is empty here, so the child's offset is exactly l1. The child continues from
                // depth end over the same range.
                mp1.writeInt((mp2.size / 4L + l1).toInt() * -1)
                writeTrie(l1, mp2, end, list, from, i2, list1)
                mp1.writeAll(mp2)
                return
            }
            Helpers.argumentError("Failed requirement.")
        }

// from UiHelpers.kt, collectState = Compose runtime produceState/collectAsState internals: its types are library internals with no public served counterpart; nothing calls it
        @JvmStatic
        fun collectState(k: ValueFlow, o: Any?, f: UiComposer, i: Int, i1: Int): StateBox {
            val a = NoContext.instance
            // The collect task is rebuilt when the context or the flow instance changes.
            val z = f.changedInstance(a) or f.changedInstance(k)
            var o1 = f.rememberedValue()
            val a1 = SentinelConstants.sentinelByte
            if (z || o1 === a1) {
                o1 = CollectTask(a, k, null, 2.toByte())
                f.updateRememberedValue(o1)
            }
            val kz = o1 as SuspendBlock
            var o2 = f.rememberedValue()
            // The state box is created once with o. Later values of o do not reset it, because
            // only the sentinel triggers creation.
            if (o2 === a1) {
                o2 = StateKit.stateOf(o)
                f.updateRememberedValue(o2)
            }
            val e = o2 as StateBox
            // The producer is rebuilt whenever a new collect task instance appears.
            val h = f.changedInstance(kz)
            var o3 = f.rememberedValue()
            if (h || o3 === a1) {
                o3 = ProduceTask(kz, e, null, 1.toByte())
                f.updateRememberedValue(o3)
            }
            // The effect is keyed by flow and context, so a change to either restarts collection
            // while the same state box keeps being returned.
            CoroutineUtils.launchEffectWithKeys(k, a, o3 as SuspendBlock, f)
            return e
        }

// from UiHelpers.kt, collectStateFlow = Compose runtime collectAsState(StateFlow) internals: its types are library internals with no public served counterpart; nothing calls it
        @JvmStatic
        fun collectStateFlow(sd: ValueStream, f: UiComposer): StateBox {
            // Seeds the state with the stream's value at the time of the call and passes zero
            // flags, so every comparison asks the composer.
            return collectState(sd, sd.value, f, 0, 0)
        }

// from UiHelpers.kt, addComposable = navigation-compose NavGraphBuilder.composable internals: destination builder (no public served counterpart); nothing calls it
        @JvmStatic
        fun addComposable(e: RouteGraphBuilder, s: String, list: List<*>?, e1: ScreenContent, i: Int) {
            // Bit 2 of i marks the list as not passed, and an empty list is used instead.
            val list1 = (if ((i and 2) != 0) EmptyLists.instance else list) as List<*>
            val f = e.registry
            // The navigator registered for ScreenNavigator's class is fetched from the graph's
            // registry.
            val p = f.navigator(Conversions.kotlinClass(ScreenNavigator::class.java)) as ScreenNavigator
            val q = ScreenBuilder(p, s, e1)
            // Each element must be a NamedArgument. Its argument is stored under its name.
            for (v in list1) {
                v as NamedArgument
                val a = v.name
                val b = v.argument
                q.arguments.put(a, b)
            }
            // The built destination is appended to the graph's destination list.
            e.destinations.add(q.build())
        }

// from UiHelpers.kt, nodeBounds = Compose ui node bounds internals: requireCoordinator is internal (no public served counterpart); nothing calls it
        @JvmStatic
        fun nodeBounds(j: BaseFragment, z: Boolean, z1: Boolean): BoundsRect {
            // A detached node yields zero bounds without any coordinator being requested.
            if (!j.node.isAttached) {
                return BoundsRect.zero
            }
            // When z is false, bounds are taken relative to the root coordinator with z1
            // forwarded; when z is true, window bounds are returned.
            if (!z) {
                val q = CoroutineUtils.requireCoordinator(j, 8)
                return CoordinateUtils.root(q).localBoundsOf(q, z1)
            }
            return CoroutineUtils.requireCoordinator(j, 8).windowBounds()
        }

// from UiHelpers.kt, fitConstraints = Compose text layout constraints internals: its types are library internals with no public served counterpart; nothing calls it
        @JvmStatic
        fun fitConstraints(l: Long, z: Boolean, i: Int, f: Float): Long {
            // && binds tighter than ||, so width stays at Int.MAX_VALUE when z is false and i is
            // not 2, 4 or 5, or when l has no bounded width.
            val i1 = if (!z && i != 2 && i != 4 && i != 5 || !ConstraintBits.hasBoundedWidth(l)) {
                Int.MAX_VALUE
            } else {
                ConstraintBits.maxWidth(l)
            }
            // Only the second argument depends on f; the first and third are 0, and the fourth is
            // l's max height.
            return Layouts.constraints(
                0,
                if (ConstraintBits.minWidth(l) != i1) coerceInt(Conversions.roundToInt(kotlin.math.ceil(f)), ConstraintBits.minWidth(l), i1) else i1,
                0,
                ConstraintBits.maxHeight(l)
            )
        }

// from UiHelpers.kt, extractContentDescription = a semantics accessibility-action holder of a lost library class: ActionHolder and the tagged value it wraps into are lost, and TaggedValue is now an exception type; nothing calls it
        @JvmStatic
        fun extractContentDescription(uy: Action): TaggedValue {
            // The action is wrapped twice, each time with a fixed byte tag. The result holds the
            // holder rather than the action itself.
            val r = ActionHolder(uy, null, 2.toByte())
            return TaggedValue(r, 27.toByte())
        }
