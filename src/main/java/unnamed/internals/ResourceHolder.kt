// from ResourceHolder.kt, Compose VelocityTracker reset (AxisVelocity = VelocityTracker internals): its 1-D trackers are private in the served ui library
    fun resetVelocity() {
        (value as AxisVelocity).run {
            horizontal.reset()
            vertical.reset()
            lastTime = 0L
        }
    }

// from ResourceHolder.kt, a 3-slot history push of a lost library class (HistoryEntry): the class is not in the first commit
    /**
     * Shifts the history by one slot. The new entry goes to slot 0 and the entry in slot 2 is
     * dropped, so pushing d onto [a, b, c] gives [d, a, b]. The array needs at least 3 slots,
     * which type 15 provides.
     */
    fun push(config: HistoryEntry?) {
        var config = config
        val b = value as Array<HistoryEntry?>
        var i = 0
        while (i < 0x3) {
            val temp = b[i]
            b[i] = config
            config = temp
            ++i
        }
    }

// from ResourceHolder.kt, nanojson JsonParser.parse (bundled with the YouTube extractor): nanojson is not served
    /**
     * Reads exactly one JSON value, and any trailing token is an error. When value is Any's class
     * anything passes, including null. Any other class rejects null and values of an unassignable
     * type.
     */
    @Throws(JsonException::class)
    fun parseJson(json: String): Any? {
        val reader = StringReader(json)
        val jsonReader = JsonLexer(reader)
        val parser = JsonParser()
        parser.lexer = jsonReader

        val klass = value as Class<Any?>
        parser.nextToken(false, false)

        val obj = parser.readValue()
        val jsonToken = parser.nextToken(false, false)

        if (jsonToken != 0) {
            throw jsonReader.error(null, "Expected end of input, got ${parser.token}", true)
        }

        return if (klass != Any::class.java && (obj == null || !klass.isAssignableFrom(obj::class.java))) {
            throw jsonReader.error(null, "JSON did not contain the correct type, expected ${klass.simpleName}.", true)
        } else {
            klass.cast(obj)
        }
    }

// from ResourceHolder.kt, Compose ui EncodeHelper.encode(TextUnit) for clipboard Parcels: internal to the served ui library
    /**
     * Writes one kind byte. The 0 type is written as that byte alone, while the other types are
     * followed by their amount as a float.
     */
    fun writeTextUnit(meta: Long) {
        val unitType = TextUnits.typeOf(meta)
        val kind = when {
            UnitTypes.same(unitType, 0L) -> 0
            UnitTypes.same(unitType, 4_294_967_296L) -> 1
            UnitTypes.same(unitType, 8_589_934_592L) -> 2
            else -> 0
        }
        writeByte(kind.toByte())
        if (!UnitTypes.same(TextUnits.typeOf(meta), 0L)) {
            writeFloat(TextUnits.amountOf(meta))
        }
    }

// from ResourceHolder.kt, Compose VelocityTracker.calculateVelocity: uses the private 1-D trackers of the served ui library
    fun calculateVelocity(packedValue: Long): Long {
        val tracker = value as AxisVelocity
        // Both components must be strictly positive. NaN also fails, because every comparison with
        // it is false.
        if (!(PackedVelocity.xOf(packedValue) > 0.0f) || !(PackedVelocity.yOf(packedValue) > 0.0f)) {
            ArgumentChecks.fail(
                "maximumVelocity should be a positive value. You specified=" + PackedVelocity.describe(packedValue)
            )
        }
        return SharedOps.packVelocity(
            tracker.horizontal.velocity(PackedVelocity.xOf(packedValue)),
            tracker.vertical.velocity(PackedVelocity.yOf(packedValue))
        )
    }

// from ResourceHolder.kt, Guava Joiner.MapJoiner.appendTo: Joiner's internals, the served Guava has no such member
    @Throws(IOException::class)
    fun appendEntries(
        builder: StringBuilder,
        iterator: Iterator<*>
    ) {
        val separator = (value as EntryJoiner).separator
        // Writes key=value pairs with the separator only between pairs. An empty iterator appends
        // nothing.
        if (iterator.hasNext()) {
            val entry = iterator.next() as Map.Entry<*, *>
            builder.append(EntryJoiner.asText(entry.key))
            builder.append("=")
            builder.append(EntryJoiner.asText(entry.value))
            while (iterator.hasNext()) {
                builder.append(separator)
                val next = iterator.next() as Map.Entry<*, *>
                builder.append(EntryJoiner.asText(next.key))
                builder.append("=")
                builder.append(EntryJoiner.asText(next.value))
            }
        }
    }

// from ResourceHolder.kt, jsoup TextUtil/Element text visitor tail(): jsoup internals (Tag flags, node walking) not public in the served jsoup
    /**
     * Called as an element closes. It appends one space unless the builder is empty or already
     * ends in whitespace.
     */
    override fun tail(node: DomNode, depth: Int) {
        val builder = value as StringBuilder
        when (node) {
            is DomText -> DomElement.appendText(builder, node)
            is DomElement -> {
                if (builder.isNotEmpty()) {
                    if (!node.isBlock() && !node.hasName("br")) {
                        // An inline element other than br adds a space only if it has flag 1024,
                        // has children, and contains non-blank text somewhere below it.
                        if (!node.tag.hasFlag(1024) || node.children.size <= 0) return
                        // Look for any non-blank text inside the element
                        val trackedAny = AtomicBoolean(false)
                        var next: DomNode? = node
                        var depth = 0
                        // Walks the subtree depth-first and stops at the first non-blank text.
                        // depth keeps the upward climb from leaving node.
                        while (next != null) {
                            val result: Int = when {
                                next is DomText && !StringChecks.isBlank(next.text()) -> {
                                    trackedAny.set(true)
                                    5
                                }

                                next.childCount() > 0 -> {
                                    next = next.child(0)
                                    depth++
                                    continue
                                }

                                else -> 1
                            }
                            if (result == 5) break
                            var current: DomNode = next
                            while (current.nextSibling() == null && depth > 0) {
                                val parent = current.parent
                                if (result == 4) current.remove()
                                current = parent!!
                                --depth
                            }
                            // Reaching node again means the whole subtree was visited without
                            // finding text.
                            if (current == node) break
                            val sibling = current.nextSibling()
                            if (result == 4) current.remove()
                            next = sibling
                        }
                        if (!trackedAny.get()) return
                    }
                    if (!DomText.endsWithSpace(builder)) {
                        builder.append(' ')
                    }
                }
            }
        }
    }

// from ResourceHolder.kt, Guava Splitter.on(CharMatcher) strategy: Splitter.Strategy and SplittingIterator are private in the served Guava
    override fun split(
        delimiters: TextSplitter,
        input: CharSequence
    ): Iterator<*> {
        return SplitIterator(this, delimiters, input, 0)
    }

// from ResourceHolder.kt, Compose PopupPositionProvider/alignment offset internals: not public in the served ui/material3
    /**
     * Offsets are packed with x in the high 32 bits and y in the low 32 bits, so (3, 5) is 3 shl
     * 32 or 5.
     */
    override fun position(resolvedDirection: IntBounds, transformRange: Long, direction: Direction, us: Long): Long {
        val originalUs = ((value as OffsetProvider).current() as PackedOffset).packed
        val adjustedStart = CommonOps.align(
            resolvedDirection.left + (originalUs shr 32).toInt(),
            (us shr 32).toInt(),
            (transformRange shr 32).toInt(),
            direction == Direction.Ltr
        )

        // The vertical axis is always aligned as if left-to-right, and only the horizontal one
        // follows direction.
        val adjustedEnd = CommonOps.align(
            resolvedDirection.top + (originalUs and 4294967295L).toInt(),
            (us and 4294967295L).toInt(),
            (transformRange and 4294967295L).toInt(),
            true
        )

        // y is masked before the or, so its sign bits cannot overwrite x.
        return adjustedEnd.toLong() and 4294967295L or (adjustedStart.toLong() shl 32)
    }

// from ResourceHolder.kt, a lost library SourceProvider member (ContentSource): the classes are not in the first commit
    override fun source(): ContentSource {
        return value as DefaultContentSource
    }

// from ResourceHolder.kt, Guava Maps.asEntryTransformer(Function).transformEntry: private in the served Guava
    override fun combine(
        type: Any?,
        context: Any?
    ): Any? {
        return (value as ValueMapper).apply(context)
    }

// from ResourceHolder.kt, OkHttp 5 FastFallbackExchangeFinder/SequentialExchangeFinder.routePlanner: OkHttp 5 internals, OkHttp 4.12 is served
    override fun planner(): ConnectionPlanner {
        return this.value as ConnectionPlanner
    }

// from ResourceHolder.kt, jsoup text visitor head(): jsoup internals not public in the served jsoup
    override fun head(node: DomNode, depth: Int) {
        val builder = value as StringBuilder
        if (node is DomElement) {
            val element = node
            val displayStyle = element.tag
            val following = node.nextSibling()
            // Elements lacking both flag 1024 and flag 4 get a space only when a direct child is a
            // block element.
            if (!displayStyle.hasFlag(1024) && (displayStyle.flags and 4) == 0) {
                var partialNewLine = false

                for (i in 0 until node.children.size) {
                    val child = node.child(i)
                    if (child is DomElement && child.isBlock()) {
                        partialNewLine = true
                        break
                    }
                }

                if (!partialNewLine) return
            }
            // A space is added only before a following text node, or before an element without
            // flag 4.
            if (following !is DomText) {
                if (following !is DomElement) return
                if ((following.tag.flags and 4) != 0) return
            }
            if (!DomText.endsWithSpace(builder)) {
                builder.append(' ')
            }
        }
    }

// from ResourceHolder.kt, OkHttp 5 SequentialExchangeFinder.find(): OkHttp 5 internals, OkHttp 4.12 is served
    /**
     * Keeps trying plans until the call is canceled.
     */
    override fun find(): Connection? {
        var previousError: IOException? = null
        val activeHandshake = planner()

        while (!activeHandshake.call.canceled) {
            try {
                val flowRef = activeHandshake.plan()
                if (!flowRef.isReady()) {
                    var peeked = flowRef.connectTcp()
                    // The remaining connection steps run only when the TCP step produced neither a
                    // follow-up plan nor a failure.
                    if (peeked.nextPlan == null && peeked.failure == null) {
                        peeked = flowRef.connectRest()
                    }
                    val nextValue = peeked.nextPlan
                    val errorValue = peeked.failure

                    if (errorValue != null) {
                        throw errorValue
                    }

                    if (nextValue != null) {
                        // A follow-up plan goes to the front, so it is tried before older deferred
                        // plans.
                        activeHandshake.deferredPlans.addFirst(nextValue)
                        continue
                    }
                }
                return flowRef.complete()
            } catch (exception: IOException) {
                // The first error is the one thrown, and later errors are attached to it as
                // suppressed.
                if (previousError == null) {
                    previousError = exception
                } else {
                    Errors.suppress(previousError, exception)
                }
                // A FatalIoException, or a planner that refuses to retry, ends the loop.
                if (exception !is FatalIoException && activeHandshake.canRetry(null)) {
                    continue
                }
                throw previousError!!
            }
        }

        Failures.ioFailed("Canceled")
        return null
    }

// from ResourceHolder.kt, Guava JdkPattern.JdkMatcher.find(): package-private in the served Guava
    override fun findNext() = (value as Matcher).find()

// from ResourceHolder.kt, protobuf-lite ManifestSchemaFactory statics (EMPTY_FACTORY) and a lost handle constant: protobuf is not served
        @JvmField
        val sDefaultInfo = FallbackInfoFactory(1.toByte())

        @JvmField
        val sEmptyHandle = HandleToken(0)

// from ResourceHolder.kt, protobuf-lite ManifestSchemaFactory() constructor branch: protobuf is not served
            1 -> {
                val protoClass = ClassRef.type
                val dynamicAccessor = try {
                    // The factory is looked up by reflection. Any failure, including the class
                    // being absent, falls back to sDefaultInfo.
                    val factoryClass = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                    val getInstance = factoryClass.getDeclaredMethod("getInstance")
                    getInstance.invoke(null) as InfoFactory
                } catch (e: Exception) {
                    sDefaultInfo
                }
                val factories = arrayOf<InfoFactory>(FallbackInfoFactory.shared, dynamicAccessor)
                val composite = CompositeInfoFactory()
                composite.factories = factories
                val defaultBytes = DefaultBytes.value
                this.value = composite
            }

// from ResourceHolder.kt, Compose VelocityTracker and 3-slot history constructor branches: see the members above
            27 -> this.value = AxisVelocity()
            15 -> this.value = arrayOfNulls<HistoryEntry>(3)
