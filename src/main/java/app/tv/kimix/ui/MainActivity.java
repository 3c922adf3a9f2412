/*
 * Hosts the app's Compose UI and connects the activity lifecycle to shared app state. Both
 * `onCreate` and `onNewIntent` take a trimmed query from SEARCH intents into `SearchState` and
 * pass the intent to `IntentRouter`. `onCreate` does the routing only on a fresh start, not after
 * recreation. `onResume` resumes a pending update install once the needed permission has been
 * granted. Otherwise it may start a background update check, at most once per six hours. `onStart`
 * and `onStop` toggle the `ScreenImagesReady` flags while the activity is visible. `Content` lays
 * out one full-screen Box that holds the main screen with overlay layers on top.
 */
package app.tv.kimix.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.core.splashscreen.SplashScreen;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.AppUpdateManager;
import unnamed.OverlayPermissionNeeded;
import unnamed.InstallPermissionNeeded;
import unnamed.BackgroundWorkContinuation;
import unnamed.ComposeInterop;
import unnamed.ContentLambda;
import unnamed.IntentRouter;
import unnamed.OverlayScreens;
import unnamed.PlayerScreens;
import unnamed.ScreenImagesReady;
import unnamed.SearchState;
import unnamed.TextUtilsCompat;
import unnamed.Toasts;
import unnamed.UiHelpers;

public final class MainActivity extends ComponentActivity {

    /**
     * Корневой Box: основной экран и поверх него оверлеи.
     */
    public final void Content(int changed, Composer composer) {
        // The restart group lets Compose re-run only this function when its state changes, using
        // the scope registered at the end.
        composer.startRestartGroup(1009667562);
        int force = changed & 1;
        // The composer skips the body when nothing changed and recomposition allows it. In that
        // case it jumps past the group without rebuilding the children.
        if (composer.shouldExecute(force != 0, force)) {
            var modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The Box measure policy aligns children to the top start by default. `false` means
            // children do not propagate their minimum constraints.
            var measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            var locals = composer.getCurrentCompositionLocalMap();
            var materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            // On first composition a new layout node is created. On recomposition the existing
            // node is reused and only its properties are updated below.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // These setters write measure policy, composition locals, key hash and modifier into
            // the node. Each setter applies only when its value differs from the stored one.
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // Box draws later children above earlier ones, so the main screen goes first. The
            // overlay, dialogs, toasts and banners are then layered over it in call order.
            PlayerScreens.MainScreen(0, composer);
            // Only this overlay is pinned to the bottom centre. The other children use the Box's
            // top-start default.
            OverlayScreens.AlignedOverlay(BoxScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getBottomCenter()), composer, 0);
            OverlayScreens.DialogHost(0, composer);
            Toasts.ToastHost(composer, 0);
            UiHelpers.renderUpdateBanner(0, composer);
            UiHelpers.renderLiteModeBanner(0, composer);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing read during this pass can trigger a recomposition. Otherwise
        // the lambda re-invokes `Content` with the force bit set.
        var restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((Function2<Composer, Integer, Unit>) (c, ignored) -> { Content(RecomposeScopeImplKt.updateChangedFlags(changed | 1), c); return Unit.INSTANCE; });
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The splash screen is installed before `super.onCreate`, as the splash library requires.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        var intent = getIntent();
        // Only SEARCH intents supply a query. For example, " cats " becomes "cats". A null or
        // all-space query ends up empty and leaves `SearchState` untouched.
        String rawQuery = Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.SEARCH")
                ? intent.getStringExtra("query") : null;
        String query = rawQuery != null ? StringsKt.trim((CharSequence) rawQuery).toString() : null;
        if (query == null) query = "";
        if (query.length() > 0) {
            SearchState.query.setValue(query);
        }
        // After recreation, for example on rotation, the launching intent was already routed, so
        // routing it again would repeat its action.
        if (savedInstanceState == null) {
            IntentRouter.handle(getIntent());
        }
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-831905451, true, new ContentLambda(this, (byte) 0)));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later `getIntent()` calls return this newer intent
        // instead of the original launch intent.
        setIntent(intent);
        boolean isSearch = Intrinsics.areEqual(intent.getAction(), "android.intent.action.SEARCH");
        String rawQuery = isSearch ? intent.getStringExtra("query") : null;
        String query = rawQuery != null ? StringsKt.trim((CharSequence) rawQuery).toString() : null;
        if (query == null) query = "";
        if (query.length() > 0) {
            SearchState.query.setValue(query);
        }
        // Unlike `onCreate`, every new intent is routed, because each one arrives only once.
        IntentRouter.handle(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        var state = AppUpdateManager.getState();
        // The user may be returning from the install-permission settings. If permission is now
        // granted, the install continues and the periodic check is skipped.
        if (state instanceof InstallPermissionNeeded) {
            var installer = AppUpdateManager.installer;
            if (installer == null) {
                // Throws if the update manager's installer was never set.
                Intrinsics.throwUninitializedPropertyAccessException("installer");
                throw null;
            }
            if (installer.context.getPackageManager().canRequestPackageInstalls()) {
                AppUpdateManager.downloadAndInstall();
                return;
            }
        }
        // Same resume path for the overlay permission, checked against the stored app context.
        if (state instanceof OverlayPermissionNeeded) {
            var appContext = AppUpdateManager.appContext;
            if (appContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            if (TextUtilsCompat.INSTANCE.canDrawOverlays(appContext)) {
                AppUpdateManager.downloadAndInstall();
                return;
            }
        }
        // автоматическая проверка обновлений не чаще раза в 6 часов
        if (!AppUpdateManager.initialized) {
            var checkJob = AppUpdateManager.updateJob;
            // A check starts only when no check job is running, no release is known yet, and
            // either no check has ever run or 21,600,000 ms have passed. For example, a last check
            // at 1,000,000 ms and a current time of 20,000,000 ms gives 19,000,000 ms, so no check
            // starts.
            if ((checkJob == null || !checkJob.isActive()) && state.getRelease() == null
                    && (AppUpdateManager.lastCheckTime == 0L || SystemClock.elapsedRealtime() - AppUpdateManager.lastCheckTime >= 21600000L)) {
                AppUpdateManager.updateJob = BuildersKt.launch(AppUpdateManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new BackgroundWorkContinuation(2, null, (byte) 0));
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Marks the home screen as active and clears the released-images flag each time the
        // activity becomes visible.
        ScreenImagesReady.homeActive = true;
        ScreenImagesReady.imagesReleased.setValue(Boolean.FALSE);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Only the active flag is cleared on stop; `imagesReleased` is left as it is.
        ScreenImagesReady.homeActive = false;
    }
}
