// from ComposeScreens.java, Compose composable-lambda singletons over lost classes (SpacingFactory, SpacingDefault): no served counterpart
    public static final ComposableLambda spacingLambda = new ComposableLambda(-1131826196, false, new SpacingFactory((byte) 10));
    public static final ComposableLambda defaultSpacingLambda = new ComposableLambda(-1571120048, false, new SpacingDefault());

// from ComposeScreens.java, kotlinx.coroutines select internals (state symbols): internal to the served library
    public static final StateName stateReg = new StateName("STATE_REG", (byte) 6);
    public static final StateName stateCompleted = new StateName("STATE_COMPLETED", (byte) 6);
    public static final StateName stateCancelled = new StateName("STATE_CANCELLED", (byte) 6);
    public static final StateName noResult = new StateName("NO_RESULT", (byte) 6);
    public static final StateName paramClause0 = new StateName("PARAM_CLAUSE_0", (byte) 6);

// from ComposeScreens.java, Compose modifier internals' shared key object (UnitHolder): internal to the served library
    public static final UnitHolder unitHolder = new UnitHolder();

// from ComposeScreens.java, compose-ui AndroidViewHolder layout internals: internal to the served library
    public static final void layoutMeasured(View view, LayoutNode layoutNode) {
        // localToRoot(0L) gives the root-relative position of the node's top-left corner, packed
        // as two floats with x in the high 32 bits and y in the low 32 bits.
        long position = layoutNode.nodeChain.outerCoordinator.localToRoot(0L);
        // Each coordinate is rounded to the nearest whole pixel, so an x of 10.6 becomes 11.
        int round = Math.round(Float.intBitsToFloat((int) (position >> 32)));
        int round2 = Math.round(Float.intBitsToFloat((int) (position & 4294967295L)));
        // The view keeps its measured size and is placed at the rounded offset, so it must already
        // be measured before this call.
        view.layout(round, round2, view.getMeasuredWidth() + round, view.getMeasuredHeight() + round2);
    }

// from ComposeScreens.java, compose-ui autofill internals (fill request): internal to the served library
    public static final void onFillAutofill(AutofillRequest autofillRequest, SparseArray sparseArray) {
        AutofillOptions autofillOptions = autofillRequest.options;
        // An empty children map returns at once, and sparseArray is never read.
        if (autofillOptions.children.isEmpty()) {
            return;
        }
        int size = sparseArray.size();
        for (int index = 0; index < size; index++) {
            int idAt = sparseArray.keyAt(index);
            AutofillValue item = (AutofillValue) sparseArray.get(idAt);
            // For a text value, a non-null children entry for the same id calls onUnsupported and
            // stops at that first entry without looking at the rest.
            if (item.isText()) {
                item.getTextValue().toString();
                if (autofillOptions.children.get(idAt) != null) {
                    AutofillCallbacks.onUnsupported();
                    return;
                }
            } else if (item.isDate()) {
                // Date, list and toggle values throw UnsupportedOp. Values of any other kind are
                // passed over.
                throw new UnsupportedOp("An operation is not implemented: b/138604541: Add onFill() callback for date");
            } else if (item.isList()) {
                throw new UnsupportedOp("An operation is not implemented: b/138604541: Add onFill() callback for list");
            } else if (item.isToggle()) {
                throw new UnsupportedOp("An operation is not implemented: b/138604541:  Add onFill() callback for toggle");
            }
        }
    }

// from ComposeScreens.java, compose-ui autofill internals (view structure): internal to the served library
    public static final void onProvideAutofillStructure(AutofillRequest autofillRequest, ViewStructure viewStructure) {
        AutofillOptions autofillOptions = autofillRequest.options;
        if (autofillOptions.children.isEmpty()) {
            return;
        }
        // addChildCount returns the index of the first newly added child, which newChild uses
        // below.
        int addChildCount = viewStructure.addChildCount(autofillOptions.children.size());
        Iterator iterator = autofillOptions.children.entrySet().iterator();
        // Only the first entry of the children map is examined.
        if (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            int intValue = ((Number) entry.getKey()).intValue();
            // A non-null value for that entry calls onUnsupported and returns before any child
            // structure is filled in.
            if (entry.getValue() != null) {
                AutofillCallbacks.onUnsupported();
                return;
            }
            ViewStructure newChild = viewStructure.newChild(addChildCount);
            // The virtual child id pairs the host's autofill id with the entry's integer key.
            // Autofill type 1 is View.AUTOFILL_TYPE_TEXT.
            newChild.setAutofillId(autofillRequest.autofillId, intValue);
            newChild.setId(intValue, autofillRequest.view.getContext().getPackageName(), null, null);
            newChild.setAutofillType(1);
            throw null;
        }
    }

// from ComposeScreens.java, compose-ui view configuration internals: internal to the served library
    public static final DefaultShapeHolder viewConfigurationOf(ComposeView composeView) {
        return new DefaultShapeHolder(ViewConfiguration.get(NodeViews.requireView(composeView).getContext()), (byte) 3);
    }

// from ComposeScreens.java, kotlinx.coroutines runInterruptible internals: internal to the served library
    public static final Object runBlockingInterruptible(Coroutine coroutine, SuspendBlock suspendBlock) {
        try {
            CrashLogs interceptorKey = CrashLogs.interceptorKey;
            InterceptorElement interceptor = (InterceptorElement) coroutine.get(interceptorKey);
            Unconfined emptyContext = Unconfined.INSTANCE;
            EventLoop eventLoop;
            Scope scope;
            // Without an interceptor, a thread-local event loop is fetched or created and added to
            // the context. With one, the current thread-local loop, possibly null, is used and is
            // not added.
            if (interceptor == null) {
                eventLoop = EventLoopHolder.currentOrCreate();
                scope = CoroutineUtils.newContext(emptyContext, Coroutines.plus(coroutine, eventLoop), true);
                CoroutineDispatcher coroutineDispatcher = Dispatchers2.DEFAULT;
                // If the built context still has no interceptor, the default dispatcher is added
                // to it.
                if (scope != coroutineDispatcher && scope.get(interceptorKey) == null) {
                    scope = scope.plus(coroutineDispatcher);
                }
            } else {
                eventLoop = (EventLoop) EventLoopHolder.threadLocalLoop.get();
                scope = CoroutineUtils.newContext(emptyContext, coroutine, true);
                CoroutineDispatcher coroutineDispatcher2 = Dispatchers2.DEFAULT;
                if (scope != coroutineDispatcher2 && scope.get(interceptorKey) == null) {
                    scope = scope.plus(coroutineDispatcher2);
                }
            }
            // The continuation records the current thread, so completion can unpark it.
            ThreadUnparkContinuation threadUnparkContinuation = new ThreadUnparkContinuation(scope, Thread.currentThread(), eventLoop);
            threadUnparkContinuation.start(CoroutineStart.DEFAULT, threadUnparkContinuation, suspendBlock);
            EventLoop eventLoop3 = threadUnparkContinuation.eventLoop;
            // The loop's use count is raised while this thread drives it and lowered in the
            // finally block, even when the wait throws.
            if (eventLoop3 != null) {
                int flag = EventLoop.sharedFlag;
                eventLoop3.incrementUseCount(false);
            }
            try {
                while (true) {
                    // processNextEvent returns how long to park before the next event. With no
                    // event loop, the thread parks until it is unparked.
                    long parkNanos = eventLoop3 != null ? eventLoop3.processNextEvent() : Long.MAX_VALUE;
                    // The wait ends only once the coroutine's state is no longer Incomplete.
                    if (!(threadUnparkContinuation.getState() instanceof Incomplete)) {
                        break;
                    }
                    LockSupport.parkNanos(threadUnparkContinuation, parkNanos);
                    // An interrupt cancels the coroutine with InterruptedException. The loop keeps
                    // waiting until that cancellation completes.
                    if (Thread.interrupted()) {
                        threadUnparkContinuation.cancelCoroutine(new InterruptedException());
                    }
                }
            } finally {
                if (eventLoop3 != null) {
                    int flag = EventLoop.sharedFlag;
                    eventLoop3.decrementUseCount(false);
                }
            }
            // A completed failure rethrows its cause. Any other final state is returned as the
            // result.
            Object result = Coroutines.unboxState(threadUnparkContinuation.getState());
            CompletionFailure failure = result instanceof CompletionFailure ? (CompletionFailure) result : null;
            if (failure != null) {
                throw failure.cause;
            }
            return result;
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

// from ComposeScreens.java, Compose runtime key-index search internals: internal to the served library
    // Binary search for the first key after the position; returns the insertion point when absent.
    public static final int binarySearchIndex(KeyIndex keyIndex, int position) {
        int[] keys = keyIndex.sortedKeys;
        // Searching for position + 1 means a key equal to position itself is never the match.
        int target = position + 1;
        // The upper bound comes from the entries array's length, so sortedKeys must hold at least
        // that many keys.
        int high = keyIndex.entries.length - 1;
        int low = 0;
        int index;
        while (true) {
            if (low > high) {
                index = -low - 1;
                break;
            }
            // The unsigned shift halves the sum of low and high as a non-negative index.
            index = low + high >>> 1;
            int key = keys[index];
            if (key < target) {
                low = index + 1;
                continue;
            }
            if (key <= target) {
                break;
            }
            high = index - 1;
        }
        // Example with keys [2, 5, 9]: position 4 finds 5 at index 1. Position 5 misses 6 and
        // leaves index -3, and ~(-3) returns 2, the index of 9.
        if (index >= 0) {
            return index;
        }
        return ~index;
    }

// from ComposeScreens.java, Compose modifier-element internals (lost element classes): no served counterpart
    public static final Modifier withCallbackElement(Modifier modifier, Callback callback) {
        return modifier.then(new CallbackElement(callback));
    }

// from ComposeScreens.java, Compose modifier-element internals (lost element classes): no served counterpart
    public static final Modifier conditionalActionModifier(boolean enabled, boolean shared, Action action) {
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        // The action element is added only when enabled and FeatureFlags.enabled are both true.
        // Otherwise the plain companion modifier is returned.
        if (enabled && FeatureFlags.enabled) {
            // When shared, the action element is chained after a SharedStateElement built on the
            // common unitHolder.
            return (shared ? new SharedStateElement(ComposeScreens.unitHolder) : companion).then(new ActionElement(action));
        }
        return companion;
    }

// from ComposeScreens.java, kotlinx-datetime Instant parser internals: not a served library
    public static final ParseError instantParseError(String input, String message) {
        // The message shows the input cut by truncateWithEllipsis with a limit of 64, while the
        // error itself keeps the full input.
        return new ParseError(message + " when parsing an Instant from \"" + truncateWithEllipsis(64, input) + '\"', input);
    }

// from ComposeScreens.java, kotlinx-datetime Instant parser internals: not a served library
    public static final ParseError expectCharAt(String input, String expected, int index, Callback predicate) {
        // charAt throws if index is past the end, so callers must check the length first. A
        // passing predicate returns null, meaning no error.
        char charAt = input.charAt(index);
        if (((Boolean) predicate.invoke(charAt)).booleanValue()) {
            return null;
        }
        // Example: expected "'T'" and character 'x' at index 10 give "Expected 'T', but got 'x' at
        // position 10 when parsing an Instant from ...".
        return instantParseError(input, "Expected " + expected + ", but got '" + charAt + "' at position " + index);
    }

// from ComposeScreens.java, compose-ui text BreakIterator cache internals: internal to the served library
    public static BreakIteratorHolder getCharacterInstance(Locale locale) {
        // The holder is stored in a static field on first use, so only the first call's locale
        // counts. Later calls return the same holder whatever locale they pass.
        BreakIteratorHolder holder = BreakIteratorHolder.characterInstance;
        if (holder == null) {
            holder = new BreakIteratorHolder((byte) 0);
            holder.iterator = BreakIterator.getCharacterInstance(locale);
            BreakIteratorHolder.characterInstance = holder;
        }
        return holder;
    }

// from ComposeScreens.java, compose-ui text BreakIterator cache internals: internal to the served library
    public static BreakIteratorHolder getWordInstance(Locale locale) {
        // Word iterators are cached in their own static field, apart from character iterators,
        // with the same first-locale-wins rule.
        BreakIteratorHolder holder = BreakIteratorHolder.wordInstance;
        if (holder == null) {
            holder = new BreakIteratorHolder((byte) 1);
            holder.iterator = BreakIterator.getWordInstance(locale);
            BreakIteratorHolder.wordInstance = holder;
        }
        return holder;
    }
