package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusState;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;

import app.tv.kimix.data.model.Season;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * One callback class for several small callbacks; {@code kind} selects the behaviour.
 */
public final class SwitchCallback implements Function1 {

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
                Function0 progressSource = (Function0) this.second;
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
            case 5: {
                Map progressByEpisode = (Map) this.first;
                Season season = (Season) this.second;
                String text = (String) obj;
                text.getClass();
                Number episode = StringsKt.toIntOrNull(text);
                // The key is "s" + season number + "e" + episode, so season 2, episode 5 looks up
                // "s2e5". Text that yields no number returns null without a lookup, and a missing
                // key also gives null.
                return episode != null ? (Float) progressByEpisode.get("s" + season.seasonNumber + "e" + episode.intValue()) : null;
            }
            case 9: {
                ItemRegistry registry = (ItemRegistry) this.first;
                TrackedItem item = (TrackedItem) this.second;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                registry.items.add(item);
                registry.registered.setValue(true);
                return new DisposeCallback(registry, item, (byte) 1);
            }
            case 14: {
                NavHostController host = (NavHostController) this.first;
                Context context = (Context) this.second;
                NavGraphBuilder graph = (NavGraphBuilder) obj;
                graph.getClass();
                ScreenContent content = new ScreenContent(host, context, (byte) 0);
                // "main" and "auth" take no arguments and pass null for the argument list.
                NavGraphBuilderKt.composable$default(
                        graph,
                        "main",
                        null,
                        null, null, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(-1603340449, true, content),
                        254, null
                );
                // Each {name} placeholder in a route needs a navArgument of the same name.
                // Renaming only one side breaks argument lookup.
                NavGraphBuilderKt.composable$default(
                        graph,
                        "found/{provider}?ref={ref}&title={title}&providerTitle={providerTitle}&serial={serial}",
                        CollectionsKt.listOf(
                                new NamedNavArgument[]{
                                        NamedNavArgumentKt.navArgument("provider", new ArgumentConfig((byte) 2)),
                                        NamedNavArgumentKt.navArgument("ref", new ArgumentConfig((byte) 12)),
                                        NamedNavArgumentKt.navArgument("title", new ArgumentConfig((byte) 17)),
                                        NamedNavArgumentKt.navArgument("providerTitle", new ArgumentConfig((byte) 18)),
                                        NamedNavArgumentKt.navArgument("serial", new ArgumentConfig((byte) 19))
                                }
                        ),
                        null, null, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(684403272, true, new ScreenContent(host, context, (byte) 4)),
                        252, null
                );
                NavGraphBuilderKt.composable$default(
                        graph,
                        "details/{id}",
                        CollectionsKt.listOf(
                                NamedNavArgumentKt.navArgument("id", new ArgumentConfig((byte) 20))
                        ),
                        null, null, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(1910649063, true, new ScreenContent(host, context, (byte) 5)),
                        252, null
                );
                NavGraphBuilderKt.composable$default(
                        graph,
                        "person/{id}",
                        CollectionsKt.listOf(
                                NamedNavArgumentKt.navArgument("id", new ArgumentConfig((byte) 21))
                        ),
                        null, null, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(-1158072442, true, new RouteContent(host, (byte) 0)),
                        252, null
                );
                NavGraphBuilderKt.composable$default(
                        graph,
                        "torrents/{id}?season={season}&episode={episode}&resume={resume}",
                        CollectionsKt.listOf(new NamedNavArgument[]{
                                NamedNavArgumentKt.navArgument("id", new ArgumentBuilder((byte) 24)),
                                NamedNavArgumentKt.navArgument("season", new ArgumentBuilder((byte) 25)),
                                NamedNavArgumentKt.navArgument("episode", new ArgumentBuilder((byte) 26)),
                                NamedNavArgumentKt.navArgument("resume", new ArgumentBuilder((byte) 27))
                        }),
                        null, null, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(68173349, true, new ScreenContent(host, context, (byte) 1)),
                        252, null
                );
                NavGraphBuilderKt.composable$default(
                        graph,
                        "filmix/{id}?season={season}&episode={episode}&post={post}&voice={voice}&quality={quality}&resume={resume}",
                        CollectionsKt.listOf(
                                new NamedNavArgument[]{
                                        NamedNavArgumentKt.navArgument("id", new ArgumentBuilder((byte) 28)),
                                        NamedNavArgumentKt.navArgument("season", new ArgumentBuilder((byte) 29)),
                                        NamedNavArgumentKt.navArgument("episode", new ArgumentConfig((byte) 0)),
                                        NamedNavArgumentKt.navArgument("post", new ArgumentConfig((byte) 1)),
                                        NamedNavArgumentKt.navArgument("voice", new ArgumentConfig((byte) 3)),
                                        NamedNavArgumentKt.navArgument("quality", new ArgumentConfig((byte) 4)),
                                        NamedNavArgumentKt.navArgument("resume", new ArgumentConfig((byte) 5))
                                }
                        ),
                        null, null, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(1294419140, true, new ScreenContent(host, context, (byte) 2)),
                        252, null
                );
                NavGraphBuilderKt.composable$default(
                        graph,
                        "online/{id}?season={season}&episode={episode}&provider={provider}&title={title}&voice={voice}&quality={quality}&resume={resume}&pick={pick}&pickTitle={pickTitle}",
                        CollectionsKt.listOf(
                                new NamedNavArgument[]{
                                        NamedNavArgumentKt.navArgument("id", new ArgumentConfig((byte) 6)),
                                        NamedNavArgumentKt.navArgument("season", new ArgumentConfig((byte) 7)),
                                        NamedNavArgumentKt.navArgument("episode", new ArgumentConfig((byte) 8)),
                                        NamedNavArgumentKt.navArgument("provider", new ArgumentConfig((byte) 9)),
                                        NamedNavArgumentKt.navArgument("title", new ArgumentConfig((byte) 10)),
                                        NamedNavArgumentKt.navArgument("voice", new ArgumentConfig((byte) 11)),
                                        NamedNavArgumentKt.navArgument("quality", new ArgumentConfig((byte) 13)),
                                        NamedNavArgumentKt.navArgument("resume", new ArgumentConfig((byte) 14)),
                                        NamedNavArgumentKt.navArgument("pick", new ArgumentConfig((byte) 15)),
                                        NamedNavArgumentKt.navArgument("pickTitle", new ArgumentConfig((byte) 16))
                                }
                        ),
                        null, null, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(-1774302365, true, new ScreenContent(host, context, (byte) 3)),
                        252, null
                );
                NavGraphBuilderKt.composable$default(
                        graph,
                        "auth",
                        null,
                        null, null, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(-548056574, true, new RouteContent(host, (byte) 1)),
                        254, null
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
                focused.setValue(focusState.getHasFocus());
                if (!focusState.getHasFocus()) return Unit.INSTANCE;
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
            case 18: {
                TaskSource source = (TaskSource) this.first;
                TaskListener listener = (TaskListener) this.second;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                return new DisposeCallback(source, listener, (byte) 5);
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
                if (focusState.getHasFocus()) {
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
        }
        return null;
    }
}
