package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The bodies of the routes SwitchCallback kind 14 gives the host alone: kind 0 the person page
 * ("person/{id}": ProfileUtils.PersonScreen, whose cards open their details), kind 1 the login
 * screen ("auth", whose body comes with the account issue).
 */
public final class RouteContent implements Function4 {
    public final NavHostController host;
    public final byte kind;

    public RouteContent(NavHostController host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (this.kind == 0) {
            Bundle arguments = ((NavBackStackEntry) entry).getArguments();
            if (arguments != null) {
                ProfileUtils.PersonScreen(arguments.getInt("id"), new ProgressListenerA(host, (byte) 2), new CardSelectHandler(host, (byte) 1), composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
