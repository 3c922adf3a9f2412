package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewStructure;
import android.view.autofill.AutofillValue;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.versionedparcelable.ParcelImpl;

import app.tv.kimix.data.model.Card;
import app.tv.kimix.data.model.CardCompanion;
import app.tv.kimix.data.model.DeviceCode;
import app.tv.kimix.data.model.DevicesLink;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.LockSupport;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public abstract class ComposeScreens {
    public static final Dispatchers defaultOptionsHolder = new Dispatchers((byte) 15);
    public static final ComposableLambda spacingLambda = new ComposableLambda(-1131826196, false, new SpacingFactory((byte) 10));
    public static final ComposableLambda defaultSpacingLambda = new ComposableLambda(-1571120048, false, new SpacingDefault());
    public static final ComposableLambda variant3Lambda = new ComposableLambda(-1455401925, false, new VariantSwitchLambda((byte) 3));
    public static final ComposableLambda variant5Lambda = new ComposableLambda(1310032319, false, new VariantSwitchLambda((byte) 5));
    public static final ComposableLambda variant0Lambda = new ComposableLambda(1799947727, false, new VariantSwitchLambda((byte) 0));
    public static final ComposableLambda variant10Lambda = new ComposableLambda(670772738, false, new VariantSwitchLambda((byte) 10));
    public static final ComposableLambda variant11Lambda = new ComposableLambda(-1513503199, false, new VariantSwitchLambda((byte) 11));
    public static final ComposableLambda variant1Lambda = new ComposableLambda(1421275797, false, new VariantSwitchLambda((byte) 1));
    public static final ComposableLambda variant12Lambda = new ComposableLambda(880846291, false, new VariantSwitchLambda((byte) 12));
    public static final ComposableLambda variant17Lambda = new ComposableLambda(-801897175, false, new VariantSwitchLambda((byte) 17));
    public static final ComposableLambda variant18Lambda = new ComposableLambda(-1090169750, false, new VariantSwitchLambda((byte) 18));
    public static final ComposableLambda variant19Lambda = new ComposableLambda(-836358030, false, new VariantSwitchLambda((byte) 19));
    public static final Dispatchers disabled = new Dispatchers((byte) 21);
    public static volatile Dispatchers current = disabled;
    public static final int[] powersOfTen = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};
    public static final int[] nonMultiplesOfThreeTo14 = {1, 2, 4, 5, 7, 8, 10, 11, 13, 14};
    public static final int[] multiplesOfThreeTo6 = {3, 6};
    public static final int[] nonMultiplesOfThreeTo8 = {1, 2, 4, 5, 7, 8};
    public static final Builder fixedPhase = new Builder((byte) 27);
    public static final StateName stateReg = new StateName("STATE_REG", (byte) 6);
    public static final StateName stateCompleted = new StateName("STATE_COMPLETED", (byte) 6);
    public static final StateName stateCancelled = new StateName("STATE_CANCELLED", (byte) 6);
    public static final StateName noResult = new StateName("NO_RESULT", (byte) 6);
    public static final StateName paramClause0 = new StateName("PARAM_CLAUSE_0", (byte) 6);
    public static final UnitHolder unitHolder = new UnitHolder();


    public static final void appendTwoDigits(StringBuilder sb, StringBuilder sb2, int v) {
        if (v < 10) {
            sb.append('0');
        }
        sb2.append(v);
    }

    public static final void layoutMeasured(View view, LayoutNode layoutNode) {
        long position = layoutNode.nodeChain.outerCoordinator.localToRoot(0L);
        int round = Math.round(Float.intBitsToFloat((int) (position >> 32)));
        int round2 = Math.round(Float.intBitsToFloat((int) (position & 4294967295L)));
        view.layout(round, round2, view.getMeasuredWidth() + round, view.getMeasuredHeight() + round2);
    }

    public static final void onFillAutofill(AutofillRequest autofillRequest, SparseArray sparseArray) {
        AutofillOptions autofillOptions = autofillRequest.options;
        if (autofillOptions.children.isEmpty()) {
            return;
        }
        int size = sparseArray.size();
        for (int index = 0; index < size; index++) {
            int idAt = sparseArray.keyAt(index);
            AutofillValue item = (AutofillValue) sparseArray.get(idAt);
            if (item.isText()) {
                item.getTextValue().toString();
                if (autofillOptions.children.get(idAt) != null) {
                    AutofillCallbacks.onUnsupported();
                    return;
                }
            } else if (item.isDate()) {
                throw new UnsupportedOp("An operation is not implemented: b/138604541: Add onFill() callback for date");
            } else if (item.isList()) {
                throw new UnsupportedOp("An operation is not implemented: b/138604541: Add onFill() callback for list");
            } else if (item.isToggle()) {
                throw new UnsupportedOp("An operation is not implemented: b/138604541:  Add onFill() callback for toggle");
            }
        }
    }

    public static final void onProvideAutofillStructure(AutofillRequest autofillRequest, ViewStructure viewStructure) {
        AutofillOptions autofillOptions = autofillRequest.options;
        if (autofillOptions.children.isEmpty()) {
            return;
        }
        int addChildCount = viewStructure.addChildCount(autofillOptions.children.size());
        Iterator iterator = autofillOptions.children.entrySet().iterator();
        if (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            int intValue = ((Number) entry.getKey()).intValue();
            if (entry.getValue() != null) {
                AutofillCallbacks.onUnsupported();
                return;
            }
            ViewStructure newChild = viewStructure.newChild(addChildCount);
            newChild.setAutofillId(autofillRequest.autofillId, intValue);
            newChild.setId(intValue, autofillRequest.view.getContext().getPackageName(), null, null);
            newChild.setAutofillType(1);
            throw null;
        }
    }

    public static final DefaultShapeHolder viewConfigurationOf(ComposeView composeView) {
        return new DefaultShapeHolder(ViewConfiguration.get(NodeViews.requireView(composeView).getContext()), (byte) 3);
    }

    public static float getHandwritingSlop(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHandwritingSlop();
    }

    public static float getHandwritingLineMargin(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHandwritingGestureLineMargin();
    }

    public static VersionedParcelableItem readSessionToken2(Bundle bundle) {
        try {
            Bundle tokenBundle = (Bundle) bundle.getParcelable("android.support.v4.media.session.SESSION_TOKEN2");
            if (tokenBundle != null) {
                tokenBundle.setClassLoader(ComposeScreens.class.getClassLoader());
                Parcelable parcelable = tokenBundle.getParcelable("a");
                if (!(parcelable instanceof ParcelImpl)) {
                    throw new IllegalArgumentException("Invalid parcel");
                }
                return ((ParcelImpl) parcelable).a;
            }
        } catch (RuntimeException ignored) {
        }
        return null;
    }

    public static final Object runBlockingInterruptible(Coroutine coroutine, SuspendBlock suspendBlock) {
        try {
            CrashLogs interceptorKey = CrashLogs.interceptorKey;
            InterceptorElement interceptor = (InterceptorElement) coroutine.get(interceptorKey);
            Unconfined emptyContext = Unconfined.INSTANCE;
            EventLoop eventLoop;
            Scope scope;
            if (interceptor == null) {
                eventLoop = EventLoopHolder.currentOrCreate();
                scope = CoroutineUtils.newContext(emptyContext, Coroutines.plus(coroutine, eventLoop), true);
                CoroutineDispatcher coroutineDispatcher = Dispatchers2.DEFAULT;
                if (scope != coroutineDispatcher && scope.get(interceptorKey) == null) {
                    scope = scope.plus(coroutineDispatcher);
                }
            } else {
                eventLoop = (EventLoop) EventLoopHolder.threadLocalLoop.get();
                scope = CoroutineUtils.newContext(emptyContext, coroutine, true);
                CoroutineDispatcher coroutineDispatcher2 = Dispatchers2.DEFAULT;
                if (scope != coroutineDispatcher2 && scope.get(interceptorKey) == null) {
                    scope = scope.plus(coroutineDispatcher2);
                }
            }
            ThreadUnparkContinuation threadUnparkContinuation = new ThreadUnparkContinuation(scope, Thread.currentThread(), eventLoop);
            threadUnparkContinuation.start(CoroutineStart.DEFAULT, threadUnparkContinuation, suspendBlock);
            EventLoop eventLoop3 = threadUnparkContinuation.eventLoop;
            if (eventLoop3 != null) {
                int flag = EventLoop.sharedFlag;
                eventLoop3.incrementUseCount(false);
            }
            try {
                while (true) {
                    long parkNanos = eventLoop3 != null ? eventLoop3.processNextEvent() : Long.MAX_VALUE;
                    if (!(threadUnparkContinuation.getState() instanceof Incomplete)) {
                        break;
                    }
                    LockSupport.parkNanos(threadUnparkContinuation, parkNanos);
                    if (Thread.interrupted()) {
                        threadUnparkContinuation.cancelCoroutine(new InterruptedException());
                    }
                }
            } finally {
                if (eventLoop3 != null) {
                    int flag = EventLoop.sharedFlag;
                    eventLoop3.decrementUseCount(false);
                }
            }
            Object result = Coroutines.unboxState(threadUnparkContinuation.getState());
            CompletionFailure failure = result instanceof CompletionFailure ? (CompletionFailure) result : null;
            if (failure != null) {
                throw failure.cause;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Binary search for the first key after the position; returns the insertion point when absent.
    public static final int binarySearchIndex(KeyIndex keyIndex, int position) {
        int[] keys = keyIndex.sortedKeys;
        int target = position + 1;
        int high = keyIndex.entries.length - 1;
        int low = 0;
        int index;
        while (true) {
            if (low > high) {
                index = -low - 1;
                break;
            }
            index = low + high >>> 1;
            int key = keys[index];
            if (key < target) {
                low = index + 1;
                continue;
            }
            if (key <= target) {
                break;
            }
            high = index - 1;
        }
        if (index >= 0) {
            return index;
        }
        return ~index;
    }

    public static final Modifier withCallbackElement(Modifier modifier, Callback callback) {
        return modifier.then(new CallbackElement(callback));
    }

    public static final Modifier conditionalActionModifier(boolean enabled, boolean shared, Action action) {
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        if (enabled && FeatureFlags.enabled) {
            return (shared ? new SharedStateElement(ComposeScreens.unitHolder) : companion).then(new ActionElement(action));
        }
        return companion;
    }

    public static final void DeviceLinkScreen(Callback callback, Composer composer, int changed) {
        composer.startRestartGroup(-617882565);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(callback) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            MarkerObject empty = SentinelConstants.EMPTY;
            if (remembered == empty) {
                remembered = Counter.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableState deviceCodeState = (MutableState) remembered;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = Counter.mutableStateOf(null);
                composer.updateRememberedValue(remembered2);
            }
            MutableState errorState = (MutableState) remembered2;
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = Counter.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered3);
            }
            MutableState expiredState = (MutableState) remembered3;
            Object remembered4 = composer.rememberedValue();
            if (remembered4 == empty) {
                remembered4 = Counter.mutableStateOf(null);
                composer.updateRememberedValue(remembered4);
            }
            MutableState rejectionState = (MutableState) remembered4;
            Object remembered5 = composer.rememberedValue();
            if (remembered5 == empty) {
                remembered5 = new IntState(0);
                composer.updateRememberedValue(remembered5);
            }
            IntState refreshCounter = (IntState) remembered5;
            Object remembered6 = composer.rememberedValue();
            if (remembered6 == empty) {
                remembered6 = Counter.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered6);
            }
            MutableState serverDialogState = (MutableState) remembered6;
            Integer refreshKey = refreshCounter.getIntValue();
            int callbackChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object registerEffect = composer.rememberedValue();
            if (callbackChanged != 0 || registerEffect == empty) {
                registerEffect = new RegisterContinuation(callback, deviceCodeState, errorState, expiredState, rejectionState, null);
                composer.updateRememberedValue(registerEffect);
            }
            CoroutineUtils.launchedEffect((EffectBlock) registerEffect, composer, refreshKey);
            Object remembered7 = composer.rememberedValue();
            if (remembered7 == empty) {
                remembered7 = Counter.mutableStateOf(EmptyList.INSTANCE);
                composer.updateRememberedValue(remembered7);
            }
            MutableState postersState = (MutableState) remembered7;
            Object postersEffect = composer.rememberedValue();
            if (postersEffect == empty) {
                postersEffect = new StateEffect(postersState, null, (byte) 0);
                composer.updateRememberedValue(postersEffect);
            }
            CoroutineUtils.launchedEffect((EffectBlock) postersEffect, composer, Unit.INSTANCE);
            List posters = (List) postersState.getValue();
            SizeMode fillMaxSize = AnimationUtils.fillMaxSize;
            Modifier rootModifier = Coroutines.background(fillMaxSize, ColorPalette.screenBackground, PlayerScreens.rectangleShape);
            Alignment rootPolicy = AlignmentUtils.boxMeasurePolicy(CrashLogs.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = Coroutines.materialize(composer, rootModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater setPolicy = CrashLogs.setMeasurePolicy;
            Counter.set(setPolicy, composer, rootPolicy);
            ComposeUpdater setLocals = CrashLogs.setLocalMap;
            Counter.set(setLocals, composer, localMap);
            Integer hashValue = keyHash;
            ComposeUpdater setHash = CrashLogs.setKeyHash;
            Counter.set(setHash, composer, hashValue);
            Counter.applyKeyHash(composer);
            ComposeUpdater setModifier = CrashLogs.setModifier;
            Counter.set(setModifier, composer, materialized);
            HorizontalArrangement arrangeStart = AutofillUtils.arrangeStart;
            ReadableState deviceCodeValue = deviceCodeState;
            VerticalAlign alignCenter = CrashLogs.alignCenterVertically;
            ReadableState errorValue = errorState;
            MeasurePolicyResult rowPolicy = BoxAlignment.rowPolicy(arrangeStart, alignCenter, composer, 0);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.currentLocalMap();
            Modifier rowMaterialized = Coroutines.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            ReadableState expiredValue = expiredState;
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Counter.set(setPolicy, composer, rowPolicy);
            Counter.set(setLocals, composer, rowLocalMap);
            Formatter.setKeyHash(rowKeyHash, composer, setHash, composer);
            Counter.set(setModifier, composer, rowMaterialized);
            DeviceCode deviceCode = (DeviceCode) deviceCodeValue.getValue();
            String error = (String) errorValue.getValue();
            boolean expired = (Boolean) expiredValue.getValue();
            LoginRejected rejection = (LoginRejected) rejectionState.getValue();
            Object refreshAction = composer.rememberedValue();
            if (refreshAction == empty) {
                refreshAction = new Handler(refreshCounter, (byte) 0);
                composer.updateRememberedValue(refreshAction);
            }
            Action onRefresh = (Action) refreshAction;
            Object serverAction = composer.rememberedValue();
            if (serverAction == empty) {
                serverAction = new ClickHandler(serverDialogState, (byte) 1);
                composer.updateRememberedValue(serverAction);
            }
            LinkScreen(deviceCode, error, expired, rejection, onRefresh, (Action) serverAction, AnimationUtils.fillHeight(SpacingSpecHolder.weight(0.58F), 1.0F), composer, 221184);
            Modifier postersModifier = AnimationUtils.fillHeight(SpacingSpecHolder.weight(0.42F), 1.0F);
            CornerPercent topStartCorner = new CornerPercent(0.28F);
            CornerPercent topEndCorner = new CornerPercent(0.14F);
            CornerPercent bottomEndCorner = new CornerPercent(0.16F);
            CornerPercent bottomStartCorner = new CornerPercent(0.16F);
            EmptyPlaceholderList(posters, Coroutines.clipTo(ModifierUtils.withBlock(postersModifier, new ModifierLambda((byte) 27)), new RepeatPolicy(topStartCorner, topEndCorner, bottomEndCorner, bottomStartCorner, (byte) 0)), 0, 0.0F, composer, 0);
            composer.end(true);
            composer.end(true);
            if ((Boolean) serverDialogState.getValue()) {
                composer.startReplaceGroup(893560371);
                Object confirmAction = composer.rememberedValue();
                if (confirmAction == empty) {
                    confirmAction = new Callbacks(serverDialogState, refreshCounter, (byte) 4);
                    composer.updateRememberedValue(confirmAction);
                }
                Callback onConfirm = (Callback) confirmAction;
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == empty) {
                    dismissAction = new ClickHandler(serverDialogState, (byte) 2);
                    composer.updateRememberedValue(dismissAction);
                }
                CommonUtils.dialog(onConfirm, (Action) dismissAction, composer, 54);
                composer.end(false);
            } else {
                composer.startReplaceGroup(893887111);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScopeUpdate(callback, changed, (byte) 0);
        }
    }

    public static final void DevicesLinkPanel(DevicesLink devicesLink, long secondsLeft, Composer composer, int changed) {
        composer.startRestartGroup(1562142801);
        int dirty = changed | (composer.changed(devicesLink) ? 4 : 2) | (composer.changedLong(secondsLeft) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            MeasurePolicyResult rowPolicy = BoxAlignment.rowPolicy(new SpinnerSpec(28.0F, true, new Check((byte) 5)), CrashLogs.alignTop, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier materialized = Coroutines.materialize(composer, modifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater setPolicy = CrashLogs.setMeasurePolicy;
            Counter.set(setPolicy, composer, rowPolicy);
            ComposeUpdater setLocals = CrashLogs.setLocalMap;
            Counter.set(setLocals, composer, localMap);
            Integer hashValue = keyHash;
            ComposeUpdater setHash = CrashLogs.setKeyHash;
            Counter.set(setHash, composer, hashValue);
            Counter.applyKeyHash(composer);
            ComposeUpdater setModifier = CrashLogs.setModifier;
            Counter.set(setModifier, composer, materialized);
            Modifier qrModifier = Coroutines.padding(Coroutines.background(AnimationUtils.size(modifier, 180.0F), ColorUtils.white, DpHelper.rounded(18.0F)), 10.0F);
            Alignment boxPolicy = AlignmentUtils.boxMeasurePolicy(CrashLogs.boxCenter, false);
            int qrKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap qrLocalMap = composer.currentLocalMap();
            Modifier qrMaterialized = Coroutines.materialize(composer, qrModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Counter.set(setPolicy, composer, boxPolicy);
            Counter.set(setLocals, composer, qrLocalMap);
            Formatter.setKeyHash(qrKeyHash, composer, setHash, composer);
            Counter.set(setModifier, composer, qrMaterialized);
            ApiClient client = AuthApi.client;
            ControlSpec.remoteImage(client.url(devicesLink.qrPath),
                    "QR-\u043a\u043e\u0434 \u0441\u043f\u0438\u0441\u043a\u0430 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432",
                    AnimationUtils.fillMaxSize, null, 0.0F, composer, 432, 2040);
            composer.end(true);
            FloatModifierElement weight = new FloatModifierElement(1.0F, true);
            LayoutResult columnPolicy = LayoutHelpers.columnPolicy(AutofillUtils.arrangeTop, CrashLogs.alignStart, composer, 0);
            int textKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap textLocalMap = composer.currentLocalMap();
            Modifier textMaterialized = Coroutines.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Counter.set(setPolicy, composer, columnPolicy);
            Counter.set(setLocals, composer, textLocalMap);
            Formatter.setKeyHash(textKeyHash, composer, setHash, composer);
            Counter.set(setModifier, composer, textMaterialized);
            TextStyleSet body = TextStyles.body;
            long secondaryColor = ColorPalette.textSecondary;
            TextComposables.text("\u041d\u0430\u0432\u0435\u0434\u0438\u0442\u0435 \u043a\u0430\u043c\u0435\u0440\u0443 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430 \u2014 \u043e\u0442\u043a\u0440\u043e\u0435\u0442\u0441\u044f \u0441\u043f\u0438\u0441\u043e\u043a \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432 \u0432 \u043b\u0438\u0447\u043d\u043e\u043c \u043a\u0430\u0431\u0438\u043d\u0435\u0442\u0435.",
                    null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, body, composer, 6, 0, 65530);
            ComposeUtils.spacer(composer, AnimationUtils.height(modifier, 10.0F));
            TextComposables.text("\u0421\u0441\u044b\u043b\u043a\u0430 \u0434\u0435\u0439\u0441\u0442\u0432\u0443\u0435\u0442 \u0435\u0449\u0451 "
                    + secondsLeft / 60L + ":" + String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(secondsLeft % 60L)}, 1)),
                    null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.bodySmall, composer, 0, 0, 65530);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LinkExpiryTimerLambda(devicesLink, secondsLeft, changed);
        }
    }

    public static final void TrailerOpenPanel(String message, boolean youtubeAvailable, Action onOpenYoutube, Action onBack, Composer composer, int changed) {
        composer.startRestartGroup(-114740806);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(youtubeAvailable) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onOpenYoutube) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onBack) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object remembered = composer.rememberedValue();
            MarkerObject empty = SentinelConstants.EMPTY;
            ControllerHolder focusController = (ControllerHolder) (remembered == empty ? Formatter.newController(composer) : remembered);
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == empty) {
                focusEffect = new Job(focusController, null, (byte) 2);
                composer.updateRememberedValue(focusEffect);
            }
            CoroutineUtils.launchedEffect((EffectBlock) focusEffect, composer, Unit.INSTANCE);
            Modifier rootModifier = Coroutines.background(AnimationUtils.fillMaxSize, ColorUtils.withAlpha(ColorUtils.black, 0.85F), PlayerScreens.rectangleShape);
            LayoutResult columnPolicy = LayoutHelpers.columnPolicy(AutofillUtils.arrangeCenter, CrashLogs.alignCenterHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = Coroutines.materialize(composer, rootModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater setPolicy = CrashLogs.setMeasurePolicy;
            Counter.set(setPolicy, composer, columnPolicy);
            ComposeUpdater setLocals = CrashLogs.setLocalMap;
            Counter.set(setLocals, composer, localMap);
            Integer hashValue = keyHash;
            ComposeUpdater setHash = CrashLogs.setKeyHash;
            Counter.set(setHash, composer, hashValue);
            Counter.applyKeyHash(composer);
            ComposeUpdater setModifier = CrashLogs.setModifier;
            Counter.set(setModifier, composer, materialized);
            long titleSize = ComposeUtils.sp(20);
            FontWeights bold = FontWeights.bold;
            TextComposables.text("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0442\u043a\u0440\u044b\u0442\u044c \u0442\u0440\u0435\u0439\u043b\u0435\u0440",
                    null, ColorPalette.textPrimary, titleSize, null, bold, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ComposeUtils.spacer(composer, AnimationUtils.height(modifier, 8.0F));
            long messageSize = ComposeUtils.sp(14);
            long secondaryColor = ColorPalette.textSecondary;
            TextComposables.text(message, Coroutines.paddingHorizontal(AnimationUtils.widthIn(modifier, 520.0F), 40.0F, 0.0F, 2), secondaryColor, messageSize, null, null, 0L, new TextSpan(3), 0L, 0, false, 0, 0,
                    null, null, composer, dirty & 0xe | 0xc30, 0, 130544);
            ComposeUtils.spacer(composer, AnimationUtils.height(modifier, 20.0F));
            MeasurePolicyResult rowPolicy = BoxAlignment.rowPolicy(new SpinnerSpec(12.0F, true, new Check((byte) 5)), CrashLogs.alignCenterVertically, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.currentLocalMap();
            Modifier rowMaterialized = Coroutines.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Counter.set(setPolicy, composer, rowPolicy);
            Counter.set(setLocals, composer, rowLocalMap);
            Formatter.setKeyHash(rowKeyHash, composer, setHash, composer);
            Counter.set(setModifier, composer, rowMaterialized);
            if (youtubeAvailable) {
                composer.startReplaceGroup(777704897);
                ActionButton("\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u0432 YouTube", onOpenYoutube, ListUtils.focusRequester(modifier, focusController), composer, dirty >> 3 & 0x70 | 6,
                        0);
                ActionButton("\u041d\u0430\u0437\u0430\u0434", onBack, null, composer, dirty >> 6 & 0x70 | 6, 4);
                composer.end(false);
            } else {
                composer.startReplaceGroup(777868515);
                ActionButton("\u041d\u0430\u0437\u0430\u0434", onBack, ListUtils.focusRequester(modifier, focusController), composer, dirty >> 6 & 0x70 | 6, 0);
                composer.end(false);
            }
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PosterLaneLambda(message, youtubeAvailable, onOpenYoutube, onBack, changed);
        }
    }

    public static final void TrailerLoadingState(String title, Composer composer, int changed) {
        composer.startRestartGroup(-631228898);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            SizeMode fillMaxSize = AnimationUtils.fillMaxSize;
            LayoutResult columnPolicy = LayoutHelpers.columnPolicy(AutofillUtils.arrangeCenter, CrashLogs.alignCenterHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = Coroutines.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.FACTORY);
            } else {
                composer.useNode();
            }
            Counter.set(CrashLogs.setMeasurePolicy, composer, columnPolicy);
            Counter.set(CrashLogs.setLocalMap, composer, localMap);
            Integer hashValue = keyHash;
            Counter.set(CrashLogs.setKeyHash, composer, hashValue);
            Counter.applyKeyHash(composer);
            Counter.set(CrashLogs.setModifier, composer, materialized);
            if (!StringUtils.isBlank(title)) {
                composer.startReplaceGroup(-426663832);
                long titleSize = ComposeUtils.sp(24);
                FontWeights bold = FontWeights.bold;
                TextComposables.text(title, null, ColorPalette.textPrimary, titleSize, null, bold, 0L, new TextSpan(3), 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x30c00,
                        0, 130514);
                ComposeUtils.spacer(composer, AnimationUtils.height(ModifierCompanion.INSTANCE, 10.0F));
                composer.end(false);
            } else {
                composer.startReplaceGroup(-426492774);
                composer.end(false);
            }
            long hintSize = ComposeUtils.sp(15);
            TextComposables.text("\u0417\u0430\u0433\u0440\u0443\u0436\u0430\u0435\u043c \u0442\u0440\u0435\u0439\u043b\u0435\u0440\u2026",
                    null, ColorPalette.textSecondary, hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SingleArgScope(title, changed, (byte) 3);
        }
    }

    public static final void RetryButton(String label, Action onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1132900204);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirtyWithClick = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty;
        if (composer.shouldExecute(dirtyWithClick & 1, (dirtyWithClick & 0x13) != 18)) {
            Bounds bounds = ProgressDefaults.bounds;
            ButtonShape shape = ProgressDefaults.shape(DpHelper.defaultShape(), 30);
            ButtonBorder border = ProgressDefaults.border(1.0F, 29);
            long container = ColorPalette.buttonContainer;
            long content = ColorPalette.textPrimary;
            PlayerScreens.button(onClick, null, false, border, shape, ProgressDefaults.colors(container, content, content, ColorPalette.buttonOutline, 0L, 0L, composer, 240), null, null,
                    AutofillUtils.rememberComposableLambda(-74544508, new PlayerOverlayLambda(label, (byte) 0), composer), composer, dirtyWithClick >> 3 & 0xe, 384, 3886);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabelActionScope((byte) 1, changed, label, onClick);
        }
    }

    public static final void ActionButton(String label, Action onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-454074712);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            currentModifier = modifierDefault != 0 ? ModifierCompanion.INSTANCE : currentModifier;
            Bounds bounds = ProgressDefaults.bounds;
            ButtonShape shape = ProgressDefaults.shape(DpHelper.defaultShape(), 30);
            ButtonBorder border = ProgressDefaults.border(1.0F, 29);
            long container = ColorPalette.buttonContainer;
            long content = ColorPalette.textPrimary;
            PlayerScreens.button(onClick, currentModifier, false, border, shape, ProgressDefaults.colors(container, content, content, ColorPalette.buttonOutline, 0L, 0L, composer, 240), null, null,
                    AutofillUtils.rememberComposableLambda(-204656488, new PlayerOverlayLambda(label, (byte) 9), composer), composer, dirty >> 3 & 0x7e, 384, 3884);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ActionButtonLambda(label, onClick, currentModifier, changed, defaults, (byte) 1);
        }
    }

    public static final void PosterLane(List posters, boolean reversed, int animationDuration, int laneIndex, float posterWidth, float spacing, Composer composer, int changed) {
        ComposeUpdater setModifier = CrashLogs.setModifier;
        ComposeUpdater setHash = CrashLogs.setKeyHash;
        ComposeUpdater setLocals = CrashLogs.setLocalMap;
        ComposeUpdater setPolicy = CrashLogs.setMeasurePolicy;
        composer.startRestartGroup(-1481391937);
        int dirty = changed | (composer.changed(posters) ? 4 : 2) | (composer.changedBoolean(reversed) ? 32 : 16) | (composer.changedInt(animationDuration) ? 256 : 128) | (composer.changedInt(laneIndex) ? 2048 : 1024)
                | (composer.changedFloat(posterWidth) ? 16384 : 8192) | (composer.changedFloat(spacing) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
            float posterHeight = 1.5F * posterWidth;
            float rowHeight = posterHeight + spacing;
            float laneHeight = posters.size() * rowHeight;
            DensityScope density = (DensityScope) composer.consume(Locals.density);
            float laneHeightPx = density.toPx(laneHeight);
            float offsetPx = density.toPx(rowHeight * 0.37F * laneIndex);
            boolean reducedMotion = ReducedMotion.isEnabled();
            MarkerObject empty = SentinelConstants.EMPTY;
            Action phase;
            if (reducedMotion) {
                composer.startReplaceGroup(-1983451094);
                composer.end(false);
                phase = ComposeScreens.fixedPhase;
            } else {
                composer.startReplaceGroup(-1983450532);
                PhaseAnimation phaseAnimation = TransitionUtils.animateFloat(TransitionUtils.rememberTransition("posterLane", composer), 0.0F, AnimationUtils.repeatable(AnimationUtils.tween(animationDuration, 2, Easings.linear), 6), "posterPhase", composer, 29112);
                boolean phaseChanged = composer.changed(phaseAnimation);
                Object remembered = composer.rememberedValue();
                if (phaseChanged || remembered == empty) {
                    remembered = new PhaseReader(phaseAnimation, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                phase = (Action) remembered;
                composer.end(false);
            }
            Action focusAction = PlayerScreens.rememberFocusAction(composer);
            SpinnerSpec arrangement = new SpinnerSpec(spacing, true, new Check((byte) 5));
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            float doubledHeight;
            Modifier laneModifier = AnimationUtils.width(modifier, posterWidth).then(new LayoutBounds(0.0F, doubledHeight = laneHeight * 2.0F, 0.0F, doubledHeight, false, 5));
            boolean reversedChanged = (dirty & 0x70) == 32;
            boolean invalid = composer.changed(phase) | reversedChanged | composer.changedFloat(laneHeightPx) | composer.changedFloat(offsetPx);
            Object offsetBlock = composer.rememberedValue();
            if (invalid || offsetBlock == empty) {
                offsetBlock = new Callback2(reversed, phase, laneHeightPx, offsetPx);
                composer.updateRememberedValue(offsetBlock);
            }
            Modifier scrolledModifier = ModifierUtils.withBlock(laneModifier, (Callback) offsetBlock);
            LayoutResult columnPolicy = LayoutHelpers.columnPolicy(arrangement, CrashLogs.alignStart, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = Coroutines.materialize(composer, scrolledModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Counter.set(setPolicy, composer, columnPolicy);
            Counter.set(setLocals, composer, localMap);
            Counter.set(setHash, composer, keyHash);
            Counter.applyKeyHash(composer);
            Counter.set(setModifier, composer, materialized);
            composer.startReplaceGroup(-1101788379);
            // The lane is rendered twice so that the scroll can wrap around seamlessly.
            for (int copy = 0; copy < 2; copy++) {
                composer.startReplaceGroup(-1101787459);
                for (PosterItem poster : (List<PosterItem>) posters) {
                    Modifier posterModifier = PlayerScreens.withLayer(Coroutines.background(ModifierUtils.clip(AnimationUtils.height(AnimationUtils.width(modifier, posterWidth), posterHeight), DpHelper.rounded(14.0F)), ColorPalette.posterBackground, PlayerScreens.rectangleShape), focusAction);
                    Alignment boxPolicy = AlignmentUtils.boxMeasurePolicy(CrashLogs.topStart, false);
                    int posterKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap posterLocalMap = composer.currentLocalMap();
                    Modifier posterMaterialized = Coroutines.materialize(composer, posterModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Counter.set(setPolicy, composer, boxPolicy);
                    Counter.set(setLocals, composer, posterLocalMap);
                    Counter.set(setHash, composer, posterKeyHash);
                    Counter.applyKeyHash(composer);
                    Counter.set(setModifier, composer, posterMaterialized);
                    String imageUrl = poster.imageUrl;
                    ImageLoader loader = (ImageLoader) VectorRes.loader.getValue();
                    String title = poster.title;
                    AutofillUtils.asyncImage(imageUrl, null, AnimationUtils.fillMaxSize, loader, null, title, composer, 432, 16);
                    composer.end(true);
                }
                composer.end(false);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PosterLaneLambda2(posters, reversed, animationDuration, laneIndex, posterWidth, spacing, changed);
        }
    }

    public static final void EmptyPlaceholderList(List posters, Modifier modifier, int laneCount, float spacing, Composer composer, int changed) {
        composer.startRestartGroup(-990598767);
        int dirty = (composer.changed(posters) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | 0xd80;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean empty = posters.isEmpty();
            spacing = 18.0F;
            if (empty) {
                RecomposeScope emptyScope = composer.endRestartGroup();
                if (emptyScope != null) {
                    emptyScope.updateBlock = new EmptyListScope(posters, modifier, 18.0F, changed);
                    return;
                }
                return;
            }
            ArrayClip.layout(ModifierUtils.focusGroup(modifier), null, AutofillUtils.rememberComposableLambda(-2123101081, new EmptyLambda2(18.0F, posters), composer), composer, 3072);
            laneCount = 3;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new EmptyLambda3(posters, modifier, laneCount, spacing, changed);
        }
    }

    public static final void TrailerPlayerBar(ExoPlayer exoPlayer, String title, Composer composer, int changed) {
        composer.startRestartGroup(-217439136);
        int dirty = changed | (composer.changedInstance(exoPlayer) ? 4 : 2) | (composer.changed(title) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composer.rememberedValue();
            MarkerObject empty = SentinelConstants.EMPTY;
            if (remembered == empty) {
                long currentPosition = exoPlayer.getCurrentPosition();
                remembered = new ProgressState(currentPosition);
                composer.updateRememberedValue(remembered);
            }
            ProgressState positionState = (ProgressState) remembered;
            Object rememberedDuration = composer.rememberedValue();
            if (rememberedDuration == empty) {
                long duration = exoPlayer.getDuration();
                ProgressState durationHolder = new ProgressState(duration);
                composer.updateRememberedValue(durationHolder);
                rememberedDuration = durationHolder;
            }
            ProgressState durationState = (ProgressState) rememberedDuration;
            boolean playerChanged = composer.changedInstance(exoPlayer);
            Object progressEffect = composer.rememberedValue();
            if (playerChanged || progressEffect == empty) {
                ProgressLambda effect = new ProgressLambda(exoPlayer, positionState, durationState, null, (byte) 11);
                composer.updateRememberedValue(effect);
                progressEffect = effect;
            }
            CoroutineUtils.launchedEffect((EffectBlock) progressEffect, composer, exoPlayer);
            int hasDuration;
            if (durationState.getLongValue() != -9223372036854775807L && durationState.getLongValue() > 0L) {
                hasDuration = 1;
            } else {
                hasDuration = 0;
            }
            float progress = 0.0F;
            if (hasDuration != 0) {
                progress = ControlSpec.coerceIn((float) positionState.getLongValue() / durationState.getLongValue(), 0.0F, 1.0F);
            }
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier fullWidth = AnimationUtils.fillWidth(modifier, 1.0F);
            ColorUtils[] gradientColors = new ColorUtils[2];
            long transparent = ColorUtils.transparent;
            gradientColors[0] = new ColorUtils(transparent);
            long dimmed = ColorUtils.withAlpha(ColorUtils.black, 0.8F);
            gradientColors[1] = new ColorUtils(dimmed);
            Modifier barModifier = Coroutines.paddingHV(Coroutines.backgroundBrush(fullWidth, MarkerObject.verticalGradient(IndexOverflow.listOf(gradientColors))), 48.0F, 32.0F);
            LayoutResult columnPolicy = LayoutHelpers.columnPolicy(AutofillUtils.arrangeTop, CrashLogs.alignStart, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = Coroutines.materialize(composer, barModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater setPolicy = CrashLogs.setMeasurePolicy;
            Counter.set(setPolicy, composer, columnPolicy);
            ComposeUpdater setLocals = CrashLogs.setLocalMap;
            Counter.set(setLocals, composer, localMap);
            Integer hashValue = keyHash;
            ComposeUpdater setHash = CrashLogs.setKeyHash;
            Counter.set(setHash, composer, hashValue);
            Counter.applyKeyHash(composer);
            ComposeUpdater setModifier = CrashLogs.setModifier;
            Counter.set(setModifier, composer, materialized);
            VerticalAlign alignBottom = CrashLogs.alignBottom;
            MeasurePolicyResult rowPolicy = BoxAlignment.rowPolicy(AutofillUtils.arrangeStart, alignBottom, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.currentLocalMap();
            Modifier rowMaterialized = Coroutines.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Counter.set(setPolicy, composer, rowPolicy);
            Counter.set(setLocals, composer, rowLocalMap);
            Formatter.setKeyHash(rowKeyHash, composer, setHash, composer);
            Counter.set(setModifier, composer, rowMaterialized);
            String text = !StringUtils.isBlank(title) ? "\u0422\u0440\u0435\u0439\u043b\u0435\u0440 \u00b7 ".concat(title)
                    : "\u0422\u0440\u0435\u0439\u043b\u0435\u0440";
            long headingSize = ComposeUtils.sp(18);
            FontWeights semiBold = FontWeights.semiBold;
            long primaryColor = ColorPalette.textPrimary;
            TextComposables.text(text, new FloatModifierElement(1.0F, true), primaryColor, headingSize, null, semiBold, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120,
                    120784);
            if (hasDuration != 0) {
                composer.startReplaceGroup(-1393948802);
                String timeText = Formatter.join(ProgressUtils.formatTime(positionState.getLongValue()), " / ", ProgressUtils.formatTime(durationState.getLongValue()));
                long timeSize = ComposeUtils.sp(14);
                TextComposables.text(timeText, null, ColorPalette.textSecondary, timeSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1393833048);
                composer.end(false);
            }
            composer.end(true);
            ComposeUtils.spacer(composer, AnimationUtils.height(modifier, 12.0F));
            Modifier trackShape = ModifierUtils.clip(AnimationUtils.height(AnimationUtils.fillWidth(modifier, 1.0F), 4.0F), DpHelper.rounded(2.0F));
            long trackColor = ColorPalette.progressTrack;
            Shape shape = PlayerScreens.rectangleShape;
            Modifier trackModifier = Coroutines.background(trackShape, trackColor, shape);
            Alignment boxPolicy = AlignmentUtils.boxMeasurePolicy(CrashLogs.topStart, false);
            int trackKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap trackLocalMap = composer.currentLocalMap();
            Modifier trackMaterialized = Coroutines.materialize(composer, trackModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Counter.set(setPolicy, composer, boxPolicy);
            Counter.set(setLocals, composer, trackLocalMap);
            Formatter.setKeyHash(trackKeyHash, composer, setHash, composer);
            Counter.set(setModifier, composer, trackMaterialized);
            AlignmentUtils.box(Coroutines.background(AnimationUtils.height(AnimationUtils.fillWidth(modifier, progress), 4.0F), ColorPalette.accent, shape), composer, 0);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TrailerPlayerBarLambda((byte) 20, changed, exoPlayer, title);
        }
    }

    public static final void QrCodeSection(DeviceCode deviceCode, Composer composer, int changed) {
        composer.startRestartGroup(1266427148);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(deviceCode) : composer.changedInstance(deviceCode)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier qrModifier = Coroutines.padding(Coroutines.background(AnimationUtils.size(ModifierCompanion.INSTANCE, 210.0F), ColorUtils.white, DpHelper.rounded(18.0F)), 12.0F);
            Alignment boxPolicy = AlignmentUtils.boxMeasurePolicy(CrashLogs.boxCenter, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = Coroutines.materialize(composer, qrModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.FACTORY);
            } else {
                composer.useNode();
            }
            Counter.set(CrashLogs.setMeasurePolicy, composer, boxPolicy);
            Counter.set(CrashLogs.setLocalMap, composer, localMap);
            Integer hashValue = keyHash;
            Counter.set(CrashLogs.setKeyHash, composer, hashValue);
            Counter.applyKeyHash(composer);
            Counter.set(CrashLogs.setModifier, composer, materialized);
            Unit rendered;
            if (deviceCode == null) {
                composer.startReplaceGroup(2121850058);
                composer.end(false);
                rendered = null;
            } else {
                composer.startReplaceGroup(2121850059);
                ApiClient client = AuthApi.client;
                String code = deviceCode.code;
                ControlSpec.remoteImage(client.url("/api/auth/device/" + code + "/qr"),
                        "QR-\u043a\u043e\u0434 \u0434\u043b\u044f \u0432\u0445\u043e\u0434\u0430", AnimationUtils.fillMaxSize, null, 0.0F, composer,
                        432, 2040);
                composer.end(false);
                rendered = Unit.INSTANCE;
            }
            if (rendered == null) {
                composer.startReplaceGroup(-1039925226);
                TextComposables.text("\u2026", null, ColorUtils.black, ComposeUtils.sp(28), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0,
                        131058);
            } else {
                composer.startReplaceGroup(-1039932015);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SingleArgScope(deviceCode, changed, (byte) 1);
        }
    }

    public static final void RecommendationsContent(RecommendationsState state, Callback onCardClick, Callback onCardMenu, Action onLoadMore, Composer composer, int changed) {
        composer.startRestartGroup(-1892817556);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onCardClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onCardMenu) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onLoadMore) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ContextHolder holder = (ContextHolder) composer.consume(CompositionLocals.localHolder);
            ItemProvider provider = ItemProviders.remember(composer);
            ComposeStateHolder visibility = AutofillUtils.rememberVisibilityState(null, composer, 1);
            visibility.update(!state.items.isEmpty(), composer, 0);
            ScrollState scrollState = CoroutineUtils.rememberListController(provider, composer);
            scrollState.update(visibility.currentValue(), composer, 0);
            PlayerScreens.container(AnimationUtils.fillMaxSize, AutofillUtils.rememberComposableLambda(907376850, new RowLambda(provider, onLoadMore, visibility, scrollState, state, onCardClick, holder, onCardMenu), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RecommendationsLambda(state, onCardClick, onCardMenu, onLoadMore, changed, (byte) 4);
        }
    }

    public static final void HistoryList(List items, Callback onCardClick, Callback onCardMenu, Composer composer, int changed) {
        composer.startRestartGroup(548109452);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onCardClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onCardMenu) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ContextHolder holder = (ContextHolder) composer.consume(CompositionLocals.localHolder);
            ListState listState = AutofillUtils.rememberSelectionState(null, composer, 1);
            listState.update(true, composer, 6);
            Timeline timeline = TimelineFactory.remember(composer);
            ArrayList cards = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(items, 10));
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                cards.add(((SectionItem) iterator.next()).card);
            }
            List rememberedCards = AutofillUtils.rememberList(cards, composer);
            GridState gridState = PlayerScreens.rememberGridState(composer);
            SizeMode fillMaxSize = AnimationUtils.fillMaxSize;
            Alignment boxPolicy = AlignmentUtils.boxMeasurePolicy(CrashLogs.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = Coroutines.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.FACTORY);
            } else {
                composer.useNode();
            }
            Counter.set(CrashLogs.setMeasurePolicy, composer, boxPolicy);
            Counter.set(CrashLogs.setLocalMap, composer, localMap);
            Integer hashValue = keyHash;
            Counter.set(CrashLogs.setKeyHash, composer, hashValue);
            Counter.applyKeyHash(composer);
            Counter.set(CrashLogs.setModifier, composer, materialized);
            AutofillUtils.lazyColumn(timeline, 24.0F, 120.0F, 0.0F, AutofillUtils.rememberComposableLambda(1249561897, new RowLambda(timeline, items, rememberedCards, listState, gridState, onCardClick, holder, onCardMenu), composer), composer,
                    24624, 8);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HistoryListScope(items, onCardClick, onCardMenu, changed, (byte) 8);
        }
    }

    public static final void RecommendationsScreen(Callback onCardClick, ModifierProvider provider, ShelfState viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-352936594);
        int dirty = changed | (composer.changedInstance(onCardClick) ? 4 : 2) | (composer.changedInstance(provider) ? 32 : 16) | 0x80;
        ShelfState shelf;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            int resolvedDirty;
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedDirty = dirty & ~0x380;
                shelf = viewModel;
            } else {
                ViewModelStoreOwner owner = ControlSpec2.current(composer);
                if (owner == null) {
                    Check.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = ComposeUtils.defaultExtras(owner);
                shelf = (ShelfState) Counter.viewModel(ClassReference.of(ShelfState.class), owner, null, null, extras, composer);
                resolvedDirty = dirty & ~0x380;
            }
            composer.endDefaults();
            ReadableState state = PlayerScreens.collectAsState(shelf.state, composer);
            String key = AppConstants.key;
            Boolean enabled = AppConstants.isEnabled();
            boolean shelfChanged = composer.changedInstance(shelf);
            Object loadEffect = composer.rememberedValue();
            MarkerObject empty = SentinelConstants.EMPTY;
            Action extraAction = null;
            if (shelfChanged || loadEffect == empty) {
                loadEffect = new ShelfLoadEffect(shelf, null, (byte) 5);
                composer.updateRememberedValue(loadEffect);
            }
            CoroutineUtils.launchedEffect((EffectBlock) loadEffect, composer, enabled);
            ContextHolder holder = (ContextHolder) composer.consume(CompositionLocals.localHolder);
            boolean holderChanged = composer.changedInstance(holder);
            Object holderEffect = composer.rememberedValue();
            if (holderChanged || holderEffect == empty) {
                holderEffect = new NavigationLambda(holder, null, (byte) 2);
                composer.updateRememberedValue(holderEffect);
            }
            CoroutineUtils.launchedEffect((EffectBlock) holderEffect, composer, Unit.INSTANCE);
            Object rememberedCard = composer.rememberedValue();
            if (rememberedCard == empty) {
                rememberedCard = Counter.mutableStateOf(null);
                composer.updateRememberedValue(rememberedCard);
            }
            MutableState selectedCard = (MutableState) rememberedCard;
            ComposedModifier sheetState = Counter.rememberSheetState(composer);
            Counter.bindProvider(sheetState, provider, composer, resolvedDirty & 0x70);
            SizeMode fillMaxSize = AnimationUtils.fillMaxSize;
            Alignment boxPolicy = AlignmentUtils.boxMeasurePolicy(CrashLogs.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = Coroutines.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.FACTORY);
            } else {
                composer.useNode();
            }
            Counter.set(CrashLogs.setMeasurePolicy, composer, boxPolicy);
            Counter.set(CrashLogs.setLocalMap, composer, localMap);
            Integer hashValue = keyHash;
            Counter.set(CrashLogs.setKeyHash, composer, hashValue);
            Counter.applyKeyHash(composer);
            Counter.set(CrashLogs.setModifier, composer, materialized);
            if (((RecommendationsState) state.getValue()).hasNoItems() && ((RecommendationsState) state.getValue()).loading) {
                composer.startReplaceGroup(-886201310);
                AutofillUtils.loadingIndicator(0, composer);
                composer.end(false);
            } else if (((RecommendationsState) state.getValue()).hasNoItems() && ((RecommendationsState) state.getValue()).error != null) {
                composer.startReplaceGroup(-886199157);
                String error = ((RecommendationsState) state.getValue()).error;
                boolean retryChanged = composer.changedInstance(shelf);
                Object retryAction = composer.rememberedValue();
                if (retryChanged || retryAction == empty) {
                    retryAction = new ActionInvoker(0, shelf, ShelfState.class, "load", "load()V", 0, (byte) 28);
                    composer.updateRememberedValue(retryAction);
                }
                AutofillUtils.errorMessage(error, (Action) (ActionHandler) retryAction, null, composer, 0);
                composer.end(false);
            } else if (((RecommendationsState) state.getValue()).hasNoItems()) {
                composer.startReplaceGroup(-886196419);
                AutofillUtils.emptyMessage("\u0420\u0435\u043a\u043e\u043c\u0435\u043d\u0434\u0430\u0446\u0438\u0438 \u043f\u043e\u044f\u0432\u044f\u0442\u0441\u044f, \u043a\u043e\u0433\u0434\u0430 \u043d\u0430\u0431\u0435\u0440\u0451\u0442\u0441\u044f \u0438\u0441\u0442\u043e\u0440\u0438\u044f \u043f\u0440\u043e\u0441\u043c\u043e\u0442\u0440\u043e\u0432",
                        null, composer, 6);
                composer.end(false);
            } else if (!((RecommendationsState) state.getValue()).history.isEmpty()) {
                composer.startReplaceGroup(-886191692);
                List history = ((RecommendationsState) state.getValue()).history;
                Object menuAction = composer.rememberedValue();
                if (menuAction == empty) {
                    menuAction = new StateUpdate(selectedCard, (byte) 19);
                    composer.updateRememberedValue(menuAction);
                }
                HistoryList(history, onCardClick, (Callback) menuAction, composer, resolvedDirty << 3 & 0x70 | 0x180);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-886185831);
                RecommendationsState value = (RecommendationsState) state.getValue();
                Object menuAction = composer.rememberedValue();
                if (menuAction == empty) {
                    menuAction = new StateUpdate(selectedCard, (byte) 20);
                    composer.updateRememberedValue(menuAction);
                }
                Callback onMenu = (Callback) menuAction;
                boolean loadMoreChanged = composer.changedInstance(shelf);
                Object loadMoreAction = composer.rememberedValue();
                ShelfState loadingShelf;
                if (!loadMoreChanged && loadMoreAction != empty) {
                    loadingShelf = shelf;
                } else {
                    loadMoreAction = new ActionInvoker(0, loadingShelf = shelf, ShelfState.class, "loadMore", "loadMore()V", 0, (byte) 29);
                    composer.updateRememberedValue(loadMoreAction);
                }
                Action onLoadMore = (Action) (ActionHandler) loadMoreAction;
                shelf = loadingShelf;
                RecommendationsContent(value, onCardClick, onMenu, onLoadMore, composer, resolvedDirty << 3 & 0x70 | 0x180);
                composer.end(false);
            }
            composer.end(true);
            Card card = (Card) selectedCard.getValue();
            if (card == null) {
                composer.startReplaceGroup(-252310584);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-252310583);
                CardCompanion companion = Card.Companion;
                Action playAction = CardActions.rememberPlayAction(card, composer, 0);
                boolean hideChanged = composer.changedInstance(shelf) | composer.changedInstance(card);
                Object hideAction = composer.rememberedValue();
                if (hideChanged || hideAction == empty) {
                    hideAction = new CardLambda(shelf, card, (byte) 20);
                    composer.updateRememberedValue(hideAction);
                }
                Action onHide = (Action) hideAction;
                composer.startReplaceGroup(-748421106);
                if (AppConstants.isEnabled()) {
                    Object scopeValue = composer.rememberedValue();
                    if (scopeValue == empty) {
                        scopeValue = CoroutineUtils.rememberCoroutineScope(composer);
                        composer.updateRememberedValue(scopeValue);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
                    boolean launchChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(card) | composer.changed(onHide);
                    Object launchAction = composer.rememberedValue();
                    if (launchChanged || launchAction == empty) {
                        launchAction = new BoxLambda(coroutineScope, onHide, card, (byte) 0);
                        composer.updateRememberedValue(launchAction);
                    }
                    extraAction = (Action) launchAction;
                }
                composer.end(false);
                String title = card.title;
                boolean sheetChanged = composer.changed(sheetState) | composer.changedInstance(card);
                Object sheetAction = composer.rememberedValue();
                boolean clickFlag;
                if (!sheetChanged && sheetAction != empty) {
                    clickFlag = true;
                } else {
                    clickFlag = true;
                    sheetAction = new SheetActionLambda(sheetState, card, (byte) 1);
                    composer.updateRememberedValue(sheetAction);
                }
                Action onSheet = (Action) sheetAction;
                boolean openChanged = ((resolvedDirty & 0xe) != 4 ? false : clickFlag) | composer.changedInstance(card);
                Object openAction = composer.rememberedValue();
                if (openChanged || openAction == empty) {
                    openAction = new OpenCardLambda(onCardClick, card, (byte) 4);
                    composer.updateRememberedValue(openAction);
                }
                ArrayList actions = CardActions.buildActions(onSheet, (Action) openAction, playAction, extraAction, 8);
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == empty) {
                    dismissAction = new DismissLambda(selectedCard, (byte) 4);
                    composer.updateRememberedValue(dismissAction);
                }
                CardActions.actionsDialog(title, actions, (Action) dismissAction, composer, 384);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
            shelf = viewModel;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ShelfScreenScope(onCardClick, provider, shelf, changed, (byte) 7);
        }
    }

    public static final void DeviceLimitMessage(LoginRejected rejection, Composer composer, int changed) {
        composer.startRestartGroup(-1039959141);
        int defaultCount = 4;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(rejection) : composer.changedInstance(rejection)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier columnModifier = Coroutines.paddingEdges(modifier, 0.0F, 0.0F, 24.0F, 0.0F, 11);
            LayoutResult columnPolicy = LayoutHelpers.columnPolicy(AutofillUtils.arrangeTop, CrashLogs.alignStart, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = Coroutines.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.FACTORY);
            } else {
                composer.useNode();
            }
            Counter.set(CrashLogs.setMeasurePolicy, composer, columnPolicy);
            Counter.set(CrashLogs.setLocalMap, composer, localMap);
            Integer hashValue = keyHash;
            Counter.set(CrashLogs.setKeyHash, composer, hashValue);
            Counter.applyKeyHash(composer);
            Counter.set(CrashLogs.setModifier, composer, materialized);
            boolean deviceLimit = ModifierUtils.areEqual(rejection.reason, "device_limit");
            DevicesLink devicesLink = rejection.devicesLink;
            String str = deviceLimit
                    ? "\u0414\u043e\u0441\u0442\u0438\u0433\u043d\u0443\u0442 \u043b\u0438\u043c\u0438\u0442 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432"
                    : "\u0412\u0445\u043e\u0434 \u043e\u0442\u043a\u043b\u043e\u043d\u0451\u043d";
            TextStyleSet headline = TextStyles.headline;
            TextComposables.text(str, null, ColorPalette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headline, composer, 0, 0, 65530);
            ComposeUtils.spacer(composer, AnimationUtils.height(modifier, 10.0F));
            Integer deviceCount = rejection.deviceCount;
            int count = deviceCount != null ? deviceCount.intValue() : defaultCount;
            String description;
            if (ModifierUtils.areEqual(rejection.reason, "device_limit")) {
                int lastTwoDigits = count % 100;
                int lastDigit = count % 10;
                // Russian plural form of the device noun.
                String noun = "\u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432";
                if (11 > lastTwoDigits || lastTwoDigits >= 15) {
                    if (lastDigit == 1) {
                        noun = "\u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u043e";
                    } else if (2 <= lastDigit && lastDigit < 5) {
                        noun = "\u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430";
                    }
                }
                description = "\u041a \u0430\u043a\u043a\u0430\u0443\u043d\u0442\u0443 \u0443\u0436\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u043e "
                        + count + " " + noun
                        + ". \u041e\u0442\u0432\u044f\u0436\u0438\u0442\u0435 \u043e\u0434\u043d\u043e \u0432 \u043b\u0438\u0447\u043d\u043e\u043c \u043a\u0430\u0431\u0438\u043d\u0435\u0442\u0435 \u0438 \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u0441\u043d\u043e\u0432\u0430.";
            } else {
                description = "\u0421\u0435\u0440\u0432\u0435\u0440 \u043e\u0442\u043a\u0430\u0437\u0430\u043b \u0432 \u043f\u0440\u0438\u0432\u044f\u0437\u043a\u0435 \u0442\u0435\u043b\u0435\u0432\u0438\u0437\u043e\u0440\u0430. \u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u0432\u043e\u0439\u0442\u0438 \u0435\u0449\u0451 \u0440\u0430\u0437.";
            }
            TextStyleSet body = TextStyles.body;
            long secondaryColor = ColorPalette.textSecondary;
            TextComposables.text(description, null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 65530);
            Number expiresAt;
            if (devicesLink != null) {
                expiresAt = devicesLink.expiresAt;
            } else {
                expiresAt = null;
            }
            boolean expiresChanged = composer.changed(expiresAt);
            Object remembered = composer.rememberedValue();
            MarkerObject empty = SentinelConstants.EMPTY;
            if (expiresChanged || remembered == empty) {
                long initialSeconds;
                if (expiresAt == null || (initialSeconds = (expiresAt.longValue() - System.currentTimeMillis()) / 1000L) < 0L) {
                    initialSeconds = 0L;
                }
                remembered = Counter.mutableStateOf(initialSeconds);
                composer.updateRememberedValue(remembered);
            }
            ReadableState secondsState = (MutableState) remembered;
            boolean timerChanged = composer.changed(secondsState) | composer.changed(expiresAt);
            Object timerEffect = composer.rememberedValue();
            if (timerChanged || timerEffect == empty) {
                timerEffect = new LinkTimerLambda(secondsState, expiresAt, null, (byte) 5);
                composer.updateRememberedValue(timerEffect);
            }
            CoroutineUtils.launchedEffect((EffectBlock) timerEffect, composer, expiresAt);
            long secondsLeft = ((Number) secondsState.getValue()).longValue();
            if (devicesLink == null || secondsLeft <= 0L) {
                devicesLink = null;
            }
            if (devicesLink != null) {
                composer.startReplaceGroup(-676108035);
                ComposeUtils.spacer(composer, AnimationUtils.height(modifier, 18.0F));
                DevicesLinkPanel(devicesLink, secondsLeft, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-675966427);
                String cabinetUrl = rejection.cabinetUrl;
                if (cabinetUrl == null) {
                    composer.startReplaceGroup(-675966428);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-675966427);
                    ComposeUtils.spacer(composer, AnimationUtils.height(modifier, 18.0F));
                    TextComposables.text("\u041b\u0438\u0447\u043d\u044b\u0439 \u043a\u0430\u0431\u0438\u043d\u0435\u0442", null, secondaryColor,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.label, composer, 6, 0, 65530);
                    ComposeUtils.spacer(composer, AnimationUtils.height(modifier, 8.0F));
                    ModifierUtils.urlText(cabinetUrl, null, composer, 0);
                    composer.end(false);
                }
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SingleArgScope(rejection, changed, (byte) 0);
        }
    }

    public static final void LinkScreen(DeviceCode deviceCode, String error, boolean expired, LoginRejected rejection, Action onRefresh, Action onServerClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(2034470255);
        int dirty = changed | (composer.changed(deviceCode) ? 4 : 2) | (composer.changed(error) ? 32 : 16) | (composer.changedBoolean(expired) ? 256 : 128) | (composer.changed(rejection) ? 2048 : 1024)
                | (composer.changed(modifier) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            Modifier paddedModifier = Coroutines.paddingEdges(modifier, 72.0F, 0.0F, 56.0F, 0.0F, 10);
            VerticalArrangement arrangeTop = AutofillUtils.arrangeTop;
            HorizontalAlign alignStart = CrashLogs.alignStart;
            LayoutResult columnPolicy = LayoutHelpers.columnPolicy(arrangeTop, alignStart, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = Coroutines.materialize(composer, paddedModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater setPolicy = CrashLogs.setMeasurePolicy;
            Counter.set(setPolicy, composer, columnPolicy);
            ComposeUpdater setLocals = CrashLogs.setLocalMap;
            Counter.set(setLocals, composer, localMap);
            Integer hashValue = keyHash;
            ComposeUpdater setHash = CrashLogs.setKeyHash;
            Counter.set(setHash, composer, hashValue);
            Counter.applyKeyHash(composer);
            ComposeUpdater setModifier = CrashLogs.setModifier;
            Counter.set(setModifier, composer, materialized);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            PlayerScreens.logo(Coroutines.paddingEdges(companion, 0.0F, 44.0F, 0.0F, 0.0F, 13), composer, 54);
            FloatModifierElement weight = new FloatModifierElement(1.0F, true);
            Alignment boxPolicy = AlignmentUtils.boxMeasurePolicy(CrashLogs.boxCenter, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocalMap = composer.currentLocalMap();
            Modifier boxMaterialized = Coroutines.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Counter.set(setPolicy, composer, boxPolicy);
            Counter.set(setLocals, composer, boxLocalMap);
            Formatter.setKeyHash(boxKeyHash, composer, setHash, composer);
            Counter.set(setModifier, composer, boxMaterialized);
            LayoutResult innerColumnPolicy = LayoutHelpers.columnPolicy(arrangeTop, alignStart, composer, 0);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap innerLocalMap = composer.currentLocalMap();
            Modifier innerMaterialized = Coroutines.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Counter.set(setPolicy, composer, innerColumnPolicy);
            Counter.set(setLocals, composer, innerLocalMap);
            Formatter.setKeyHash(innerKeyHash, composer, setHash, composer);
            Counter.set(setModifier, composer, innerMaterialized);
            if (rejection != null) {
                composer.startReplaceGroup(210724151);
                DeviceLimitMessage(rejection, composer, dirty >> 9 & 0xe);
                composer.end(false);
            } else {
                composer.startReplaceGroup(210726236);
                MeasurePolicyResult rowPolicy = BoxAlignment.rowPolicy(new SpinnerSpec(28.0F, true, new Check((byte) 5)), CrashLogs.alignTop, composer, 54);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocalMap = composer.currentLocalMap();
                Modifier rowMaterialized = Coroutines.materialize(composer, companion);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Counter.set(setPolicy, composer, rowPolicy);
                Counter.set(setLocals, composer, rowLocalMap);
                Formatter.setKeyHash(rowKeyHash, composer, setHash, composer);
                Counter.set(setModifier, composer, rowMaterialized);
                QrCodeSection(deviceCode, composer, dirty & 0xe);
                FloatModifierElement textWeight = new FloatModifierElement(1.0F, true);
                LayoutResult textColumnPolicy = LayoutHelpers.columnPolicy(arrangeTop, alignStart, composer, 0);
                int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap textLocalMap = composer.currentLocalMap();
                Modifier textMaterialized = Coroutines.materialize(composer, textWeight);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Counter.set(setPolicy, composer, textColumnPolicy);
                Counter.set(setLocals, composer, textLocalMap);
                Formatter.setKeyHash(textKeyHash, composer, setHash, composer);
                Counter.set(setModifier, composer, textMaterialized);
                TextStyleSet headline = TextStyles.headline;
                TextComposables.text("\u0412\u0445\u043e\u0434 \u043f\u043e QR-\u043a\u043e\u0434\u0443", null, ColorPalette.textPrimary, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, headline, composer, 6, 0, 65530);
                ComposeUtils.spacer(composer, AnimationUtils.height(companion, 10.0F));
                TextStyleSet body = TextStyles.body;
                TextComposables.text("\u041d\u0430\u0432\u0435\u0434\u0438\u0442\u0435 \u043a\u0430\u043c\u0435\u0440\u0443 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430 \u2014 \u043e\u0442\u043a\u0440\u043e\u0435\u0442\u0441\u044f Telegram-\u0431\u043e\u0442 \u0438 \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442 \u0432\u0445\u043e\u0434.",
                        null, ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, body, composer, 6, 0, 65530);
                ComposeUtils.spacer(composer, AnimationUtils.height(companion, 18.0F));
                QrCodeStatus(deviceCode, error, expired, composer, dirty & 0x3fe);
                composer.end(true);
                composer.end(true);
                composer.end(false);
            }
            if (error == null && !expired && rejection == null) {
                composer.startReplaceGroup(-2055201147);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2056273623);
                ComposeUtils.spacer(composer, AnimationUtils.height(companion, 24.0F));
                MeasurePolicyResult buttonsPolicy = BoxAlignment.rowPolicy(new SpinnerSpec(12.0F, true, new Check((byte) 5)), CrashLogs.alignCenterVertically, composer, 6);
                int buttonsKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap buttonsLocalMap = composer.currentLocalMap();
                Modifier buttonsMaterialized = Coroutines.materialize(composer, companion);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Counter.set(setPolicy, composer, buttonsPolicy);
                Counter.set(setLocals, composer, buttonsLocalMap);
                Formatter.setKeyHash(buttonsKeyHash, composer, setHash, composer);
                Counter.set(setModifier, composer, buttonsMaterialized);
                RetryButton(rejection != null
                        ? "\u041f\u043e\u043f\u0440\u043e\u0431\u043e\u0432\u0430\u0442\u044c \u0441\u043d\u043e\u0432\u0430"
                        : "\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u043a\u043e\u0434", onRefresh, composer, 48);
                if (error != null) {
                    composer.startReplaceGroup(976504840);
                    AppPrefs prefs = AppPrefs.INSTANCE;
                    RetryButton("\u0421\u0435\u0440\u0432\u0435\u0440: ".concat(StringUtils.substringAfter(AppPrefs.serverUrl(), "://")), onServerClick, composer, 48);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(976738363);
                    composer.end(false);
                }
                composer.end(true);
                composer.end(false);
            }
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LinkLambda(deviceCode, error, expired, rejection, onRefresh, onServerClick, modifier, changed, (byte) 0);
        }
    }

    public static final void QrCodeStatus(DeviceCode deviceCode, String error, boolean expired, Composer composer, int changed) {
        composer.startRestartGroup(1551090680);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(deviceCode) : composer.changedInstance(deviceCode)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(error) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(expired) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (error != null) {
                composer.startReplaceGroup(-1010580569);
                String errorText = "\u041e\u0448\u0438\u0431\u043a\u0430: ".concat(error);
                TextStyleSet textStyleSet = TextStyles.bodySmall;
                TextComposables.text(errorText, null, ColorPalette.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyleSet, composer, 0, 0, 65530);
                composer.end(false);
            } else if (expired) {
                composer.startReplaceGroup(-1010492808);
                TextStyleSet textStyleSet2 = TextStyles.bodySmall;
                TextComposables.text("\u041a\u043e\u0434 \u0443\u0441\u0442\u0430\u0440\u0435\u043b \u2014 \u0437\u0430\u043f\u0440\u043e\u0441\u0438\u0442\u0435 \u043d\u043e\u0432\u044b\u0439",
                        null, ColorPalette.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyleSet2, composer, 6, 0, 65530);
                composer.end(false);
            } else if (deviceCode != null) {
                composer.startReplaceGroup(244502350);
                LayoutResult columnPolicy = LayoutHelpers.columnPolicy(AutofillUtils.arrangeTop, CrashLogs.alignStart, composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                Modifier materialized = Coroutines.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNode.FACTORY);
                } else {
                    composer.useNode();
                }
                Counter.set(CrashLogs.setMeasurePolicy, composer, columnPolicy);
                Counter.set(CrashLogs.setLocalMap, composer, localMap);
                Integer hashValue = keyHash;
                Counter.set(CrashLogs.setKeyHash, composer, hashValue);
                Counter.applyKeyHash(composer);
                Counter.set(CrashLogs.setModifier, composer, materialized);
                TextStyleSet textStyleSet3 = TextStyles.label;
                TextComposables.text("\u0418\u043b\u0438 \u0432\u0432\u0435\u0434\u0438\u0442\u0435 \u043a\u043e\u0434 \u0432 \u0431\u043e\u0442\u0435",
                        null, ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyleSet3, composer, 6, 0, 65530);
                ComposeUtils.spacer(composer, AnimationUtils.height(modifier, 8.0F));
                String code = deviceCode.code;
                long codeSize = ComposeUtils.sp(24);
                FontWeights fontWeights = FontWeights.bold;
                long letterSpacing = ComposeUtils.sp(4);
                long primaryColor = ColorPalette.textPrimary;
                TextComposables.text(code, Coroutines.paddingHV(PlayerScreens.focusedBackground(modifier, DpHelper.rounded(14.0F), composer, 6), 16.0F, 9.0F), primaryColor, codeSize, null, fontWeights, letterSpacing, null, 0L, 0, false, 1, 0,
                        null, null, composer, 12782592, 3456, 118608);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1009520958);
                TextStyleSet textStyleSet4 = TextStyles.bodySmall;
                TextComposables.text("\u0417\u0430\u043f\u0440\u0430\u0448\u0438\u0432\u0430\u0435\u043c \u043a\u043e\u0434\u2026",
                        null, ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyleSet4, composer, 6, 0, 65530);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new QrStatusLambda(deviceCode, error, expired, changed);
        }
    }

    public static final void TrailerContent(ExoPlayer exoPlayer, String title, TrailerState trailerState, boolean visible, boolean youtubeAvailable, Action onOpenYoutube, Action onBack, Composer composer, int changed) {
        composer.startRestartGroup(-797815460);
        int dirty = changed | (composer.changedInstance(exoPlayer) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(trailerState) ? 256 : 128) | (composer.changedBoolean(visible) ? 2048 : 1024)
                | (composer.changedBoolean(youtubeAvailable) ? 16384 : 8192) | (composer.changedInstance(onOpenYoutube) ? 131072 : 65536) | (composer.changedInstance(onBack) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            SizeMode fillMaxSize = AnimationUtils.fillMaxSize;
            Modifier rootModifier = Coroutines.background(fillMaxSize, ColorUtils.black, PlayerScreens.rectangleShape);
            Alignment boxPolicy = AlignmentUtils.boxMeasurePolicy(CrashLogs.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = Coroutines.materialize(composer, rootModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.FACTORY);
            } else {
                composer.useNode();
            }
            Counter.set(CrashLogs.setMeasurePolicy, composer, boxPolicy);
            Counter.set(CrashLogs.setLocalMap, composer, localMap);
            Integer hashValue = keyHash;
            Counter.set(CrashLogs.setKeyHash, composer, hashValue);
            Counter.applyKeyHash(composer);
            Counter.set(CrashLogs.setModifier, composer, materialized);
            boolean playerChanged = composer.changedInstance(exoPlayer);
            Object viewFactory = composer.rememberedValue();
            if (playerChanged || viewFactory == SentinelConstants.EMPTY) {
                viewFactory = new ActionLambda(exoPlayer, (byte) 12);
                composer.updateRememberedValue(viewFactory);
            }
            ActionHandler2.androidView((Callback) viewFactory, fillMaxSize, null, composer, 48);
            if (trailerState.equals(LoadingState.INSTANCE)) {
                composer.startReplaceGroup(-261444213);
                TrailerLoadingState(title, composer, dirty >> 3 & 0xe);
                composer.end(false);
            } else if (trailerState.equals(PlayingState.INSTANCE)) {
                composer.startReplaceGroup(485230300);
                FadeInSpec enter = TextMeasurerFactory.fadeIn(null, 3);
                FadeOutSpec exit = TextMeasurerFactory.fadeOut(null, 3);
                Align2D center = CrashLogs.contentCenter;
                PlayerScreens.animatedVisibility(visible, ShapeHolder.INSTANCE.align(center), enter, exit, null, AutofillUtils.rememberComposableLambda(-101604035, new TrailerLambda(exoPlayer, title, (byte) 7), composer), composer,
                        0x30d80 | dirty >> 9 & 0xe, 16);
                composer.end(false);
            } else {
                if (!(trailerState instanceof TrailerPlaying)) {
                    composer.startReplaceGroup(-261445363);
                    composer.end(false);
                    Check.unreachable();
                    return;
                }
                composer.startReplaceGroup(-261432291);
                TrailerOpenPanel(((TrailerPlaying) trailerState).message, youtubeAvailable, onOpenYoutube, onBack, composer, dirty >> 9 & 0x1ff0);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TrailerContentLambda(exoPlayer, title, trailerState, visible, youtubeAvailable, onOpenYoutube, onBack, changed);
        }
    }

    public static void logFormatted(String format, Object... args) {
        Dispatchers currentValue = ComposeScreens.current;
        Dispatchers disabledValue = disabled;
        if (currentValue != disabledValue) {
            if (args.length != 0) {
                int length = format.length();
                int initialCapacity = Math.min(32, args.length * 16) + length;
                StringBuilder message = new StringBuilder(initialCapacity);
                int end = format.length();
                int position = 0;
                int argIndex = 0;
                while (position < end) {
                    char currentChar = format.charAt(position);
                    int nextOpen;
                    int nextClose;
                    if ((currentChar != '{' || (nextOpen = position + 1) >= end || format.charAt(nextOpen) != '{')
                            && (currentChar != '}' || (nextClose = position + 1) >= end || format.charAt(nextClose) != '}')) {
                        if (currentChar == '{') {
                            int closingBraceIndex = format.indexOf(125, position + 1);
                            if (closingBraceIndex < 0) {
                                message.append(format, position, end);
                                break;
                            }
                            if (argIndex < args.length) {
                                Objects.toString(args[argIndex]);
                                argIndex++;
                            } else {
                                message.append(format, position, closingBraceIndex + 1);
                            }
                            position = closingBraceIndex + 1;
                            continue;
                        }
                        position++;
                        continue;
                    }
                    // Escaped "{{" or "}}".
                    position += 2;
                }
            }
            if (currentValue != disabledValue) {
                CrashLogs2.record(1);
                return;
            }
        }
    }

    public static boolean deleteRecursively(File directory) {
        boolean success;
        if (directory.isDirectory()) {
            boolean ok = true;
            File[] files = directory.listFiles();
            if (files == null) {
                return false;
            }

            for (File child : files) {
                boolean childSuccess = deleteRecursively(child);
                ok = ok && childSuccess;
            }
            success = ok;
        } else {
            directory.delete();
            success = true;
        }
        return success;
    }

    public static void clearDeviceProtectedCache(Context context, LogSink callback) {
        File cacheDir = Build.VERSION.SDK_INT >= 34
                ? context.createDeviceProtectedStorageContext().getCacheDir()
                : context.createDeviceProtectedStorageContext().getCodeCacheDir();

        boolean success = deleteRecursively(cacheDir);
        if (success) {
            callback.report(14, null);
        } else {
            callback.report(15, null);
        }
    }

    public static final int toAndroidPriority(LogRecord logRecord) {
        Level level = logRecord.getLevel();
        Level INFO = Level.INFO;
        if (level.intValue() > INFO.intValue()) {
            return 5;
        }
        if (logRecord.getLevel().intValue() == INFO.intValue()) {
            return 4;
        }
        return 3;
    }

    public static final float negate(float f2) {
        return f2 * -1.0f;
    }

    public static final String truncateWithEllipsis(int length, String str) {
        if (str.length() <= length) {
            return str.toString();
        }
        String substring = str.subSequence(0, length).toString();
        return substring + "...";
    }

    public static final ParseError instantParseError(String input, String message) {
        return new ParseError(message + " when parsing an Instant from \"" + truncateWithEllipsis(64, input) + '\"', input);
    }

    public static final ParseError expectCharAt(String input, String expected, int index, Callback predicate) {
        char charAt = input.charAt(index);
        if (((Boolean) predicate.invoke(charAt)).booleanValue()) {
            return null;
        }
        return instantParseError(input, "Expected " + expected + ", but got '" + charAt + "' at position " + index);
    }

    public static final int parseTwoDigits(int index, String input) {
        return (input.charAt(index) - '0') * 10 + (input.charAt(index + 1) - '0');
    }

    public static boolean isUpperAsciiLetter(char c) {
        return 'A' <= c && c < '[';
    }

    // Flips the case of every ASCII uppercase letter.
    public static String invertUpperCase(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (isUpperAsciiLetter(str.charAt(i))) {
                char[] charArray = str.toCharArray();
                for (; i < length; i++) {
                    char c = charArray[i];
                    if (isUpperAsciiLetter(c)) {
                        charArray[i] = (char) (c ^ ' ');
                    }
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    // Flips the case of every ASCII lowercase letter.
    public static String invertLowerCase(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt >= 'a' && charAt <= 'z') {
                char[] charArray = str.toCharArray();
                for (; i < length; i++) {
                    char c = charArray[i];
                    if (c >= 'a' && c <= 'z') {
                        charArray[i] = (char) (c ^ ' ');
                    }
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    public static boolean equalsIgnoreAsciiCase(String str, String str2) {
        int length = str.length();
        if (str != str2) {
            if (length == str2.length()) {
                for (int i = 0; i < length; i++) {
                    char charAt1 = str.charAt(i);
                    char charAt2 = str2.charAt(i);
                    if (charAt1 != charAt2) {
                        char letterIndex = (char) ((charAt1 | ' ') - 'a');
                        if (letterIndex >= '\u001a' || letterIndex != (char) ((charAt2 | ' ') - 'a')) {
                            return false;
                        }
                    }
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public static BreakIteratorHolder getCharacterInstance(Locale locale) {
        BreakIteratorHolder holder = BreakIteratorHolder.characterInstance;
        if (holder == null) {
            holder = new BreakIteratorHolder((byte) 0);
            holder.iterator = BreakIterator.getCharacterInstance(locale);
            BreakIteratorHolder.characterInstance = holder;
        }
        return holder;
    }

    public static BreakIteratorHolder getWordInstance(Locale locale) {
        BreakIteratorHolder holder = BreakIteratorHolder.wordInstance;
        if (holder == null) {
            holder = new BreakIteratorHolder((byte) 1);
            holder.iterator = BreakIterator.getWordInstance(locale);
            BreakIteratorHolder.wordInstance = holder;
        }
        return holder;
    }

    public static List readSigningCertificates(Context context) {
        EmptyList emptyList = EmptyList.INSTANCE;
        Object fallback = emptyList;
        Object result;
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            Iterable signers;
            if (Build.VERSION.SDK_INT >= 28) {
                SigningInfo signingInfo = packageManager.getPackageInfo(packageName, 134217728).signingInfo;
                if (signingInfo != null) {
                    Signature[] apkContentsSigners = signingInfo.getApkContentsSigners();
                    if (apkContentsSigners != null) {
                        signers = ArrayUtils.toList(apkContentsSigners);
                    } else {
                        signers = null;
                    }
                    if (signers == null) {
                        signers = emptyList;
                    }
                } else {
                    signers = emptyList;
                }
            } else {
                Signature[] signatures = packageManager.getPackageInfo(packageName, 64).signatures;
                if (signatures != null) {
                    signers = ArrayUtils.toList(signatures);
                } else {
                    signers = null;
                }
                if (signers == null) {
                    signers = emptyList;
                }
            }
            ArrayList keys = new ArrayList<>();
            result = keys;
            for (Signature signature : (Iterable<Signature>) signers) {
                Object publicKey;
                try {
                    CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
                    byte[] certBytes = signature.toByteArray();
                    Certificate certificate = certFactory.generateCertificate(new ByteArrayInputStream(certBytes));
                    publicKey = ((X509Certificate) certificate).getPublicKey();
                } catch (Throwable error) {
                    publicKey = new ResultFailure(error);
                }
                if (publicKey instanceof ResultFailure) {
                    publicKey = null;
                }
                PublicKey key = (PublicKey) publicKey;
                if (key != null) {
                    keys.add(key);
                }
            }
        } catch (Throwable error) {
            result = new ResultFailure(error);
        }
        Throwable failure = Results.exceptionOrNull(result);
        if (failure != null) {
            Log.w("KimixUpdate",
                    "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u0440\u043e\u0447\u0438\u0442\u0430\u0442\u044c \u0441\u0435\u0440\u0442\u0438\u0444\u0438\u043a\u0430\u0442 \u043f\u043e\u0434\u043f\u0438\u0441\u0438 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f",
                    failure);
        }
        return (List) (!(result instanceof ResultFailure) ? result : fallback);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
