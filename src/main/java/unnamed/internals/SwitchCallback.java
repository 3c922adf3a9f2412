// from SwitchCallback.java, case 1, activity-compose BackHandler registration on the OnBackPressedDispatcher (BackHandlerHost/BackEntry/RegistryEntry internals lost): library internals with no public served counterpart
            case 1: {
                // Wires the entry's back callback into a dispatcher when a DisposableEffect
                // starts. A host with a dispatcher gets the callback directly. A host without one
                // but with a fallback owner registers a wrapper on that owner's dispatcher. A host
                // with neither reaches the error branch.
                BackHandlerHost host = (BackHandlerHost) this.first;
                BackEntry entry = (BackEntry) this.second;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                BackDispatcher dispatcher = host.dispatcher;
                if (dispatcher != null) {
                    // With a dispatcher on the host, the entry's own callback is registered as is
                    // and the registry path below is skipped.
                    BackDispatcher.addCallback(dispatcher, entry.callback);
                } else {
                    DispatcherOwner owner = host.fallbackOwner;
                    if (owner != null) {
                        CallbackRegistry registry = entry.registry;
                        // getClass() here only forces a NullPointerException if the entry has no
                        // registry, before anything is added to it.
                        registry.getClass();
                        // The registry is wrapped twice: once as a RegistryCallback, and once as a
                        // RegistryEntry that pairs it with that wrapper. The same RegistryEntry
                        // goes both into the registry's own list and onto the owner's dispatcher.
                        RegistryCallback registryCallback = new RegistryCallback(null, registry);
                        RegistryEntry registryEntry = new RegistryEntry(registry, registryCallback);
                        // The entry is recorded in the registry before the dispatcher sees it, so
                        // the registry already holds it when the dispatcher first calls back.
                        registry.callbacks.add(registryEntry);
                        BackDispatcher.addCallback(owner.getHolder().dispatcher, registryEntry);
                    } else {
                        // Reached only when the host has neither a dispatcher nor a fallback
                        // owner. The null return follows Check.error, which may throw before it.
                        Check.error("Unreachable");
                        return null;
                    }
                }
                // Tag 0 picks the disposal branch of DisposeCallback that pairs this host with
                // this entry when the effect leaves composition.
                return new DisposeCallback(host, entry, (byte) 0);
            }
// from SwitchCallback.java, case 4, kotlinx.coroutines completion-handler removal (CompletionRegistry/CompletionHandler internals): library internals with no public served counterpart
            case 4: {
                // Detaches a completion handler from its registry when the completion fires. The
                // Throwable argument is cast but not used, so the removal happens the same way for
                // normal and failed completion.
                CompletionRegistry registry = (CompletionRegistry) this.first;
                CompletionHandler handler = (CompletionHandler) this.second;
                Throwable error = (Throwable) obj;
                registry.handlers.remove(handler);
                return Unit.INSTANCE;
            }
// from SwitchCallback.java, case 6, disk-cache editor abort under the cache lock (DiskLruCache Editor internals): library internals with no public served counterpart
            case 6: {
                // The cast of the argument to IOException is kept only for its type check and null
                // check; its value is not used.
                DiskCache cache = (DiskCache) this.first;
                CacheEditor editor = (CacheEditor) this.second;
                ((IOException) obj).getClass();
                // The abort runs while holding the cache object's monitor, so it cannot interleave
                // with other code that synchronizes on the same cache.
                synchronized (cache) {
                    editor.abort();
                }
                return Unit.INSTANCE;
            }
// from SwitchCallback.java, case 7, kotlinx.coroutines job-handle removal (JobRegistry/JobHandle internals): library internals with no public served counterpart
            case 7: {
                // Removes this job handle from its registry. As in case 4, the Throwable is
                // ignored, so cancellation and normal completion take the same path.
                JobRegistry registry = (JobRegistry) this.first;
                JobHandle handle = (JobHandle) this.second;
                Throwable error = (Throwable) obj;
                registry.remove(handle);
                return Unit.INSTANCE;
            }
// from SwitchCallback.java, case 8, Compose text FontListFontFamilyTypefaceAdapter typeface resolution (FontResolver/TypefaceCache/FontLoader internals): library internals with no public served counterpart
            case 8: {
                // Resolves a typeface for the request in two stages. A FontListFamily is matched
                // against its font list and loaded through the cache. Any other family leaves
                // result null and falls through to the platform resolver further down.
                FontResolver resolver = (FontResolver) this.first;
                TypefaceRequest request = (TypefaceRequest) this.second;
                Callback onLoaded = (Callback) obj;

                TypefaceCache requestCache = resolver.requestCache;
                FontLoader loader = resolver.platformLoader;
                FallbackTypeface fallback = resolver.fallback;
                FontFamilyBase family = request.fontFamily;
                Object result;
                if (family instanceof FontListFamily) {
                    List fonts = ((FontListFamily) family).fonts;
                    Weight weight = request.fontWeight;
                    int style = request.fontStyle;

                    // fonts with exactly the requested weight and style
                    ArrayList list = new ArrayList(fonts.size());
                    // First pass keeps the fonts whose weight equals the requested one, and only
                    // while the request's style is 0; with a nonzero style this list stays empty.
                    int size = fonts.size();
                    for (int i = 0; i < size; i++) {
                        Object candidate;
                        Object entry = candidate = fonts.get(i);
                        if (Intrinsics.areEqual(((FontEntry) candidate).weight, weight) && style == 0) {
                            list.add(entry);
                        }
                    }

                    // No exact match. A second candidate list is collected, and when it also comes
                    // out empty the whole font list is used instead, so the weight search below
                    // always sees the family's fonts.
                    if (list.isEmpty()) {
                        List styleMatches = new ArrayList(fonts.size());
                        int styleCount = fonts.size();
                        for (int i = 0; i < styleCount; i++) {
                            Object candidate;
                            Object entry = candidate = fonts.get(i);
                            ((FontEntry) candidate).getClass();
                            if (style == 0) {
                                styleMatches.add(entry);
                            }
                        }

                        if (styleMatches.isEmpty()) {
                            styleMatches = fonts;
                        }

                        // otherwise take the nearest available weight
                        int comparison = weight.compareTo(Weight.LOW_THRESHOLD);
                        // target is the plain integer weight. Requests below the low threshold
                        // prefer lighter fonts, those above the high threshold prefer heavier
                        // ones, and the rest use the bounded search in the last branch.
                        int target = weight.value;
                        if (comparison < 0) {
                            int count = styleMatches.size();
                            Weight below = null;
                            Weight above = null;
                            // Scans for the nearest weight on each side of the target. below
                            // tracks the largest weight under target and above the smallest weight
                            // over it. An exact match sets both to that weight and stops the scan.
                            for (int i = 0; i < count; i++) {
                                Weight fontWeight = ((FontEntry) styleMatches.get(i)).weight;
                                int value = fontWeight.value;
                                if (Intrinsics.compare(value, target) < 0) {
                                    if (below == null || Intrinsics.compare(value, below.value) > 0) {
                                        below = fontWeight;
                                    }
                                } else {
                                    // In this else branch value is already at least target, so
                                    // this test holds only for an exact match.
                                    if (Intrinsics.compare(value, target) <= 0) {
                                        below = fontWeight;
                                        above = below;
                                        break;
                                    }
                                    if (above == null || Intrinsics.compare(value, above.value) < 0) {
                                        above = fontWeight;
                                    }
                                }
                            }

                            // Light requests keep the nearest lighter weight and take the nearest
                            // heavier one only if nothing lighter exists. For example, target 300
                            // with fonts at 100 and 500 picks 100, while fonts at 500 and 700 pick
                            // 500.
                            if (below == null) {
                                below = above;
                            }

                            // Collects every font carrying the chosen weight; several fonts can
                            // share it. The list stays empty only if the family has no fonts at
                            // all.
                            ArrayList closest = new ArrayList(styleMatches.size());
                            int closestCount = styleMatches.size();
                            for (int i = 0; i < closestCount; i++) {
                                Object candidate;
                                Object entry = candidate = styleMatches.get(i);
                                if (Intrinsics.areEqual(((FontEntry) candidate).weight, below)) {
                                    closest.add(entry);
                                }
                            }
                            list = closest;
                        } else {
                            Weight upper = Weight.HIGH_THRESHOLD;
                            // Heavy requests prefer the nearest heavier weight: target 800 with
                            // fonts at 400 and 900 picks 900, and with fonts at 400 and 600 it
                            // falls back to 600.
                            if (weight.compareTo(upper) > 0) {
                                int count = styleMatches.size();
                                Weight below = null;
                                Weight above = null;
                                for (int i = 0; i < count; i++) {
                                    Weight fontWeight = ((FontEntry) styleMatches.get(i)).weight;
                                    int value = fontWeight.value;
                                    if (Intrinsics.compare(value, target) < 0) {
                                        if (below == null || Intrinsics.compare(value, below.value) > 0) {
                                            below = fontWeight;
                                        }
                                    } else {
                                        if (Intrinsics.compare(value, target) <= 0) {
                                            below = fontWeight;
                                            above = below;
                                            break;
                                        }
                                        if (above == null || Intrinsics.compare(value, above.value) < 0) {
                                            above = fontWeight;
                                        }
                                    }
                                }

                                if (above != null) {
                                    below = above;
                                }

                                ArrayList closest = new ArrayList(styleMatches.size());
                                int closestCount = styleMatches.size();
                                for (int i = 0; i < closestCount; i++) {
                                    Object candidate;
                                    Object entry = candidate = styleMatches.get(i);
                                    if (Intrinsics.areEqual(((FontEntry) candidate).weight, below)) {
                                        closest.add(entry);
                                    }
                                }
                                list = closest;
                            } else {
                                // Middle-range requests first consider only fonts whose weight is
                                // at most the high threshold, and within them prefer the nearest
                                // heavier weight.
                                int count = styleMatches.size();
                                Weight below = null;
                                Weight above = null;
                                for (int i = 0; i < count; i++) {
                                    Weight fontWeight = ((FontEntry) styleMatches.get(i)).weight;
                                    // Fonts heavier than the high threshold are skipped in this
                                    // first pass, so they can win only through the fallback pass
                                    // below.
                                    if (Intrinsics.compare(fontWeight.value, upper.value) <= 0) {
                                        int value = fontWeight.value;
                                        if (Intrinsics.compare(value, target) < 0) {
                                            if (below == null || Intrinsics.compare(value, below.value) > 0) {
                                                below = fontWeight;
                                            }
                                        } else {
                                            if (Intrinsics.compare(value, target) <= 0) {
                                                below = fontWeight;
                                                above = below;
                                                break;
                                            }
                                            if (above == null || Intrinsics.compare(value, above.value) < 0) {
                                                above = fontWeight;
                                            }
                                        }
                                    }
                                }

                                // The nearest heavier weight wins whenever one was found. For
                                // example, target 450 with in-range fonts at 300 and 600 picks
                                // 600, and with only 300 in range it picks 300.
                                if (above != null) {
                                    below = above;
                                }

                                ArrayList filtered = new ArrayList(styleMatches.size());
                                int filteredCount = styleMatches.size();
                                for (int i = 0; i < filteredCount; i++) {
                                    Object candidate;
                                    Object entry = candidate = styleMatches.get(i);
                                    if (Intrinsics.areEqual(((FontEntry) candidate).weight, below)) {
                                        filtered.add(entry);
                                    }
                                }

                                // Empty only when no font sits at or below the high threshold,
                                // because otherwise below holds a weight taken from the list.
                                if (filtered.isEmpty()) {
                                    // The fallback pass reverses the bound: it looks only at fonts
                                    // at or above the high threshold, again preferring the nearest
                                    // heavier weight.
                                    Weight lower = Weight.HIGH_THRESHOLD;
                                    int remainingCount = styleMatches.size();
                                    Weight nearestBelow = null;
                                    Weight nearestAbove = null;
                                    for (int i = 0; i < remainingCount; i++) {
                                        Weight fontWeight = ((FontEntry) styleMatches.get(i)).weight;
                                        // lower is assigned a constant just above, so the null
                                        // test never decides the outcome here; only the weight
                                        // comparison does.
                                        if (lower == null || Intrinsics.compare(fontWeight.value, lower.value) >= 0) {
                                            int value = fontWeight.value;
                                            if (Intrinsics.compare(value, target) < 0) {
                                                if (nearestBelow == null || Intrinsics.compare(value, nearestBelow.value) > 0) {
                                                    nearestBelow = fontWeight;
                                                }
                                            } else {
                                                if (Intrinsics.compare(value, target) <= 0) {
                                                    nearestBelow = fontWeight;
                                                    nearestAbove = nearestBelow;
                                                    break;
                                                }
                                                if (nearestAbove == null || Intrinsics.compare(value, nearestAbove.value) < 0) {
                                                    nearestAbove = fontWeight;
                                                }
                                            }
                                        }
                                    }

                                    if (nearestAbove != null) {
                                        nearestBelow = nearestAbove;
                                    }

                                    ArrayList fallbackMatches = new ArrayList(styleMatches.size());
                                    int fallbackCount = styleMatches.size();
                                    for (int i = 0; i < fallbackCount; i++) {
                                        Object candidate;
                                        Object entry = candidate = styleMatches.get(i);
                                        if (Intrinsics.areEqual(((FontEntry) candidate).weight, nearestBelow)) {
                                            fallbackMatches.add(entry);
                                        }
                                    }
                                    filtered = fallbackMatches;
                                }
                                list = filtered;
                            }
                        }
                    }

                    // The cache state carries a lock object and two maps. primary holds loaded
                    // typefaces, and secondary records fonts whose load produced null.
                    SharedState cacheState = requestCache.cache;
                    Pair pair;
                    // Only the first matching font is loaded. With no match at all, the request
                    // goes straight to the fallback typeface.
                    if (list.size() > 0) {
                        FontEntry font = (FontEntry) list.get(0);
                        font.getClass();
                        ByteTag lock = (ByteTag) cacheState.lock;
                        Object loaded;
                        cacheLookup: {
                            // Lookup is done under the lock, checking primary and then secondary.
                            // A hit leaves the labelled block at once and skips both loading and
                            // storing. A remembered null hit yields null here and is then replaced
                            // by the fallback below.
                            synchronized (lock) {
                                CacheKey key = new CacheKey(font);
                                CacheValue cached = (CacheValue) ((IntArrayMap) cacheState.primary).get(key);
                                if (cached == null) {
                                    cached = (CacheValue) ((OpenHashMap) cacheState.secondary).get(key);
                                }

                                if (cached != null) {
                                    loaded = cached.value;
                                    break cacheLookup;
                                }
                            }

                            // The load runs outside the lock, so other lookups are not held up
                            // while a font loads. Two callers missing at once may both load the
                            // same font, and the later store replaces the earlier one.
                            try {
                                loaded = loader.loadBlocking(font);
                            } catch (Exception exception) {
                                // Any Exception from the blocking load is turned into the fallback
                                // typeface, and that value is what gets cached for this font.
                                loaded = fallback.invoke(request);
                            }

                            cacheState.getClass();
                            CacheKey key = new CacheKey(font);
                            synchronized ((ByteTag) cacheState.lock) {
                                // A null result is stored in secondary as an empty value. Later
                                // lookups then hit that entry and skip the loader, resolving to
                                // the fallback instead.
                                if (loaded == null) {
                                    ((OpenHashMap) cacheState.secondary).set(key, new CacheValue(null));
                                } else {
                                    ((IntArrayMap) cacheState.primary).put(key, new CacheValue(loaded));
                                }
                            }
                        }

                        // applySynthesis receives the weight and style the request asked for, not
                        // the chosen font's own weight, together with the font that was actually
                        // picked.
                        Object typeface = loaded == null ? fallback.invoke(request) : loaded;
                        Object synthesized = IndexOverflow.applySynthesis(request.fontSynthesis, typeface, font, request.fontWeight, request.fontStyle);
                        // The pair's first slot is the pending list that decides between an
                        // immediate and an asynchronous result below; this branch sets it to null.
                        pair = new Pair(null, synthesized);
                    } else {
                        Object typeface = fallback.invoke(request);
                        pair = new Pair(null, typeface);
                    }

                    List pending = (List) pair.first;
                    Object initial = pair.second;
                    // Without pending fonts the typeface is final, so an ImmutableResult flagged
                    // true is returned. Otherwise a Loader is started through SuspendWorker kind 3
                    // on the request cache's scope, and an AsyncResult wraps that loader, which is
                    // given onLoaded.
                    if (pending == null) {
                        result = new ImmutableResult(initial, true);
                    } else {
                        Loader asyncLoader = new Loader(pending, initial, request, requestCache.cache, onLoaded, loader);
                        Coroutines.launch(requestCache.scope, null, new SuspendWorker(asyncLoader, null, (byte) 3), 1);
                        result = new AsyncResult(asyncLoader);
                    }
                } else {
                    result = null;
                }

                ImmutableResult immediate;
                // A null result means the family was not a FontListFamily, and that includes a
                // null family, because instanceof is false for null.
                if (result == null) {
                    PlatformTypefaces platform = (PlatformTypefaces) resolver.platformResolver.delegate;
                    FontFamilyBase fontFamily = request.fontFamily;
                    int style = request.fontStyle;
                    Weight weight = request.fontWeight;

                    immediate = null;
                    resolvePlatform: {
                        Typeface typeface;
                        // A DefaultFamily or a null family takes the platform default for the
                        // style and weight. A GenericFamily is created by name. Any other family
                        // leaves the labelled block with immediate still null.
                        if (fontFamily instanceof DefaultFamily || fontFamily == null) {
                            typeface = platform.createDefault(style, weight);
                        } else {
                            if (!(fontFamily instanceof GenericFamily)) {
                                break resolvePlatform;
                            }
                            typeface = platform.createNamed((GenericFamily) fontFamily, weight, style);
                        }
                        immediate = new ImmutableResult(typeface, true);
                    }

                    if (immediate != null) {
                        result = immediate;
                    } else {
                        // Reached only for families that are neither font lists, default, null nor
                        // generic. Like case 1, the null assignment follows an error helper that
                        // may throw.
                        Check.error("Could not load font");
                        result = null;
                    }

                }
                return result;
            }
// from SwitchCallback.java, case 10, Compose foundation lazy grid line spans to (index, constraints) pairs (SpanLayout/SlotMeasurer internals): library internals with no public served counterpart
            case 10: {
                // Turns one grid line into (item index, constraints) pairs. Items in the line get
                // consecutive indices starting at firstIndex, and each item's constraints come
                // from its slot offset and span.
                SpanLayout layout = (SpanLayout) this.first;
                SlotMeasurer measurer = (SlotMeasurer) this.second;
                ResultListener line = layout.lineAt((Integer) obj);
                int itemIndex = line.firstIndex;
                List spans = (List) line.spans;
                ArrayList list = new ArrayList(spans.size());
                int size = spans.size();
                int offset = 0;
                for (int i = 0; i < size; i++) {
                    // The span value is narrowed to int before use.
                    int span = (int) ((SpanSize) spans.get(i)).value;
                    Integer integer = itemIndex;
                    long constraints = measurer.constraints(offset, span);
                    SizeInfo sizeInfo = new SizeInfo(constraints);
                    list.add(new Pair(integer, sizeInfo));
                    itemIndex++;
                    // The running offset is the sum of the earlier spans in the line. For example,
                    // with firstIndex 5 and spans 2, 1 and 3 this yields (5, constraints(0,2)),
                    // (6, constraints(2,1)) and (7, constraints(3,3)).
                    offset += span;
                }
                return list;
            }
// from SwitchCallback.java, case 11, Compose foundation lazy grid item measure by span (SlotMeasurer/ItemProvider internals): library internals with no public served counterpart
            case 11: {
                // Measures a single item by its index. The span comes from the layout, and the
                // constraints are always computed from offset 0, unlike the per-line offsets of
                // case 10.
                SlotMeasurer measurer = (SlotMeasurer) this.first;
                ItemProvider provider = (ItemProvider) this.second;
                int intValue = (int) ((Integer) obj);
                SpanLayout layout = measurer.layout;
                int lineCount = layout.lineCount;
                int span = layout.spanOf(intValue);
                return provider.measureItem(intValue, 0, span, measurer.constraints(0, span), provider.slots);
            }
// from SwitchCallback.java, case 12, Compose runtime saveable registry holder subscription effect (SubscriptionHolder internals): library internals with no public served counterpart
            case 12: {
                // Adds the subscriber to the holder's set for as long as the effect is active;
                // DisposeCallback tag 2 pairs the same holder and subscriber for disposal.
                SubscriptionHolder holder = (SubscriptionHolder) this.first;
                Object subscriber = this.second;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                holder.subscribers.add(subscriber);
                return new DisposeCallback(holder, subscriber, (byte) 2);
            }
// from SwitchCallback.java, case 13, Compose runtime saveable registry holder factory (StateStore/StoreConfig internals): library internals with no public served counterpart
            case 13: {
                // Factory that builds a holder from the store, the incoming map and the config;
                // the map arrives as this callback's argument.
                StateStore store = (StateStore) this.first;
                StoreConfig config = (StoreConfig) this.second;
                Map map = (Map) obj;
                return new SubscriptionHolder(store, map, config);
            }
// from SwitchCallback.java, case 17, activity-compose BackHandler dispatcher effect (BackDispatcher/BackCallback internals): library internals with no public served counterpart
            case 17: {
                BackDispatcher dispatcher = (BackDispatcher) this.first;
                BackCallback callback = (BackCallback) this.second;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                // Registers the callback on the dispatcher when the effect starts; Disposer tag 5
                // keeps the callback for the disposal side.
                BackDispatcher.addCallback(dispatcher, callback);
                return new Disposer(callback, (byte) 5);
            }
// from SwitchCallback.java, case 19, navigation NavController lifecycle-owner effect (NavHost's setLifecycleOwner; navigation.lifecycleObserver is private): library internals with no public served counterpart
            case 19: {
                NavHostContent host = (NavHostContent) this.first;
                LifecycleOwner owner = (LifecycleOwner) this.second;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                // Both getClass() calls only force a NullPointerException on a null host or owner.
                host.getClass();
                owner.getClass();
                NavigationState navigation = host.navigation;
                LifecycleWatcher observer = navigation.lifecycleObserver;
                // move the observer from the previous owner to the new one
                if (!owner.equals(navigation.lifecycleOwner)) {
                    LifecycleOwner previous = navigation.lifecycleOwner;
                    if (previous != null) {
                        // The observer is taken off the previous owner's lifecycle before being
                        // added to the new one, so it never listens to both at once.
                        Lifecycle lifecycle = previous.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.removeObserver(observer);
                        }
                    }

                    navigation.lifecycleOwner = owner;
                    owner.getLifecycle().addObserver(observer);
                }

                // The returned disposer is the empty kind with tag 0, so leaving composition does
                // not detach the observer from the owner set here.
                return new EmptyDisposer((byte) 0);
            }
// from SwitchCallback.java, case 24, Compose animation Transition seek/animate launch effect (TransitionNode/TransitionLauncher internals): library internals with no public served counterpart
            case 24: {
                SuspendRunner runner = (SuspendRunner) this.first;
                TransitionNode node = (TransitionNode) this.second;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                // Starts TransitionLauncher on the runner each time the effect starts; the empty
                // disposer with tag 1 comes back at once without waiting for the launch.
                Coroutines.launch(runner, null, new TransitionLauncher(node, null), 1);
                return new EmptyDisposer((byte) 1);
            }
// from SwitchCallback.java, case 25, Compose animation Transition animation registration effect (TransitionNode internals): library internals with no public served counterpart
            case 25: {
                TransitionNode node = (TransitionNode) this.first;
                TransitionAnimation animation = (TransitionAnimation) this.second;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                // Adds the animation to the node for the life of the effect; tag 8 pairs node and
                // animation for disposal.
                node.animations.add(animation);
                return new DisposeCallback(node, animation, (byte) 8);
            }
// from SwitchCallback.java, case 26, Compose animation Transition child registration effect (TransitionNode internals): library internals with no public served counterpart
            case 26: {
                TransitionNode node = (TransitionNode) this.first;
                TransitionNode child = (TransitionNode) this.second;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                // Adds the child node to the parent's list; tag 6 pairs parent and child for
                // disposal.
                node.childNodes.add(child);
                return new DisposeCallback(node, child, (byte) 6);
            }
// from SwitchCallback.java, case 27, Compose animation Transition deferred-animation effect (TransitionNode/DeferredAnimation internals): library internals with no public served counterpart
            case 27: {
                TransitionNode node = (TransitionNode) this.first;
                DeferredAnimation animation = (DeferredAnimation) this.second;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                // Adds nothing when the effect starts; it only hands back a disposer, tag 7, that
                // pairs the node with the deferred animation.
                return new DisposeCallback(node, animation, (byte) 7);
            }
// from SwitchCallback.java, case 28, player listener registration that dispatches listener calls to the effect's thread (PlayerHandle/ListenerAdapter internals): library internals with no public served counterpart
            case 28: {
                PlayerHandle player = (PlayerHandle) this.first;
                SuspendRunner runner = (SuspendRunner) this.second;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                // The thread running the effect is captured now, and the kind-29 callback built
                // next compares against it on every listener call.
                Thread thread = Thread.currentThread();
                ListenerAdapter listener = new ListenerAdapter(new SwitchCallback(thread, runner, (byte) 29));
                ((PlaybackState) player).addListener(listener);
                // Disposer tag 6 keeps only the player, not the listener created here.
                return new Disposer(player, (byte) 6);
            }
// from SwitchCallback.java, default, kind 29 (built by case 28): runs a listener call on the owning thread or launches it on the runner (DispatchTask internals): library internals with no public served counterpart
            default: {
                // runs the action directly on the owning thread, otherwise posts it to the scope
                Object ownerThread = this.first;
                // first holds the thread captured in case 28. The same thread runs the action
                // inline; any other thread launches it on the runner wrapped in DispatchTask tag
                // 7.
                SuspendRunner runner = (SuspendRunner) this.second;
                Action action = (Action) obj;
                if (ownerThread == Thread.currentThread()) {
                    action.invoke();
                } else {
                    Coroutines.launch(runner, null, new DispatchTask(action, null, (byte) 7), 3);
                }
                return Unit.INSTANCE;
            }

// from SwitchCallback.java, case 0, app animated splash logo drawing (AnimatedLogo, LogoLayer, DrawContext, CanvasState, ClampUtils: lost classes; the splash has no caller in the build): pieces of lost classes, waiting for them
            case 0: {
                // Draws the animated logo for a progress value read once per frame from
                // progressSource. Layers, body, text blocks and foreground are drawn in that order
                // under one saved and scaled canvas state.
                AnimatedLogo logo = (AnimatedLogo) this.first;
                Function0 progressSource = (Function0) this.second;
                DrawContext drawContext = (DrawContext) obj;
                drawContext.getClass();
                float progress = (float) ((Number) progressSource.invoke()).floatValue();
                logo.getClass();
                // The scale comes from the low 32 bits of the packed size, read as a float and
                // divided by 53.33. For example, 160 gives about 3.0, and the same factor is
                // applied to both axes.
                float scale = (Float.intBitsToFloat((int) (drawContext.getSize() & 0xFFFFFFFFL)) / 53.33F);
                SharedState state = drawContext.getState();
                // The previous size is captured before the save so the finally block can hand it
                // back when restoring, even if a draw call throws.
                long previousSize = state.getSize();
                state.getCanvas().save();
                try {
                    ((CanvasState) state.primary).scale(scale, scale, 0L);
                    Iterator iterator = ((ArrayList) logo.layers).iterator();
                    while (iterator.hasNext()) {
                        logo.drawLayer(drawContext, (LogoLayer) iterator.next(), progress);
                    }

                    logo.drawBody(drawContext, progress);
                    Iterator blocks = logo.blocks.iterator();
                    while (blocks.hasNext()) {
                        // The index is checked for overflow before it is used in the delay
                        // arithmetic.
                        int nextIndex = index + 1;
                        if (index < 0) {
                            IndexOverflow.throwIndexOverflow();
                            throw null;
                        }

                        ScreenBlock block = (ScreenBlock) blocks.next();
                        // each block fades and slides in with its own delay
                        float remaining = 1.0F - ClampUtils.clampProgress(progress, index * 70 + 400, 440);
                        // Cubic ease-out of the remaining part. For example, remaining 0.5 gives
                        // alpha 0.875 and a shift of -2, and remaining 0 gives alpha 1 and no
                        // shift.
                        float alpha = 1.0F - remaining * remaining * remaining;
                        // Blocks with no opacity are skipped entirely, so nothing is translated or
                        // drawn for them.
                        if (!(alpha <= 0.0F)) {
                            float shift = (1.0F - alpha) * -16.0F;
                            ((CanvasState) drawContext.getState().primary).translate(shift, 0.0F);
                            try {
                                // The translate before this call is undone in the finally block so
                                // that later blocks and the foreground are not drawn shifted.
                                DrawContext.drawBlock(drawContext, block, logo.blockStyle, alpha);
                            } finally {
                                ((CanvasState) drawContext.getState().primary).translate(-shift, -0.0F);
                            }
                        }
                        index = nextIndex;
                    }
                    AnimatedLogo.drawForeground(drawContext, progress);
                } finally {
                    StringFormatter.restoreTransform(state, previousSize);
                }
                return Unit.INSTANCE;
            }
// from SwitchCallback.java, case 2, vector path fill (PathShape, ColoredShape, OutlineScope: lost classes): pieces of lost classes, waiting for them
            case 2: {
                PathShape path = (PathShape) this.first;
                ColoredShape shape = (ColoredShape) this.second;
                // Fills the path with the fill stored on the shape carried by this callback.
                OutlineScope.fillPath((OutlineScope) obj, path, shape.fill);
                return Unit.INSTANCE;
            }
// from SwitchCallback.java, case 3, logo block draw-with-content (a logo block under the name ScreenBlock, BlockTint, ContentScope, DrawContext: lost classes): pieces of lost classes, waiting for them
            case 3: {
                ScreenBlock block = (ScreenBlock) this.first;
                BlockTint tint = (BlockTint) this.second;
                ContentScope scope = (ContentScope) obj;
                // The underlying content is drawn first, so the fitted block with its tint lands
                // on top of it.
                scope.drawContent();
                DrawContext.drawFitted(scope, block, tint, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
// from SwitchCallback.java, case 9, tracked item registration effect (ItemRegistry, TrackedItem, DisposeCallback: lost classes): pieces of lost classes, waiting for them
            case 9: {
                ItemRegistry registry = (ItemRegistry) this.first;
                TrackedItem item = (TrackedItem) this.second;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                // The item is added to the list and the registered flag is set on each effect
                // start; tag 1 pairs registry and item for disposal.
                registry.items.add(item);
                registry.registered.setValue(true);
                return new DisposeCallback(registry, item, (byte) 1);
            }
// from SwitchCallback.java, case 16, app network connectivity monitor (ConnectionCallback(manager, state), DisposeCallback kind 4, ClampUtils.updateNetworkState: lost classes): pieces of lost classes, waiting for them
            case 16: {
                Context context = (Context) this.first;
                MutableState state = (MutableState) this.second;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                // getClass() makes a missing connectivity service fail with a NullPointerException
                // before the cast.
                Object system = context.getSystemService("connectivity");
                system.getClass();
                ConnectivityManager manager = (ConnectivityManager) system;
                // The state is filled once from the manager's current view before the callback is
                // registered, so it holds a value without waiting for the first network event.
                ClampUtils.updateNetworkState(manager, state);
                ConnectionCallback callback = new ConnectionCallback(manager, state);
                manager.registerDefaultNetworkCallback(callback);
                // Tag 4 keeps both the manager and the callback together for the disposal side.
                return new DisposeCallback(manager, callback, (byte) 4);
            }
// from SwitchCallback.java, case 18, task listener removal effect (TaskSource, TaskListener, DisposeCallback: lost classes): pieces of lost classes, waiting for them
            case 18: {
                TaskSource source = (TaskSource) this.first;
                TaskListener listener = (TaskListener) this.second;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                // Registers nothing when the effect starts; only the tag-5 disposer holding the
                // source and listener is built.
                return new DisposeCallback(source, listener, (byte) 5);
            }
// from SwitchCallback.java, case 20, vector path stroke (StrokeSpec, PathShape, OutlineScope: lost classes): pieces of lost classes, waiting for them
            case 20: {
                StrokeSpec spec = (StrokeSpec) this.first;
                PathShape path = (PathShape) this.second;
                OutlineScope scope = (OutlineScope) obj;
                boolean rounded = spec.rounded;
                float width = spec.width;
                // Rounded specs go through OutlineScope.strokePath. Others call drawPath directly
                // with a trailing 0. Width and offset are converted with toPx on both paths.
                if (rounded) {
                    OutlineScope.strokePath(scope, path, scope.toPx(width), scope.toPx(spec.offset));
                } else {
                    scope.drawPath(path, scope.toPx(width), scope.toPx(spec.offset), 0.0F);
                }
                return Unit.INSTANCE;
            }
// from SwitchCallback.java, case 21, collector emit with optional sink (Collector, ValueSink: lost classes): pieces of lost classes, waiting for them
            case 21: {
                Collector collector = (Collector) this.first;
                ValueSink sink = (ValueSink) this.second;
                // The value is always emitted to the collector first, and is passed to the sink
                // only when one was supplied.
                collector.emit(obj);
                if (sink != null) {
                    sink.accept(obj);
                }
                return Unit.INSTANCE;
            }
// from SwitchCallback.java, case 22, focus-driven selection (SelectionState: lost class): pieces of lost classes, waiting for them
            case 22: {
                SelectionState selection = (SelectionState) this.first;
                String value = (String) this.second;
                FocusState focusState = (FocusState) obj;
                focusState.getClass();
                // Only a focused state writes the value. Losing focus leaves the last selected
                // value in place.
                if (focusState.getHasFocus()) {
                    selection.selected.setValue(value);
                }
                return Unit.INSTANCE;
            }
// from SwitchCallback.java, case 23, vector path fill (PathShape, ThemedShape, OutlineScope: lost classes): pieces of lost classes, waiting for them
            case 23: {
                PathShape path = (PathShape) this.first;
                ThemedShape shape = (ThemedShape) this.second;
                // Same fill as case 2, but the fill comes from a ThemedShape instead of a
                // ColoredShape.
                OutlineScope.fillPath((OutlineScope) obj, path, shape.fill);
                return Unit.INSTANCE;
            }
