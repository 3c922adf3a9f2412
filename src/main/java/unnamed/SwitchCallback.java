/*
 * Bundles three unrelated one-argument callbacks behind one Function1, and the kind byte fixed at
 * construction picks which one runs. Kind 5 turns an episode label into a stored progress value.
 * Kind 14 registers the navigation routes on a graph builder. Kind 15 copies a focus change into
 * two state holders. The captured first and second objects are cast differently for each kind, so
 * callers must pass the types that kind expects. Any other kind makes invoke return null.
 */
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
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

/**
 * One callback class for several small callbacks; {@code kind} selects the behaviour.
 */
public final class SwitchCallback implements Function1 {

    /**
     * Only 5, 14 and 15 do anything in invoke; every other value falls through to a null result.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * The parameter order is first, second, kind, which differs from the order in which the fields
     * are declared.
     */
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
            // Builds the map key from the season number and the parsed episode. For example,
            // seasonNumber 2 with text "7" looks up "s2e7".
            case 5: {
                Map progressByEpisode = (Map) this.first;
                Season season = (Season) this.second;
                String text = (String) obj;
                // getClass() throws NullPointerException if the label is null, so a null label
                // fails here instead of returning null.
                text.getClass();
                // Gives null for text that is not an integer, such as "7a", and that null makes
                // the whole callback return null.
                Number episode = StringsKt.toIntOrNull(text);
                // A missing key also yields null. A stored value that is not a Float throws
                // ClassCastException at this cast.
                return episode != null ? (Float) progressByEpisode.get("s" + season.seasonNumber + "e" + episode.intValue()) : null;
            }
            // Every route below shares the same host, and most of them also share the same
            // context. Registration order follows the calls, with "main" first.
            case 14: {
                NavHostController host = (NavHostController) this.first;
                Context context = (Context) this.second;
                NavGraphBuilder graph = (NavGraphBuilder) obj;
                graph.getClass();
                // The screen content for "main" is built before the call, while the other routes
                // build theirs inline.
                ScreenBlock content = new ScreenBlock(host, context, (byte) 0);
                // "main" and "auth" take no arguments and pass an empty argument list.
                NavGraphBuilderKt.composable(
                        graph,
                        "main",
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1603340449, true, content)
                );
                // Placeholders after "?" are query-style arguments. Each name declared with
                // navArgument must exactly match a {placeholder} in the route string, or the value
                // will not reach the screen. The second empty list means no deep links, and the
                // nulls leave the transition parameters unset.
                NavGraphBuilderKt.composable(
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
                        CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(684403272, true, new ScreenBlock(host, context, (byte) 4))
                );
                NavGraphBuilderKt.composable(
                        graph,
                        "details/{id}",
                        CollectionsKt.listOf(
                                NamedNavArgumentKt.navArgument("id", new ArgumentConfig((byte) 20))
                        ),
                        CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1910649063, true, new ScreenBlock(host, context, (byte) 5))
                );
                // This route and "auth" use RouteContent, which receives only the host and not the
                // context.
                NavGraphBuilderKt.composable(
                        graph,
                        "person/{id}",
                        CollectionsKt.listOf(
                                NamedNavArgumentKt.navArgument("id", new ArgumentConfig((byte) 21))
                        ),
                        CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1158072442, true, new RouteContent(host, (byte) 0))
                );
                // The season and episode arguments here are declared under the same names as in
                // the two routes that follow. They still get their own ArgumentConfig codes, so
                // changing one route's config does not affect the others.
                NavGraphBuilderKt.composable(
                        graph,
                        "torrents/{id}?season={season}&episode={episode}&resume={resume}",
                        CollectionsKt.listOf(new NamedNavArgument[]{
                                NamedNavArgumentKt.navArgument("id", new ArgumentConfig((byte) 24)),
                                NamedNavArgumentKt.navArgument("season", new ArgumentConfig((byte) 25)),
                                NamedNavArgumentKt.navArgument("episode", new ArgumentConfig((byte) 26)),
                                NamedNavArgumentKt.navArgument("resume", new ArgumentConfig((byte) 27))
                        }),
                        CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(68173349, true, new ScreenBlock(host, context, (byte) 1))
                );
                // The ArgumentConfig codes in this list restart from 0 and reuse values already
                // passed to other routes' arguments. Each code is tied only to the ArgumentConfig
                // it creates and not to any particular argument name.
                NavGraphBuilderKt.composable(
                        graph,
                        "filmix/{id}?season={season}&episode={episode}&post={post}&voice={voice}&quality={quality}&resume={resume}",
                        CollectionsKt.listOf(
                                new NamedNavArgument[]{
                                        NamedNavArgumentKt.navArgument("id", new ArgumentConfig((byte) 28)),
                                        NamedNavArgumentKt.navArgument("season", new ArgumentConfig((byte) 29)),
                                        NamedNavArgumentKt.navArgument("episode", new ArgumentConfig((byte) 0)),
                                        NamedNavArgumentKt.navArgument("post", new ArgumentConfig((byte) 1)),
                                        NamedNavArgumentKt.navArgument("voice", new ArgumentConfig((byte) 3)),
                                        NamedNavArgumentKt.navArgument("quality", new ArgumentConfig((byte) 4)),
                                        NamedNavArgumentKt.navArgument("resume", new ArgumentConfig((byte) 5))
                                }
                        ),
                        CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1294419140, true, new ScreenBlock(host, context, (byte) 2))
                );
                // This is the largest argument list, with ten names. Each one must keep the exact
                // spelling it has in the route string, including the camel-case pickTitle.
                NavGraphBuilderKt.composable(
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
                        CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1774302365, true, new ScreenBlock(host, context, (byte) 3))
                );
                // Each composableLambdaInstance call in this block has a distinct integer key. A
                // new route needs its own distinct key as well.
                NavGraphBuilderKt.composable(
                        graph,
                        "auth",
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-548056574, true, new RouteContent(host, (byte) 1))
                );
                // The builder callback returns Unit once all routes are added. A failure while
                // registering any route propagates out of invoke.
                return Unit.INSTANCE;
            }
            // The first holder mirrors the current focus state. The second becomes true on the
            // first focus gain and is never set back to false here.
            case 15: {
                MutableState focused = (MutableState) this.first;
                MutableState everFocused = (MutableState) this.second;
                FocusState focusState = (FocusState) obj;
                // A null focus state throws here before either holder is touched.
                focusState.getClass();
                focused.setValue(focusState.getHasFocus());
                // Returning early on focus loss leaves everFocused at its earlier value, so a
                // single gain keeps it true.
                if (!focusState.getHasFocus()) return Unit.INSTANCE;
                everFocused.setValue(true);
                return Unit.INSTANCE;
            }
        }
        // Kinds without a case, such as 0, end here with null and leave all captured objects
        // untouched.
        return null;
    }
}
