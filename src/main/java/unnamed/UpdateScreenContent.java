package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import app.tv.kimix.data.model.AppRelease;

import java.util.List;

/**
 * Holds a kind byte and five untyped captures that j casts per kind, so captures of other types
 * throw ClassCastException. Kinds other than 0, 1 and 2 render the update dialog.
 */
public final class UpdateScreenContent implements kz0 {
    public final byte kind;
    public final Object capture0;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;

    public UpdateScreenContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, byte b) {
        this.kind = b;
        this.capture0 = obj;
        this.capture1 = obj2;
        this.capture2 = obj3;
        this.capture3 = obj4;
        this.capture4 = obj5;
    }

    public UpdateScreenContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.kind = b;
        this.capture0 = obj;
        this.capture1 = obj2;
        this.capture2 = obj3;
        this.capture3 = obj4;
        this.capture4 = obj5;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        vu2 empty = i30.a;
        ww3 unit = ww3.a;
        Object capture4 = this.capture4;
        Object capture3 = this.capture3;
        Object capture2 = this.capture2;
        Object capture1 = this.capture1;
        Object capture0 = this.capture0;
        // Each kind renders a different composable body with its own captured values
        switch (kind) {
            case 0: {
                String title = (String) capture0;
                String subtitle = (String) capture1;
                String description = (String) capture2;
                uy0 onClick = (uy0) capture3;
                k02 modifier = (k02) capture4;
                f01 composer = (f01) composerArg;
                zu3.k(title, subtitle, description, onClick, modifier, composer, pb1.J(1));
                return unit;
            }
            case 1: {
                o42 entry = (o42) capture0;
                og0 navigator = (og0) capture1;
                b03 properties = (b03) capture2;
                ob3 entries = (ob3) capture3;
                ng0 dialogContent = (ng0) capture4;
                f01 composer = (f01) composerArg;
                // Kind 1 and the default expect changedArg to be an Integer. Kinds 0 and 2 ignore
                // it.
                int changed = (Integer) changedArg;
                // Only the low two bits of changed are tested. When N returns false, Q() runs and
                // nothing else.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // The non-short-circuit | makes both h calls run every time, even when the
                    // first already reports a change.
                    boolean argsChanged = composer.h(entry) | composer.h(navigator);
                    Object effect = composer.K();
                    // effect is rebuilt only when entry or navigator changed or the stored value
                    // equals empty. Otherwise the stored instance goes to mf1.E again.
                    if (argsChanged || effect == empty) {
                        effect = new ec(entries, entry, navigator, (byte) 6);
                        composer.e0(effect);
                    }

                    mf1.E(entry, (wy0) effect, composer);
                    ke1.a(entry, properties, h7.b0(-497631156, new l7(dialogContent, entry, (byte) 7), composer), composer, 384);
                } else {
                    composer.Q();
                }

                return unit;
            }
            case 2: {
                yt3 primary = (yt3) capture0;
                vt3 secondary = (vt3) capture1;
                Float startValue = (Float) capture2;
                Float endValue = (Float) capture3;
                mt0 marker = (mt0) capture4;
                f01 composer = (f01) composerArg;
                my1.P(primary, secondary, startValue, endValue, marker, composer, pb1.J(1));
                return unit;
            }
            default: {
                AppRelease release = (AppRelease) capture0;
                UpdateState state = (UpdateState) capture1;
                e32 settingsFailed = (e32) capture2;
                yv0 focusRequester = (yv0) capture3;
                e32 focusState = (e32) capture4;
                f01 composer = (f01) composerArg;
                int changed = (Integer) changedArg;
                // This is the same check as in kind 1. On false it returns before any layout or
                // text is built.
                if (!composer.N(changed & 1, (changed & 3) != 2)) {
                    composer.Q();
                    return unit;
                }

                // Height is capped at 90% of the screen height, so a 720 dp screen gives 648.
                float maxHeight = ((Configuration) composer.j(j7.a)).screenHeightDp * 0.9F;
                h02 baseModifier = h02.b;
                k02 columnModifier = fa0.Q(h7.D(fa0.m(zu3.L(zu3.g0(baseModifier, 460.0F), Float.NaN, maxHeight),
                        jy.b(pn3.f, 0.96F), fz2.b(22.0F)), pn3.m, fz2.b(22.0F)), 20.0F, 22.0F);
                yy measurePolicy = wy.a(new ig(10.0F, true, new pp0((byte) 5)), y4.s, composer, 6);
                int compositeKeyHash = Long.hashCode(composer.T);
                pj2 localMap = composer.l();
                k02 materializedModifier = fa0.M(composer, columnModifier);
                c30.e.getClass();
                composer.Y();
                if (composer.S) {
                    composer.k(hl1.X);
                } else {
                    composer.h0();
                }

                ba1.U(y4.A, composer, measurePolicy);
                ba1.U(y4.z, composer, localMap);
                Integer keyHash = compositeKeyHash;
                ba1.U(y4.B, composer, keyHash);
                ba1.P(composer);
                ba1.U(y4.y, composer, materializedModifier);
                String versionName = release.versionName;
                List changes = release.changes;
                String title = rb3.d("Доступна версия ", versionName);
                an3 titleStyle = bn3.c;
                im3.b(title, null, pn3.h, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                kg2 content;
                if (state instanceof InstallPermissionNeeded) {
                    composer.V(781663413);
                    // settingsFailed must hold a Boolean. When it is true, the text switches to
                    // manual instructions for granting the permission.
                    String message = ((Boolean) settingsFailed.getValue()).booleanValue()
                            ? "Не удалось открыть настройки. Разрешите Kimix установку приложений вручную: Настройки → Безопасность → Неизвестные источники."
                            : "Чтобы обновиться, разрешите Kimix устанавливать приложения. После этого вернитесь сюда — обновление продолжится само.";
                    // openSettings is rebuilt whenever f reports a change in settingsFailed, so
                    // the action stays bound to the current settingsFailed.
                    boolean stateChanged = composer.f(settingsFailed);
                    Object openSettings = composer.K();
                    if (stateChanged || openSettings == empty) {
                        openSettings = new StateAction(settingsFailed, (byte) 8);
                        composer.e0(openSettings);
                    }

                    kg2 openButton = new kg2("Открыть настройки", (uy0) openSettings);
                    AppUpdateManager manager = AppUpdateManager.instance;
                    Object later = composer.K();
                    // Unlike openSettings, later has no input check. It is built only while the
                    // stored value equals empty and is reused afterwards.
                    if (later == empty) {
                        later = new ActionFunctionAdapter((byte) 7);
                        composer.e0(later);
                    }

                    List buttonList = wn.z(new kg2[]{openButton, new kg2("Позже", (vz0) later)});
                    content = new kg2(message, buttonList);
                    composer.p(false);
                } else if (state instanceof OverlayPermissionNeeded) {
                    composer.V(781685749);
                    String message = ((Boolean) settingsFailed.getValue()).booleanValue()
                            ? "Не удалось открыть настройки. Разрешение можно выдать вручную: Настройки → Приложения → Специальный доступ → Поверх других приложений."
                            : "Чтобы Kimix сам открылся после обновления, разрешите ему показ поверх других приложений. Без этого после установки приложение закроется и его нужно будет открыть вручную.";
                    boolean stateChanged = composer.f(settingsFailed);
                    Object openSettings = composer.K();
                    if (stateChanged || openSettings == empty) {
                        openSettings = new StateAction(settingsFailed, (byte) 9);
                        composer.e0(openSettings);
                    }

                    kg2 openButton = new kg2("Открыть настройки", (uy0) openSettings);
                    AppUpdateManager manager = AppUpdateManager.instance;
                    Object skip = composer.K();
                    if (skip == empty) {
                        skip = new ActionFunctionAdapter((byte) 8);
                        composer.e0(skip);
                    }

                    List buttonList = wn.z(new kg2[]{openButton, new kg2("Обновить без перезапуска", (vz0) skip)});
                    content = new kg2(message, buttonList);
                    composer.p(false);
                } else if (state instanceof DownloadingUpdate) {
                    composer.V(781710137);
                    Number progress = ((DownloadingUpdate) state).getProgress();
                    String progressText;
                    if (progress != null) {
                        // Progress is a fraction scaled to percent and truncated, so 0.437 shows "
                        // — 43%". A null progress shows "…" instead.
                        progressText = p5.i(" — ", (int) (progress.floatValue() * 100.0F), "%");
                    } else {
                        progressText = "…";
                    }

                    String message = "Загружаем обновление".concat(progressText);
                    AppUpdateManager manager = AppUpdateManager.instance;
                    Object cancel = composer.K();
                    if (cancel == empty) {
                        cancel = new ActionFunctionAdapter((byte) 9);
                        composer.e0(cancel);
                    }

                    List buttonList = wn.y(new kg2("Отмена", (vz0) cancel));
                    content = new kg2(message, buttonList);
                    composer.p(false);
                } else if (state instanceof AwaitingInstall) {
                    composer.V(781718136);
                    AppUpdateManager manager = AppUpdateManager.instance;
                    Context appContext = AppUpdateManager.appContext;
                    // A null appContext stops rendering. nf1.b0 is called, and if it returns,
                    // throw null raises NullPointerException.
                    if (appContext == null) {
                        nf1.b0("appContext");
                        throw null;
                    }

                    String message;
                    // Text depends on RestartHelper.canRestartAfterInstall. Only the false variant
                    // tells the user to reopen the app manually.
                    if (RestartHelper.canRestartAfterInstall(appContext)) {
                        message = "Подтвердите установку в системном окне — Kimix перезапустится уже в новой версии.";
                    } else {
                        message = "Подтвердите установку в системном окне. После неё Kimix закроется — откройте его снова, уже в новой версии.";
                    }

                    Object close = composer.K();
                    if (close == empty) {
                        close = new ActionFunctionAdapter((byte) 10);
                        composer.e0(close);
                    }

                    List buttonList = wn.y(new kg2("Закрыть", (vz0) close));
                    content = new kg2(message, buttonList);
                    composer.p(false);
                } else if (state instanceof UpdateFailed) {
                    composer.V(781737459);
                    // The failure text comes straight from the state and is shown unchanged.
                    String message = ((UpdateFailed) state).getMessage();
                    AppUpdateManager manager = AppUpdateManager.instance;
                    Object retry = composer.K();
                    if (retry == empty) {
                        retry = new ActionFunctionAdapter((byte) 11);
                        composer.e0(retry);
                    }

                    kg2 retryButton = new kg2("Повторить", (vz0) retry);
                    Object later = composer.K();
                    if (later == empty) {
                        later = new ActionFunctionAdapter((byte) 12);
                        composer.e0(later);
                    }

                    List buttonList = wn.z(new kg2[]{retryButton, new kg2("Позже", (vz0) later)});
                    content = new kg2(message, buttonList);
                    composer.p(false);
                } else {
                    // This branch catches every state not matched above, not only UpdateAvailable,
                    // so any new state type lands here and gets the Обновить and Позже buttons.
                    composer.V(781743357);
                    AppUpdateManager manager = AppUpdateManager.instance;
                    String installedVersion = AppUpdateManager.lastMessage;
                    long size = release.size;
                    Number sizeOrNull;
                    // A size of zero or less is treated as unknown, so the size part is left out
                    // of the message.
                    if (size > 0L) {
                        sizeOrNull = size;
                    } else {
                        sizeOrNull = null;
                    }

                    String sizeText;
                    if (sizeOrNull != null) {
                        // Integer division by 1048576 rounds down to whole MiB: 15728640 bytes
                        // gives " и 15 МБ", and anything under 1 MiB gives " и 0 МБ".
                        sizeText = " и " + sizeOrNull.longValue() / 1048576L + " МБ";
                    } else {
                        sizeText = "";
                    }

                    // With installedVersion 1.4 and 15 MB, the text reads: Установлена версия 1.4.
                    // Обновление займёт минуту и 15 МБ.
                    String message = p5.p("Установлена версия ", installedVersion, ". Обновление займёт минуту", sizeText, ".");
                    Object update = composer.K();
                    if (update == empty) {
                        update = new ActionFunctionAdapter((byte) 5);
                        composer.e0(update);
                    }

                    kg2 updateButton = new kg2("Обновить", (vz0) update);
                    Object later = composer.K();
                    if (later == empty) {
                        later = new ActionFunctionAdapter((byte) 6);
                        composer.e0(later);
                    }

                    List buttonList = wn.z(new kg2[]{updateButton, new kg2("Позже", (vz0) later)});
                    content = new kg2(message, buttonList);
                    composer.p(false);
                }

                // Every branch above sets content to a kg2 of message text and a List of kg2
                // buttons, each pairing a label with its action.
                String message = (String) content.a;
                Iterable buttons = (List) content.b;
                an3 bodyStyle = bn3.e;
                long bodyColor = pn3.i;
                im3.b(message, fa0.T(baseModifier, 0.0F, 0.0F, 0.0F, 6.0F, 7), bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, bodyStyle, composer, 48, 0, 65528);
                // The change list shows only in the UpdateAvailable state, and only when changes
                // is non-empty.
                if (state instanceof UpdateAvailable && !changes.isEmpty()) {
                    composer.V(-1534847098);
                    UiHelpers.changeList(changes, new xl1(1.0F, false), composer, 0);
                    composer.p(false);
                } else {
                    // Every branch calls V with its own key and closes with p(false), even when it
                    // draws nothing. Keep that pairing when adding branches.
                    composer.V(-1534752920);
                    composer.p(false);
                }

                if (state instanceof DownloadingUpdate) {
                    composer.V(-1534699507);
                    // The indicator gets the same value as the text, so it may be null too.
                    UiHelpers.downloadProgress(((DownloadingUpdate) state).getProgress(), composer, 0);
                    composer.p(false);
                } else {
                    composer.V(-1534642808);
                    composer.p(false);
                }

                composer.V(781780559);
                int index = 0;
                for (Object item : buttons) {
                    int nextIndex = index + 1;
                    // index can only go negative after int overflow. Then wn.K() is called, and if
                    // it returns, throw null raises NullPointerException.
                    if (index < 0) {
                        wn.K();
                        throw null;
                    }

                    kg2 button = (kg2) item;
                    String label = (String) button.a;
                    uy0 action = (uy0) button.b;
                    k02 buttonModifier;
                    // The first button takes the focus requester and reports its focus state
                    if (index == 0) {
                        composer.V(-2065530320);
                        // List order decides which action gets focusRequester: the first entry of
                        // each list, such as Открыть настройки or Обновить.
                        k02 focusModifier = a50.s(baseModifier, focusRequester);
                        Object focusCallback = composer.K();
                        if (focusCallback == empty) {
                            focusCallback = new StateCallback(focusState, (byte) 0);
                            composer.e0(focusCallback);
                        }

                        buttonModifier = h7.V(focusModifier, (wy0) focusCallback);
                        composer.p(false);
                    } else {
                        composer.V(-2065342925);
                        composer.p(false);
                        buttonModifier = baseModifier;
                    }

                    UiHelpers.dialogButton(label, action, buttonModifier, composer, 0);
                    index = nextIndex;
                }

                composer.p(false);
                composer.p(true);
                return unit;
            }
        }
    }
}
