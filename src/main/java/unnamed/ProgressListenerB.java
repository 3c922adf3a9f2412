package unnamed;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The route bodies' argument-free navigation callbacks: kind 0 (the main screen) opens the login
 * screen ("auth"), kind 19 (the details screen) goes back.
 */
public final class ProgressListenerB implements Function0 {
    public final NavHostController host;
    public final byte kind;

    public ProgressListenerB(NavHostController host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            host.navigate("auth");
        } else {
            host.popBackStack();
        }
        return Unit.INSTANCE;
    }
}
