package app.tv.kimix.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import unnamed.AppUpdater;
import unnamed.AwaitingAccessPermission;
import unnamed.AwaitingInstallPermission;
import unnamed.BackgroundWorkContinuation;
import unnamed.BaseActivity;
import unnamed.BoxLayouts;
import unnamed.BoxScopeImpl;
import unnamed.Checks;
import unnamed.ComposableBlock;
import unnamed.ComposeHost;
import unnamed.ContentLambda;
import unnamed.Counter;
import unnamed.Coroutines;
import unnamed.CrashLogs;
import unnamed.DeviceChecks;
import unnamed.IntentRouter;
import unnamed.OverlayScreens;
import unnamed.PlayerScreens;
import unnamed.ScreenImagesReady;
import unnamed.SearchState;
import unnamed.SplashScreenCompat;
import unnamed.SplashScreenV31;
import unnamed.StringHelpers;
import unnamed.UiComposer;
import unnamed.UiHelpers;
import unnamed.UiHelpersKt;
import unnamed.UiNode;

public final class MainActivity extends BaseActivity {

    /**
     * Корневой Box: основной экран и поверх него оверлеи.
     */
    public final void Content(int changed, UiComposer composer) {
        composer.startRestartGroup(1009667562);
        int force = changed & 1;
        if (composer.shouldExecute(force, force != 0)) {
            var modifier = UiHelpersKt.fillMaxSize;
            var measurePolicy = BoxLayouts.measurePolicy(CrashLogs.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            var locals = composer.currentLocals();
            var materialized = Coroutines.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNode.factory);
            } else {
                composer.useNode();
            }
            Counter.updateNode(CrashLogs.setMeasurePolicy, composer, measurePolicy);
            Counter.updateNode(CrashLogs.setLocals, composer, locals);
            Counter.updateNode(CrashLogs.setKeyHash, composer, Integer.valueOf(keyHash));
            Counter.applyKeyHash(composer);
            Counter.updateNode(CrashLogs.setModifier, composer, materialized);
            // Children are drawn in call order inside the Box, so each overlay below lies above
            // the main screen.
            PlayerScreens.MainScreen(0, composer);
            OverlayScreens.AlignedOverlay(BoxScopeImpl.INSTANCE.align(CrashLogs.overlayAlignment), composer, 0);
            OverlayScreens.DialogHost(0, composer);
            UiHelpers.ToastHost(0, composer);
            Checks.UpdatePrompt(0, composer);
            UiHelpers.ErrorOverlay(0, composer);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        var restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // On recomposition the same Content is run again with the flags passed in now.
            restartScope.updateBlock = new ContentLambda(this, changed);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        (Build.VERSION.SDK_INT >= 31 ? new SplashScreenV31(this) : new SplashScreenCompat(this, (byte) 4)).install();
        // The splash screen is installed above, before super.onCreate and before content is set.
        super.onCreate(savedInstanceState);
        var intent = getIntent();
        String rawQuery = Checks.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.SEARCH")
                ? intent.getStringExtra("query") : null;
        String query = rawQuery != null ? StringHelpers.trim(rawQuery).toString() : null;
        if (query == null) query = "";
        // A blank or whitespace-only query is ignored, so an earlier search text stays in place.
        if (query.length() > 0) {
            SearchState.query.setValue(query);
        }
        // After recreation with saved state, the launch intent has already been routed. Handling
        // it again would repeat its action.
        if (savedInstanceState == null) {
            IntentRouter.handle(getIntent());
        }
        ComposeHost.setContent(this, new ComposableBlock(-831905451, true, new ContentLambda(this, (byte) 0)));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later getIntent calls return the newest intent.
        setIntent(intent);
        boolean isSearch = Checks.areEqual(intent.getAction(), "android.intent.action.SEARCH");
        String rawQuery = isSearch ? intent.getStringExtra("query") : null;
        String query = rawQuery != null ? StringHelpers.trim(rawQuery).toString() : null;
        if (query == null) query = "";
        if (query.length() > 0) {
            SearchState.query.setValue(query);
        }
        // Every new intent is routed here, unlike onCreate, which skips routing for restored
        // instances.
        IntentRouter.handle(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        var state = AppUpdater.currentState();
        // On return from system settings, the pending install continues once the permission is
        // granted, and the update check is skipped.
        if (state instanceof AwaitingInstallPermission) {
            var installer = AppUpdater.installer;
            if (installer == null) {
                Checks.throwUninitialized("installer");
                throw null;
            }
            if (installer.context.getPackageManager().canRequestPackageInstalls()) {
                AppUpdater.install();
                return;
            }
        }
        if (state instanceof AwaitingAccessPermission) {
            var appContext = AppUpdater.appContext;
            if (appContext == null) {
                Checks.throwUninitialized("appContext");
                throw null;
            }
            if (DeviceChecks.hasInstallAccess(appContext)) {
                AppUpdater.install();
                return;
            }
        }
        // автоматическая проверка обновлений не чаще раза в 6 часов
        if (!AppUpdater.autoCheckSuppressed) {
            var checkJob = AppUpdater.checkJob;
            if ((checkJob == null || !checkJob.isActive()) && state.availableUpdate() == null
                    && (AppUpdater.lastCheckTime == 0L || SystemClock.elapsedRealtime() - AppUpdater.lastCheckTime >= 21600000L)) {
                AppUpdater.checkJob = Coroutines.launchJob(AppUpdater.scope, null, new BackgroundWorkContinuation(2, null, (byte) 0), 3);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Image readiness is reset to false on every start. started stays true only while the
        // activity is visible.
        ScreenImagesReady.started = true;
        ScreenImagesReady.state.setValue(Boolean.FALSE);
    }

    @Override
    public final void onStop() {
        super.onStop();
        ScreenImagesReady.started = false;
    }
}
