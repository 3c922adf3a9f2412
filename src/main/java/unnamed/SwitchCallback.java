package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;

import app.tv.kimix.data.model.Season;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One callback class for several small callbacks; {@code kind} selects the behaviour.
 */
public final class SwitchCallback implements Callback {

    /**
     * Selects the branch in invoke: 0 to 28 are named cases, and any other value, including the 29
     * built by case 28, takes the default branch.
     */
    public final byte kind;
    /**
     * Meaning and type depend on kind. Each case casts first, second and the argument, so a
     * mismatched pair throws ClassCastException only when invoked.
     */
    public final Object first;
    public final Object second;

    public SwitchCallback(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        int index = 0;
        switch (kind) {
            case 0: {
                AnimatedLogo logo = (AnimatedLogo) this.first;
                Action progressSource = (Action) this.second;
                DrawContext drawContext = (DrawContext) obj;
                // The getClass() calls here and in later cases serve only as null checks.
                drawContext.getClass();
                float progress = (float) ((Number) progressSource.invoke()).floatValue();
                logo.getClass();
                // Scales a 53.33-unit design to the float packed in the low 32 bits of the size. A
                // value of 160 gives a scale of about 3.0.
                float scale = (Float.intBitsToFloat((int) (drawContext.getSize() & 0xFFFFFFFFL)) / 53.33F);
                SharedState state = drawContext.getState();
                long previousSize = state.getSize();
                state.getCanvas().save();
                try {
                    ((CanvasState) state.primary).scale(scale, scale, 0L);
                    Iterator iterator = ((ArrayList) logo.layers).iterator();
                    // Layers, body, blocks and foreground are drawn in that order, each over the
                    // previous.
                    while (iterator.hasNext()) {
                        logo.drawLayer(drawContext, (LogoLayer) iterator.next(), progress);
                    }

                    logo.drawBody(drawContext, progress);
                    Iterator blocks = logo.blocks.iterator();
                    while (blocks.hasNext()) {
                        int nextIndex = index + 1;
                        // Negative only after the int counter wraps.
                        if (index < 0) {
                            IndexOverflow.throwIndexOverflow();
                            throw null;
                        }

                        ScreenBlock block = (ScreenBlock) blocks.next();
                        // each block fades and slides in with its own delay
                        float remaining = 1.0F - ClampUtils.clampProgress(progress, index * 70 + 400, 440);
                        // Cubic ease-out of the clamped value: 0.5 gives remaining 0.5 and alpha
                        // 0.875. The second clamp argument grows by 70 per block: 400, 470, 540.
                        float alpha = 1.0F - remaining * remaining * remaining;
                        // Fully transparent blocks are skipped, so no translation is pushed for
                        // them.
                        if (!(alpha <= 0.0F)) {
                            // Starts 16 units left and reaches 0 at full alpha. Alpha 0.875 gives
                            // -2.
                            float shift = (1.0F - alpha) * -16.0F;
                            ((CanvasState) drawContext.getState().primary).translate(shift, 0.0F);
                            // The finally undoes the shift so offsets do not accumulate across
                            // blocks.
                            try {
                                DrawContext.drawBlock(drawContext, block, logo.blockStyle, alpha);
                            } finally {
                                ((CanvasState) drawContext.getState().primary).translate(-shift, -0.0F);
                            }
                        }
                        index = nextIndex;
                    }
                    AnimatedLogo.drawForeground(drawContext, progress);
                } finally {
                    // Always runs after the save above, including when a layer or block throws.
                    StringFormatter.restoreTransform(state, previousSize);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Registers the back entry on the host's dispatcher, or through the fallback owner
                // when the host has none.
                BackHandlerHost host = (BackHandlerHost) this.first;
                BackEntry entry = (BackEntry) this.second;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                BackDispatcher dispatcher = host.dispatcher;
                if (dispatcher != null) {
                    BackDispatcher.addCallback(dispatcher, entry.callback);
                } else {
                    DispatcherOwner owner = host.fallbackOwner;
                    if (owner != null) {
                        CallbackRegistry registry = entry.registry;
                        registry.getClass();
                        // Without a direct dispatcher, a RegistryEntry wraps the registry, is kept
                        // in registry.callbacks and is added to the owner's dispatcher.
                        RegistryCallback registryCallback = new RegistryCallback(null, registry);
                        RegistryEntry registryEntry = new RegistryEntry(registry, registryCallback);
                        registry.callbacks.add(registryEntry);
                        BackDispatcher.addCallback(owner.getHolder().dispatcher, registryEntry);
                    } else {
                        // Reached only when the host has neither a dispatcher nor a fallback
                        // owner.
                        Check.error("Unreachable");
                        return null;
                    }
                }
                return new DisposeCallback(host, entry, (byte) 0);
            }
            case 2: {
                PathShape path = (PathShape) this.first;
                ColoredShape shape = (ColoredShape) this.second;
                OutlineScope.fillPath((OutlineScope) obj, path, shape.fill);
                return Unit.INSTANCE;
            }
            case 3: {
                ScreenBlock block = (ScreenBlock) this.first;
                BlockTint tint = (BlockTint) this.second;
                ContentScope scope = (ContentScope) obj;
                scope.drawContent();
                DrawContext.drawFitted(scope, block, tint, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 4: {
                CompletionRegistry registry = (CompletionRegistry) this.first;
                CompletionHandler handler = (CompletionHandler) this.second;
                Throwable error = (Throwable) obj;
                // The throwable is not inspected, so the handler is removed however the work
                // ended.
                registry.handlers.remove(handler);
                return Unit.INSTANCE;
            }
            case 5: {
                Map progressByEpisode = (Map) this.first;
                Season season = (Season) this.second;
                String text = (String) obj;
                text.getClass();
                Number episode = StringParsing.toIntOrNull(text);
                // The key is "s" + season number + "e" + episode, so season 2, episode 5 looks up
                // "s2e5". Text that yields no number returns null without a lookup, and a missing
                // key also gives null.
                return episode != null ? (Float) progressByEpisode.get("s" + season.number + "e" + episode.intValue()) : null;
            }
            case 6: {
                DiskCache cache = (DiskCache) this.first;
                CacheEditor editor = (CacheEditor) this.second;
                ((IOException) obj).getClass();
                // Abort runs while holding the cache's monitor. The exception itself only gets a
                // null check.
                synchronized (cache) {
                    editor.abort();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                JobRegistry registry = (JobRegistry) this.first;
                JobHandle handle = (JobHandle) this.second;
                Throwable error = (Throwable) obj;
                // The throwable is not inspected, so the handle is removed in every case.
                registry.remove(handle);
                return Unit.INSTANCE;
            }
            case 8: {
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
                    int size = fonts.size();
                    for (int i = 0; i < size; i++) {
                        Object candidate;
                        Object entry = candidate = fonts.get(i);
                        if (Intrinsics.areEqual(((FontEntry) candidate).weight, weight) && style == 0) {
                            list.add(entry);
                        }
                    }

                    // The nearest-match search runs only when no font matches the weight and style
                    // exactly.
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

                        // With no style match, matching continues over all fonts rather than
                        // failing.
                        if (styleMatches.isEmpty()) {
                            styleMatches = fonts;
                        }

                        // otherwise take the nearest available weight
                        int comparison = weight.compareTo(Weight.LOW_THRESHOLD);
                        int target = weight.value;
                        if (comparison < 0) {
                            int count = styleMatches.size();
                            Weight below = null;
                            Weight above = null;
                            // One pass keeps the heaviest weight under the target and the lightest
                            // over it, and an exact match sets both and stops. Example: target 300
                            // with fonts 200, 250 and 500 leaves below 250 and above 500.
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

                            // Lighter is preferred, and heavier is used only when nothing lighter
                            // exists. In the example above, 250 is chosen.
                            if (below == null) {
                                below = above;
                            }

                            ArrayList closest = new ArrayList(styleMatches.size());
                            int closestCount = styleMatches.size();
                            for (int i = 0; i < closestCount; i++) {
                                Object candidate;
                                Object entry = candidate = styleMatches.get(i);
                                // Every font carrying the chosen weight is kept, so the first of
                                // them is the one picked below.
                                if (Intrinsics.areEqual(((FontEntry) candidate).weight, below)) {
                                    closest.add(entry);
                                }
                            }
                            list = closest;
                        } else {
                            Weight upper = Weight.HIGH_THRESHOLD;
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

                                // Heavier is preferred here, and the lighter candidate is kept
                                // only when no heavier weight exists.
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
                                int count = styleMatches.size();
                                Weight below = null;
                                Weight above = null;
                                for (int i = 0; i < count; i++) {
                                    Weight fontWeight = ((FontEntry) styleMatches.get(i)).weight;
                                    // Weights above HIGH_THRESHOLD are left out of this first
                                    // pass.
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

                                // Empty when no candidate is at or below HIGH_THRESHOLD. All
                                // remaining weights are then heavier than the target, so this pass
                                // takes the lightest of them.
                                if (filtered.isEmpty()) {
                                    Weight lower = Weight.HIGH_THRESHOLD;
                                    int remainingCount = styleMatches.size();
                                    Weight nearestBelow = null;
                                    Weight nearestAbove = null;
                                    for (int i = 0; i < remainingCount; i++) {
                                        Weight fontWeight = ((FontEntry) styleMatches.get(i)).weight;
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

                    SharedState cacheState = requestCache.cache;
                    Pair pair;
                    // Empty only when the family has no fonts, and the fallback typeface is used
                    // then.
                    if (list.size() > 0) {
                        // With several matches, the first in family order wins.
                        FontEntry font = (FontEntry) list.get(0);
                        font.getClass();
                        ByteTag lock = (ByteTag) cacheState.lock;
                        Object loaded;
                        cacheLookup: {
                            // Both maps are read under the cache lock. Primary holds loaded
                            // typefaces and secondary holds keys whose load gave null, so a null
                            // load is not repeated.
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

                            // The load runs outside the lock so a slow load does not hold it, and
                            // the result is stored under the lock afterwards.
                            try {
                                loaded = loader.loadBlocking(font);
                            } catch (Exception exception) {
                                // A throwing loader is replaced by the fallback typeface, which is
                                // then cached under this font like a loaded one.
                                loaded = fallback.invoke(request);
                            }

                            cacheState.getClass();
                            CacheKey key = new CacheKey(font);
                            synchronized ((ByteTag) cacheState.lock) {
                                if (loaded == null) {
                                    ((OpenHashMap) cacheState.secondary).set(key, new CacheValue(null));
                                } else {
                                    ((IntArrayMap) cacheState.primary).put(key, new CacheValue(loaded));
                                }
                            }
                        }

                        // A cached or loaded null resolves to the fallback on every request.
                        Object typeface = loaded == null ? fallback.invoke(request) : loaded;
                        // Synthesis is applied to the fallback too, using the matched font's entry
                        // and the requested weight and style.
                        Object synthesized = IndexOverflow.applySynthesis(request.fontSynthesis, typeface, font, request.fontWeight, request.fontStyle);
                        pair = new Pair(null, synthesized);
                    } else {
                        Object typeface = fallback.invoke(request);
                        pair = new Pair(null, typeface);
                    }

                    List pending = (List) pair.first;
                    Object initial = pair.second;
                    // A null pending list means the typeface is final and is returned at once.
                    if (pending == null) {
                        result = new ImmutableResult(initial, true);
                    } else {
                        Loader asyncLoader = new Loader(pending, initial, request, requestCache.cache, onLoaded, loader);
                        Coroutines.launch(requestCache.scope, null, new SuspendWorker(asyncLoader, null, (byte) 3), 1);
                        result = new AsyncResult(asyncLoader);
                    }
                } else {
                    // Families that are not font lists resolve through the platform below.
                    result = null;
                }

                ImmutableResult immediate;
                if (result == null) {
                    PlatformTypefaces platform = (PlatformTypefaces) resolver.platformResolver.delegate;
                    FontFamilyBase fontFamily = request.fontFamily;
                    int style = request.fontStyle;
                    Weight weight = request.fontWeight;

                    immediate = null;
                    resolvePlatform: {
                        Typeface typeface;
                        // A null family is treated like the default family.
                        if (fontFamily instanceof DefaultFamily || fontFamily == null) {
                            typeface = platform.createDefault(style, weight);
                        } else {
                            // Any other family type leaves immediate null and reaches the error
                            // below.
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
                        Check.error("Could not load font");
                        result = null;
                    }

                }
                return result;
            }
            case 9: {
                ItemRegistry registry = (ItemRegistry) this.first;
                TrackedItem item = (TrackedItem) this.second;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                registry.items.add(item);
                registry.registered.setValue(true);
                return new DisposeCallback(registry, item, (byte) 1);
            }
            case 10: {
                SpanLayout layout = (SpanLayout) this.first;
                SlotMeasurer measurer = (SlotMeasurer) this.second;
                // Returns one (item index, constraints) pair per span in the line, with
                // consecutive item indices from the line's first index.
                ResultListener line = layout.lineAt((Integer) obj);
                int itemIndex = line.firstIndex;
                List spans = (List) line.spans;
                ArrayList list = new ArrayList(spans.size());
                int size = spans.size();
                int offset = 0;
                for (int i = 0; i < size; i++) {
                    // Offsets accumulate spans: spans 1, 2, 1 starting at item 7 give items 7, 8,
                    // 9 at offsets 0, 1, 3.
                    int span = (int) ((SpanSize) spans.get(i)).value;
                    Integer integer = itemIndex;
                    long constraints = measurer.constraints(offset, span);
                    SizeInfo sizeInfo = new SizeInfo(constraints);
                    list.add(new Pair(integer, sizeInfo));
                    itemIndex++;
                    offset += span;
                }
                return list;
            }
            case 11: {
                SlotMeasurer measurer = (SlotMeasurer) this.first;
                ItemProvider provider = (ItemProvider) this.second;
                int intValue = (int) ((Integer) obj);
                SpanLayout layout = measurer.layout;
                int lineCount = layout.lineCount;
                int span = layout.spanOf(intValue);
                // A single item is measured at offset 0 across its own span.
                return provider.measureItem(intValue, 0, span, measurer.constraints(0, span), provider.slots);
            }
            case 12: {
                SubscriptionHolder holder = (SubscriptionHolder) this.first;
                Object subscriber = this.second;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                holder.subscribers.add(subscriber);
                return new DisposeCallback(holder, subscriber, (byte) 2);
            }
            case 13: {
                StateStore store = (StateStore) this.first;
                StoreConfig config = (StoreConfig) this.second;
                Map map = (Map) obj;
                return new SubscriptionHolder(store, map, config);
            }
            case 14: {
                NavHostContent host = (NavHostContent) this.first;
                Context context = (Context) this.second;
                NavGraphBuilder graph = (NavGraphBuilder) obj;
                graph.getClass();
                ScreenContent content = new ScreenContent(host, context, (byte) 0);
                // "main" and "auth" take no arguments and pass null for the argument list.
                NavRoutes.composable(
                        graph,
                        "main",
                        null,
                        new ComposableLambdaImpl(-1603340449, true, content),
                        254
                );
                // Each {name} placeholder in a route needs a navArgument of the same name.
                // Renaming only one side breaks argument lookup.
                NavRoutes.composable(
                        graph,
                        "found/{provider}?ref={ref}&title={title}&providerTitle={providerTitle}&serial={serial}",
                        IndexOverflow.listOfAll(
                                new NamedNavArgument[]{
                                        NavArguments.navArgument("provider", new ArgumentConfig((byte) 2)),
                                        NavArguments.navArgument("ref", new ArgumentConfig((byte) 12)),
                                        NavArguments.navArgument("title", new ArgumentConfig((byte) 17)),
                                        NavArguments.navArgument("providerTitle", new ArgumentConfig((byte) 18)),
                                        NavArguments.navArgument("serial", new ArgumentConfig((byte) 19))
                                }
                        ),
                        new ComposableLambdaImpl(684403272, true, new ScreenContent(host, context, (byte) 4)),
                        252
                );
                NavRoutes.composable(
                        graph,
                        "details/{id}",
                        IndexOverflow.listOfOne(
                                NavArguments.navArgument("id", new ArgumentConfig((byte) 20))
                        ),
                        new ComposableLambdaImpl(1910649063, true, new ScreenContent(host, context, (byte) 5)),
                        252
                );
                NavRoutes.composable(
                        graph,
                        "person/{id}",
                        IndexOverflow.listOfOne(
                                NavArguments.navArgument("id", new ArgumentConfig((byte) 21))
                        ),
                        new ComposableLambdaImpl(-1158072442, true, new RouteContent(host, (byte) 0)),
                        252
                );
                NavRoutes.composable(
                        graph,
                        "torrents/{id}?season={season}&episode={episode}&resume={resume}",
                        IndexOverflow.listOfAll(new NamedNavArgument[]{
                                NavArguments.navArgument("id", new ArgumentBuilder((byte) 24)),
                                NavArguments.navArgument("season", new ArgumentBuilder((byte) 25)),
                                NavArguments.navArgument("episode", new ArgumentBuilder((byte) 26)),
                                NavArguments.navArgument("resume", new ArgumentBuilder((byte) 27))
                        }),
                        new ComposableLambdaImpl(68173349, true, new ScreenContent(host, context, (byte) 1)),
                        252
                );
                NavRoutes.composable(
                        graph,
                        "filmix/{id}?season={season}&episode={episode}&post={post}&voice={voice}&quality={quality}&resume={resume}",
                        IndexOverflow.listOfAll(
                                new NamedNavArgument[]{
                                        NavArguments.navArgument("id", new ArgumentBuilder((byte) 28)),
                                        NavArguments.navArgument("season", new ArgumentBuilder((byte) 29)),
                                        NavArguments.navArgument("episode", new ArgumentConfig((byte) 0)),
                                        NavArguments.navArgument("post", new ArgumentConfig((byte) 1)),
                                        NavArguments.navArgument("voice", new ArgumentConfig((byte) 3)),
                                        NavArguments.navArgument("quality", new ArgumentConfig((byte) 4)),
                                        NavArguments.navArgument("resume", new ArgumentConfig((byte) 5))
                                }
                        ),
                        new ComposableLambdaImpl(1294419140, true, new ScreenContent(host, context, (byte) 2)),
                        252
                );
                NavRoutes.composable(
                        graph,
                        "online/{id}?season={season}&episode={episode}&provider={provider}&title={title}&voice={voice}&quality={quality}&resume={resume}&pick={pick}&pickTitle={pickTitle}",
                        IndexOverflow.listOfAll(
                                new NamedNavArgument[]{
                                        NavArguments.navArgument("id", new ArgumentConfig((byte) 6)),
                                        NavArguments.navArgument("season", new ArgumentConfig((byte) 7)),
                                        NavArguments.navArgument("episode", new ArgumentConfig((byte) 8)),
                                        NavArguments.navArgument("provider", new ArgumentConfig((byte) 9)),
                                        NavArguments.navArgument("title", new ArgumentConfig((byte) 10)),
                                        NavArguments.navArgument("voice", new ArgumentConfig((byte) 11)),
                                        NavArguments.navArgument("quality", new ArgumentConfig((byte) 13)),
                                        NavArguments.navArgument("resume", new ArgumentConfig((byte) 14)),
                                        NavArguments.navArgument("pick", new ArgumentConfig((byte) 15)),
                                        NavArguments.navArgument("pickTitle", new ArgumentConfig((byte) 16))
                                }
                        ),
                        new ComposableLambdaImpl(-1774302365, true, new ScreenContent(host, context, (byte) 3)),
                        252
                );
                NavRoutes.composable(
                        graph,
                        "auth",
                        null,
                        new ComposableLambdaImpl(-548056574, true, new RouteContent(host, (byte) 1)),
                        254
                );
                return Unit.INSTANCE;
            }
            case 15: {
                MutableState focused = (MutableState) this.first;
                MutableState everFocused = (MutableState) this.second;
                FocusState focusState = (FocusState) obj;
                focusState.getClass();
                // focused follows the current focus. everFocused is only ever set to true here, so
                // it stays true after focus leaves.
                focused.setValue(focusState.hasFocus());
                if (!focusState.hasFocus()) return Unit.INSTANCE;
                everFocused.setValue(true);
                return Unit.INSTANCE;
            }
            case 16: {
                Context context = (Context) this.first;
                MutableState state = (MutableState) this.second;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                // "connectivity" is the connectivity service name. getClass throws if the service
                // is unavailable.
                Object system = context.getSystemService("connectivity");
                system.getClass();
                ConnectivityManager manager = (ConnectivityManager) system;
                // The state is filled from the current network before the callback is registered,
                // so it holds a value before any callback arrives.
                ClampUtils.updateNetworkState(manager, state);
                ConnectionCallback callback = new ConnectionCallback(manager, state);
                manager.registerDefaultNetworkCallback(callback);
                return new DisposeCallback(manager, callback, (byte) 4);
            }
            case 17: {
                BackDispatcher dispatcher = (BackDispatcher) this.first;
                BackCallback callback = (BackCallback) this.second;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                BackDispatcher.addCallback(dispatcher, callback);
                return new Disposer(callback, (byte) 5);
            }
            case 18: {
                TaskSource source = (TaskSource) this.first;
                TaskListener listener = (TaskListener) this.second;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                return new DisposeCallback(source, listener, (byte) 5);
            }
            case 19: {
                NavHostContent host = (NavHostContent) this.first;
                LifecycleOwner owner = (LifecycleOwner) this.second;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                host.getClass();
                owner.getClass();
                NavigationState navigation = host.navigation;
                LifecycleWatcher observer = navigation.lifecycleObserver;
                // move the observer from the previous owner to the new one
                if (!owner.equals(navigation.lifecycleOwner)) {
                    LifecycleOwner previous = navigation.lifecycleOwner;
                    // A first call has no previous owner, so only the add runs.
                    if (previous != null) {
                        Lifecycle lifecycle = previous.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.removeObserver(observer);
                        }
                    }

                    // The observer is removed from the old lifecycle before being added to the new
                    // one, so it is never on two at once. An unchanged owner leaves everything as
                    // is.
                    navigation.lifecycleOwner = owner;
                    owner.getLifecycle().addObserver(observer);
                }

                return new EmptyDisposer((byte) 0);
            }
            case 20: {
                StrokeSpec spec = (StrokeSpec) this.first;
                PathShape path = (PathShape) this.second;
                OutlineScope scope = (OutlineScope) obj;
                boolean rounded = spec.rounded;
                float width = spec.width;
                // Width and offset are converted with scope.toPx on every draw. Only rounded specs
                // use strokePath.
                if (rounded) {
                    OutlineScope.strokePath(scope, path, scope.toPx(width), scope.toPx(spec.offset));
                } else {
                    scope.drawPath(path, scope.toPx(width), scope.toPx(spec.offset), 0.0F);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Collector collector = (Collector) this.first;
                ValueSink sink = (ValueSink) this.second;
                collector.emit(obj);
                // The collector always receives the value first. The sink is optional and runs
                // after it.
                if (sink != null) {
                    sink.accept(obj);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                SelectionState selection = (SelectionState) this.first;
                String value = (String) this.second;
                FocusState focusState = (FocusState) obj;
                focusState.getClass();
                // Only gaining focus changes the selection, and losing focus leaves it unchanged.
                if (focusState.hasFocus()) {
                    selection.selected.setValue(value);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                PathShape path = (PathShape) this.first;
                ThemedShape shape = (ThemedShape) this.second;
                OutlineScope.fillPath((OutlineScope) obj, path, shape.fill);
                return Unit.INSTANCE;
            }
            case 24: {
                SuspendRunner runner = (SuspendRunner) this.first;
                TransitionNode node = (TransitionNode) this.second;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                Coroutines.launch(runner, null, new TransitionLauncher(node, null), 1);
                return new EmptyDisposer((byte) 1);
            }
            case 25: {
                TransitionNode node = (TransitionNode) this.first;
                TransitionAnimation animation = (TransitionAnimation) this.second;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                node.animations.add(animation);
                return new DisposeCallback(node, animation, (byte) 8);
            }
            case 26: {
                TransitionNode node = (TransitionNode) this.first;
                TransitionNode child = (TransitionNode) this.second;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                node.childNodes.add(child);
                return new DisposeCallback(node, child, (byte) 6);
            }
            case 27: {
                TransitionNode node = (TransitionNode) this.first;
                DeferredAnimation animation = (DeferredAnimation) this.second;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                return new DisposeCallback(node, animation, (byte) 7);
            }
            case 28: {
                PlayerHandle player = (PlayerHandle) this.first;
                SuspendRunner runner = (SuspendRunner) this.second;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                // Captures the thread running this effect. Through kind 29, listener calls on that
                // thread run inline and calls from other threads are launched on runner.
                Thread thread = Thread.currentThread();
                ListenerAdapter listener = new ListenerAdapter(new SwitchCallback(thread, runner, (byte) 29));
                ((PlaybackState) player).addListener(listener);
                return new Disposer(player, (byte) 6);
            }
            default: {
                // runs the action directly on the owning thread, otherwise posts it to the scope
                Object ownerThread = this.first;
                SuspendRunner runner = (SuspendRunner) this.second;
                Action action = (Action) obj;
                if (ownerThread == Thread.currentThread()) {
                    action.invoke();
                } else {
                    Coroutines.launch(runner, null, new DispatchTask(action, null, (byte) 7), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
