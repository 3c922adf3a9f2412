package unnamed;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The navArgument builders of the routes in SwitchCallback kind 14, one kind per argument. The
 * types and defaults are the ones the route bodies (ScreenBlock, RouteContent) read: ids are
 * strings (the person id an int), season and episode ints with -1 for none, resume a long, post
 * and quality ints, serial a boolean, the other query arguments strings that read "" when absent.
 */
public final class ArgumentConfig implements Function1 {
    public final byte kind;

    public ArgumentConfig(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        NavArgumentBuilder argument = (NavArgumentBuilder) obj;
        switch (this.kind) {
            // path ids: details, torrents, filmix, online
            case 20: case 24: case 28: case 6:
                argument.setType(NavType.StringType);
                break;
            // the person id
            case 21:
                argument.setType(NavType.IntType);
                break;
            // season and episode
            case 25: case 26: case 29: case 0: case 7: case 8:
                argument.setType(NavType.IntType);
                argument.setDefaultValue(-1);
                break;
            // post and quality
            case 1: case 4: case 13:
                argument.setType(NavType.IntType);
                argument.setDefaultValue(0);
                break;
            // resume position
            case 27: case 5: case 14:
                argument.setType(NavType.LongType);
                argument.setDefaultValue(0L);
                break;
            // serial
            case 19:
                argument.setType(NavType.BoolType);
                argument.setDefaultValue(false);
                break;
            // provider (found's path), ref, title, providerTitle, voice, provider, title, pick, pickTitle
            default:
                argument.setType(NavType.StringType);
                argument.setDefaultValue("");
                break;
        }
        return Unit.INSTANCE;
    }
}
