/*
 * Jetpack Compose screens for linking a TV to an account by QR code, for a recommendations shelf
 * with a per-card action dialog, and for a trailer player overlay, plus standalone helpers for
 * text, logging, cache deletion, media session tokens and signing keys. DeviceLinkScreen keeps the
 * link state in remembered snapshot states and restarts registration by bumping a counter. It
 * passes the values down through LinkScreen to QrCodeSection, QrCodeStatus, DeviceLimitMessage and
 * DevicesLinkPanel. TrailerContent picks the loading, playing or error view from a TrailerState.
 * Every composable wraps its work in a restart group, emits layout nodes in matched start and end
 * calls, and re-registers itself for recomposition on exit.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.ViewConfiguration;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.profileinstaller.ProfileInstaller;
import androidx.versionedparcelable.ParcelImpl;
import androidx.versionedparcelable.VersionedParcelable;

import app.tv.kimix.data.model.Card;
import app.tv.kimix.data.model.CardCompanion;
import app.tv.kimix.data.model.DeviceCode;
import app.tv.kimix.data.model.DevicesLink;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * A holder of static members only; it is abstract, and none of its members need an instance.
 */
public abstract class ComposeScreens {
    /**
     * Ten shared composable lambdas, each wrapping VariantSwitchLambda with a different selector
     * byte. The first constructor argument is the group key Compose uses to identify the lambda,
     * and false means the lambda is not tracked for recomposition. Changing a key makes Compose
     * treat the lambda as new content.
     */
    public static final ComposableLambdaImpl variant3Lambda = new ComposableLambdaImpl(-1455401925, false, new VariantSwitchLambda((byte) 3));
    public static final ComposableLambdaImpl variant5Lambda = new ComposableLambdaImpl(1310032319, false, new VariantSwitchLambda((byte) 5));
    public static final ComposableLambdaImpl variant0Lambda = new ComposableLambdaImpl(1799947727, false, new VariantSwitchLambda((byte) 0));
    public static final ComposableLambdaImpl variant10Lambda = new ComposableLambdaImpl(670772738, false, new VariantSwitchLambda((byte) 10));
    public static final ComposableLambdaImpl variant11Lambda = new ComposableLambdaImpl(-1513503199, false, new VariantSwitchLambda((byte) 11));
    public static final ComposableLambdaImpl variant1Lambda = new ComposableLambdaImpl(1421275797, false, new VariantSwitchLambda((byte) 1));
    public static final ComposableLambdaImpl variant12Lambda = new ComposableLambdaImpl(880846291, false, new VariantSwitchLambda((byte) 12));
    public static final ComposableLambdaImpl variant17Lambda = new ComposableLambdaImpl(-801897175, false, new VariantSwitchLambda((byte) 17));
    public static final ComposableLambdaImpl variant18Lambda = new ComposableLambdaImpl(-1090169750, false, new VariantSwitchLambda((byte) 18));
    public static final ComposableLambdaImpl variant19Lambda = new ComposableLambdaImpl(-836358030, false, new VariantSwitchLambda((byte) 19));
    /**
     * Identity sentinel for the disabled state. trace compares activeOptions against it with !=
     * rather than equals, so any other object, even an empty one, counts as enabled.
     */
    public static final Object nullOptions = new Object();
    /**
     * Volatile, so a value stored on one thread is seen by trace on another without locking. It
     * starts at the sentinel, which leaves trace inert until a different object is stored.
     */
    public static volatile Object activeOptions = nullOptions;
    /**
     * Index k holds 10^k for k from 0 to 9. 10^9 is the largest power of ten that fits in an int,
     * because 10^10 exceeds 2,147,483,647.
     */
    public static final int[] powersOfTen = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};
    /**
     * Ascending values up to 14 that leave a remainder of 1 or 2 when divided by 3. The next two
     * tables hold the multiples of 3 up to 6 and the non-multiples up to 8.
     */
    public static final int[] nonMultiplesOfThreeTo14 = {1, 2, 4, 5, 7, 8, 10, 11, 13, 14};
    public static final int[] multiplesOfThreeTo6 = {3, 6};
    public static final int[] nonMultiplesOfThreeTo8 = {1, 2, 4, 5, 7, 8};
    /**
     * Constant phase that PosterLane uses when LiteMode is on. A lane driven by it keeps a fixed
     * offset, and no infinite transition is created for it.
     */
    public static final Function0 fixedPhase = () -> 0.0F;


    /**
     * Pads a value below 10 with a leading zero. The zero goes to sb and the value to sb2, so
     * passing the same builder twice writes 7 as "07" and 42 as "42". Values of 100 or more are
     * written in full, for example "123".
     */
    public static final void appendTwoDigits(StringBuilder sb, StringBuilder sb2, int v) {
        if (v < 10) {
            sb.append('0');
        }
        sb2.append(v);
    }

    /**
     * Returns the scaled handwriting slop in pixels. This ViewConfiguration method exists only
     * from API level 34, so a caller on an older device must not reach this line.
     */
    public static float getHandwritingSlop(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHandwritingSlop();
    }

    /**
     * Returns the scaled margin around a handwriting gesture line, in pixels. Like the slop getter
     * above, it exists only from API level 34.
     */
    public static float getHandwritingLineMargin(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHandwritingGestureLineMargin();
    }

    public static VersionedParcelable readSessionToken2(Bundle bundle) {
        // Every step sits in one try block, so any RuntimeException ends in a null result instead
        // of propagating. This covers a ClassCastException when the outer value is not a Bundle,
        // an unreadable inner parcel, and the explicit Invalid parcel error below.
        try {
            Bundle tokenBundle = (Bundle) bundle.getParcelable("android.support.v4.media.session.SESSION_TOKEN2");
            if (tokenBundle != null) {
                // The inner bundle gets this class's loader before it is read, because unparceling
                // ParcelImpl by class name needs a loader that can see those classes.
                tokenBundle.setClassLoader(ComposeScreens.class.getClassLoader());
                Parcelable parcelable = tokenBundle.getParcelable("a");
                // A value under key "a" that is missing or of another type is rejected here.
                // Through the catch below, it also yields null.
                if (!(parcelable instanceof ParcelImpl)) {
                    throw new IllegalArgumentException("Invalid parcel");
                }
                return ((ParcelImpl) parcelable).getVersionedParcel();
            }
        } catch (RuntimeException ignored) {
        }
        // Reached both when the outer bundle has no token entry and when any step above threw.
        return null;
    }

    /**
     * Root of the TV login flow. It holds the device code, error text, expired flag, server
     * rejection, a refresh counter and a server-dialog flag in remembered states. It runs the
     * registration and poster effects, lays out LinkScreen beside the poster wall in one row, and
     * draws the server dialog over them while it is open. callback is handed to
     * RegisterContinuation together with the four result states.
     */
    public static final void DeviceLinkScreen(Function1 callback, Composer composer, int changed) {
        composer.startRestartGroup(-617882565);
        int dirty;
        // Each parameter owns a three-bit slot in changed. For the first parameter, bits 1 to 3
        // read 4 for different, 2 for same and 6 for static; the k-th parameter uses the same
        // values shifted left by 3k, and bit 0 forces execution. The slot is computed here only
        // when the caller left it at zero, meaning unknown.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(callback) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when callback is known to be the same and nothing forces a run:
        // (dirty & 3) == 2 means slot value 2 with bit 0 clear. A skipped body jumps to the group
        // end, so the states below keep their stored values.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Remembered slots are matched by position. The remember blocks in this method must
            // therefore be read in the same order on every run; reordering or inserting one would
            // hand a state the value stored for another.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState deviceCodeState = (MutableState) remembered;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered2);
            }
            MutableState errorState = (MutableState) remembered2;
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                // Expired starts false, while the code, error and rejection start null, meaning
                // nothing has been received yet.
                remembered3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered3);
            }
            MutableState expiredState = (MutableState) remembered3;
            Object remembered4 = composer.rememberedValue();
            if (remembered4 == empty) {
                remembered4 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered4);
            }
            MutableState rejectionState = (MutableState) remembered4;
            Object remembered5 = composer.rememberedValue();
            if (remembered5 == empty) {
                // This counter's only job is to key the registration effect; each increment
                // restarts that effect.
                remembered5 = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(remembered5);
            }
            MutableIntState refreshCounter = (MutableIntState) remembered5;
            Object remembered6 = composer.rememberedValue();
            if (remembered6 == empty) {
                remembered6 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered6);
            }
            MutableState serverDialogState = (MutableState) remembered6;
            // Reading the counter here subscribes this scope to it. When onRefresh or the server
            // dialog bumps it, say from 0 to 1, the key changes, and LaunchedEffect cancels the
            // running registration coroutine and launches a new one.
            Integer refreshKey = refreshCounter.getIntValue();
            // True when the callback slot reads 4 (different), so a new effect block capturing the
            // new callback is stored. LaunchedEffect does not restart for a new block alone: the
            // new block runs only the next time refreshKey changes.
            int callbackChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object registerEffect = composer.rememberedValue();
            if (callbackChanged != 0 || registerEffect == empty) {
                registerEffect = new RegisterContinuation(callback, deviceCodeState, errorState, expiredState, rejectionState, null);
                composer.updateRememberedValue(registerEffect);
            }
            EffectsKt.LaunchedEffect(refreshKey, (Function2) registerEffect, composer, 0);
            Object remembered7 = composer.rememberedValue();
            if (remembered7 == empty) {
                remembered7 = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered7);
            }
            MutableState postersState = (MutableState) remembered7;
            Object postersEffect = composer.rememberedValue();
            if (postersEffect == empty) {
                postersEffect = new StateEffect(postersState, null, (byte) 0);
                composer.updateRememberedValue(postersEffect);
            }
            // Keyed on Unit, so StateEffect, which receives the posters state, is launched once
            // and never restarted while this screen stays composed.
            EffectsKt.LaunchedEffect(kotlin.Unit.INSTANCE, (Function2) postersEffect, composer, 0);
            List posters = (List) postersState.getValue();
            // The same fillMaxSize modifier is reused for the inner row, so the row also spans the
            // whole screen.
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier rootModifier = ComposeInterop.backgroundColor(fillMaxSize, Palette.screenBackground, RectangleShapeKt.getRectangleShape());
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            // Node emission follows a fixed sequence. startReusableNode comes first, then
            // createNode when the composer is inserting for the first time or useNode when
            // reusing. Then come the four updaterSet calls for measure policy, composition locals,
            // key hash and modifier. Each opening must be matched by one endNode in reverse order;
            // this root box closes at the second endNode below.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.updaterSet(setPolicy, composer, rootPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.updaterSet(setLocals, composer, localMap);
            Integer hashValue = keyHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.updaterSet(setHash, composer, hashValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.updaterSet(setModifier, composer, materialized);
            Arrangement.Horizontal arrangeStart = Arrangement.INSTANCE.getStart();
            State deviceCodeValue = deviceCodeState;
            Alignment.Vertical alignCenter = Alignment.Companion.getCenterVertically();
            State errorValue = errorState;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangeStart, alignCenter, composer, 0);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            State expiredValue = expiredState;
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(setPolicy, composer, rowPolicy);
            ComposeInterop.updaterSet(setLocals, composer, rowLocalMap);
            ComposeInterop.updaterSet(setHash, composer, rowKeyHash);
            ComposeInterop.updaterSet(setModifier, composer, rowMaterialized);
            // The state values are read here, inside the row, so a change to any of them
            // recomposes this scope and hands new values to LinkScreen.
            DeviceCode deviceCode = (DeviceCode) deviceCodeValue.getValue();
            String error = (String) errorValue.getValue();
            boolean expired = (Boolean) expiredValue.getValue();
            LoginPollResult.Rejected rejection = (LoginPollResult.Rejected) rejectionState.getValue();
            Object refreshAction = composer.rememberedValue();
            if (refreshAction == empty) {
                // Stored once, so LinkScreen always receives the same lambda instance. Each call
                // adds one to the counter, which restarts registration.
                refreshAction = (Function0) () -> { refreshCounter.setIntValue(refreshCounter.getIntValue() + 1); return kotlin.Unit.INSTANCE; };
                composer.updateRememberedValue(refreshAction);
            }
            Function0 onRefresh = (Function0) refreshAction;
            Object serverAction = composer.rememberedValue();
            if (serverAction == empty) {
                // Only raises the dialog flag; the dialog block below reacts to it on the next
                // recomposition.
                serverAction = (Function0) () -> { serverDialogState.setValue(Boolean.TRUE); return kotlin.Unit.INSTANCE; };
                composer.updateRememberedValue(serverAction);
            }
            // The row is split through two FloatModifierElement values, 0.58 for LinkScreen and
            // 0.42 for the poster wall. The flags 221184 (0x36000) mark the fifth and sixth
            // parameters, the two remembered lambdas, as static (6 << 12 plus 6 << 15).
            LinkScreen(deviceCode, error, expired, rejection, onRefresh, (Function0) serverAction, SizeKt.fillMaxHeight(new FloatModifierElement(0.58F, true), 1.0F), composer, 221184);
            Modifier postersModifier = SizeKt.fillMaxHeight(new FloatModifierElement(0.42F, true), 1.0F);
            // The four corners are set separately: 28 at top-start, 14 at top-end and 16 at both
            // bottom corners, each written as a fraction times 100.
            CornerSize topStartCorner = CornerSizeKt.CornerSize(0.28F * 100);
            CornerSize topEndCorner = CornerSizeKt.CornerSize(0.14F * 100);
            CornerSize bottomEndCorner = CornerSizeKt.CornerSize(0.16F * 100);
            CornerSize bottomStartCorner = CornerSizeKt.CornerSize(0.16F * 100);
            // laneCount 0 and spacing 0 have no effect here: EmptyPlaceholderList overwrites
            // spacing with 18 and records a lane count of 3 for its restart.
            EmptyPlaceholderList(posters, ClipKt.clip(postersModifier, new RoundedCornerShape(topStartCorner, topEndCorner, bottomEndCorner, bottomStartCorner)), 0, 0.0F, composer, 0);
            // Closes the row, then the root box, matching the two openings above.
            composer.endNode();
            composer.endNode();
            // The dialog is emitted after the root box closes, outside the row. Each branch opens
            // a replace group with its own key, so showing or hiding the dialog replaces only that
            // group and leaves the groups after it aligned.
            if ((Boolean) serverDialogState.getValue()) {
                composer.startReplaceGroup(893560371);
                Object confirmAction = composer.rememberedValue();
                if (confirmAction == empty) {
                    // The value the dialog passes in is ignored. The lambda closes the dialog and
                    // bumps the counter, so registration starts over.
                    confirmAction = (Function1) url -> {
                        serverDialogState.setValue(Boolean.FALSE);
                        refreshCounter.setIntValue(refreshCounter.getIntValue() + 1);
                        return kotlin.Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(confirmAction);
                }
                Function1 onConfirm = (Function1) confirmAction;
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == empty) {
                    dismissAction = (Function0) () -> { serverDialogState.setValue(Boolean.FALSE); return kotlin.Unit.INSTANCE; };
                    composer.updateRememberedValue(dismissAction);
                }
                // 54 marks both arguments as static: 6 for the first slot plus 6 << 3 = 48 for the
                // second.
                ScreenParts.serverDialog(onConfirm, (Function0) dismissAction, composer, 54);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(893887111);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the group read some state. The stored lambda
        // reruns this function with the same arguments and with bit 0 set through
        // updateChangedFlags, which forces execution on recomposition.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { DeviceLinkScreen(callback, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Shows a 180 QR image on the left and, on the right, a text column with an instruction line
     * and a countdown for how long the link stays valid. DeviceLimitMessage draws it only while it
     * has a devices link and secondsLeft is above zero.
     */
    public static final void DevicesLinkPanel(DevicesLink devicesLink, long secondsLeft, Composer composer, int changed) {
        composer.startRestartGroup(1562142801);
        // Both slots are always compared here, even when the caller already filled them; the
        // caller's other bits are kept by the OR.
        int dirty = changed | (composer.changed(devicesLink) ? 4 : 2) | (composer.changed(secondsLeft) ? 32 : 16);
        // 0x13 covers bit 0 and the low bit of each of the two slots. The body is skipped only
        // when the masked value is 18, meaning both arguments are the same and nothing forces a
        // run.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeInterop.spacedByDp(28.0F), Alignment.Companion.getTop(), composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.updaterSet(setPolicy, composer, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.updaterSet(setLocals, composer, localMap);
            Integer hashValue = keyHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.updaterSet(setHash, composer, hashValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.updaterSet(setModifier, composer, materialized);
            // The box is 180 in size with an opaque white background; the packed color value
            // carries ARGB 0xFFFFFFFF in its upper 32 bits. It has corner radius 18, and padding
            // applied after the background insets the image by 10 inside the white area.
            Modifier qrModifier = ComposeInterop.paddingAllDp(ComposeInterop.backgroundColor(ComposeInterop.sizeDp(modifier, 180.0F), 0xFFFFFFFF00000000L, ComposeInterop.roundedCornerShapeDp(18.0F)), 10.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int qrKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap qrLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier qrMaterialized = ComposedModifierKt.materializeModifier(composer, qrModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(setPolicy, composer, boxPolicy);
            ComposeInterop.updaterSet(setLocals, composer, qrLocalMap);
            ComposeInterop.updaterSet(setHash, composer, qrKeyHash);
            ComposeInterop.updaterSet(setModifier, composer, qrMaterialized);
            // 432 marks the description and modifier arguments as static (48 + 384). The image
            // fills the padded white box.
            ScreenParts.remoteImage(devicesLink.qrUrl,
                    "QR-\u043a\u043e\u0434 \u0441\u043f\u0438\u0441\u043a\u0430 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432",
                    SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, 0.0F, composer, 432, 2040);
            composer.endNode();
            FloatModifierElement weight = new FloatModifierElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int textKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(setPolicy, composer, columnPolicy);
            ComposeInterop.updaterSet(setLocals, composer, textLocalMap);
            ComposeInterop.updaterSet(setHash, composer, textKeyHash);
            ComposeInterop.updaterSet(setModifier, composer, textMaterialized);
            TextStyle body = TextStyles.body;
            long secondaryColor = Palette.textSecondary;
            ComposeInterop.text("\u041d\u0430\u0432\u0435\u0434\u0438\u0442\u0435 \u043a\u0430\u043c\u0435\u0440\u0443 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430 \u2014 \u043e\u0442\u043a\u0440\u043e\u0435\u0442\u0441\u044f \u0441\u043f\u0438\u0441\u043e\u043a \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432 \u0432 \u043b\u0438\u0447\u043d\u043e\u043c \u043a\u0430\u0431\u0438\u043d\u0435\u0442\u0435.",
                    null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 6, 0, 65530);
            SpacerKt.Spacer(ComposeInterop.heightDp(modifier, 10.0F), composer, 0);
            // Formats secondsLeft as whole minutes and zero-padded seconds. For example, 125 gives
            // 2 and "05", shown as 2:05, and 59 gives 0:59. Arrays.copyOf only wraps the single
            // argument for String.format.
            ComposeInterop.text("\u0421\u0441\u044b\u043b\u043a\u0430 \u0434\u0435\u0439\u0441\u0442\u0432\u0443\u0435\u0442 \u0435\u0449\u0451 "
                    + secondsLeft / 60L + ":" + String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(secondsLeft % 60L)}, 1)),
                    null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.bodySmall, composer, 0, 0, 65530);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { DevicesLinkPanel(devicesLink, secondsLeft, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Error overlay for a trailer that cannot play. It is a dimmed full-screen column with a
     * heading, the error message and a row of buttons; an extra YouTube button comes before Back
     * when youtubeAvailable is true. Focus is requested once, on the first button.
     */
    public static final void TrailerOpenPanel(String message, boolean youtubeAvailable, Function0 onOpenYoutube, Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(-114740806);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each guarded block fills its slot only when the caller left it at zero; the four slots
        // sit at shifts 0, 3, 6 and 9.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(youtubeAvailable) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onOpenYoutube) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onBack) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 plus the low bit of each of the four slots. 1170 (0x492) means all
        // four are the same and nothing forces a run.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The focus requester comes from the slot if one is stored; on first composition,
            // ScreenParts.newFocusRequester supplies it. The requester is attached to exactly one
            // button below, so the focus effect has a single target.
            FocusRequester focusController = (FocusRequester) (remembered == empty ? ScreenParts.newFocusRequester(composer) : remembered);
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == empty) {
                // RequestFocusEffect is launched once under the Unit key. Effects run after
                // composition is applied, by which time the requester is attached to a button.
                focusEffect = new RequestFocusEffect(focusController, null, (byte) 2);
                composer.updateRememberedValue(focusEffect);
            }
            EffectsKt.LaunchedEffect(kotlin.Unit.INSTANCE, (Function2) focusEffect, composer, 0);
            // Full-screen opaque black, passed through colorWithAlpha with 0.85, laid over the
            // video view.
            Modifier rootModifier = ComposeInterop.backgroundColor(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ComposeInterop.colorWithAlpha(0xFF00000000000000L, 0.85F), RectangleShapeKt.getRectangleShape());
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.updaterSet(setPolicy, composer, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.updaterSet(setLocals, composer, localMap);
            Integer hashValue = keyHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.updaterSet(setHash, composer, hashValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.updaterSet(setModifier, composer, materialized);
            long titleSize = TextUnitKt.getSp(20);
            FontWeight bold = FontWeight.Companion.getBold();
            ComposeInterop.text("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0442\u043a\u0440\u044b\u0442\u044c \u0442\u0440\u0435\u0439\u043b\u0435\u0440",
                    null, Palette.textPrimary, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            Modifier.Companion modifier = Modifier.Companion;
            SpacerKt.Spacer(ComposeInterop.heightDp(modifier, 8.0F), composer, 0);
            long messageSize = TextUnitKt.getSp(14);
            long secondaryColor = Palette.textSecondary;
            // dirty & 0xe forwards the message slot unchanged, and 0xc30 marks the modifier (6 <<
            // 3) and font size (6 << 9) as static.
            ComposeInterop.text(message, ComposeInterop.paddingHVDp(ComposeInterop.widthInMaxDp(modifier, 520.0F), 40.0F, 0.0F), secondaryColor, messageSize, null, null, null, 0L, null, 3, 0L, 0, false, 0, 0,
                    null, null, composer, dirty & 0xe | 0xc30, 0, 130544);
            SpacerKt.Spacer(ComposeInterop.heightDp(modifier, 20.0F), composer, 0);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeInterop.spacedByDp(12.0F), Alignment.Companion.getCenterVertically(), composer, 6);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(setPolicy, composer, rowPolicy);
            ComposeInterop.updaterSet(setLocals, composer, rowLocalMap);
            ComposeInterop.updaterSet(setHash, composer, rowKeyHash);
            ComposeInterop.updaterSet(setModifier, composer, rowMaterialized);
            // Exactly one button receives the focus requester: the YouTube button when it is
            // available, otherwise Back.
            if (youtubeAvailable) {
                composer.startReplaceGroup(777704897);
                // dirty >> 3 & 0x70 moves the onOpenYoutube slot from shift 6 to ActionButton's
                // second slot at shift 3. | 6 marks the literal label static, and defaults 0 means
                // the given modifier is used.
                ActionButton("\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u0432 YouTube", onOpenYoutube, FocusRequesterModifierKt.focusRequester(modifier, focusController), composer, dirty >> 3 & 0x70 | 6,
                        0);
                // Back gets null here with defaults 4, so ActionButton substitutes
                // Modifier.Companion. dirty >> 6 & 0x70 carries the onBack slot from shift 9 to
                // shift 3.
                ActionButton("\u041d\u0430\u0437\u0430\u0434", onBack, null, composer, dirty >> 6 & 0x70 | 6, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(777868515);
                ActionButton("\u041d\u0430\u0437\u0430\u0434", onBack, FocusRequesterModifierKt.focusRequester(modifier, focusController), composer, dirty >> 6 & 0x70 | 6, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { TrailerOpenPanel(message, youtubeAvailable, onOpenYoutube, onBack, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Centered column with the trailer title, when it has any non-whitespace text, above a fixed
     * loading line.
     */
    public static final void TrailerLoadingState(String title, Composer composer, int changed) {
        composer.startRestartGroup(-631228898);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer hashValue = keyHash;
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // A blank or whitespace-only title draws nothing but still opens an empty replace
            // group under another key, so the hint text below keeps its slot position.
            if (!StringsKt.isBlank(title)) {
                composer.startReplaceGroup(-426663832);
                long titleSize = TextUnitKt.getSp(24);
                FontWeight bold = FontWeight.Companion.getBold();
                // 0x30c00 marks font size (6 << 9) and font weight (6 << 15) as static, alongside
                // the forwarded title slot.
                ComposeInterop.text(title, null, Palette.textPrimary, titleSize, null, bold, null, 0L, null, 3, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x30c00,
                        0, 130514);
                SpacerKt.Spacer(ComposeInterop.heightDp(Modifier.Companion, 10.0F), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-426492774);
                composer.endReplaceGroup();
            }
            long hintSize = TextUnitKt.getSp(15);
            ComposeInterop.text("\u0417\u0430\u0433\u0440\u0443\u0436\u0430\u0435\u043c \u0442\u0440\u0435\u0439\u043b\u0435\u0440\u2026",
                    null, Palette.textSecondary, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { TrailerLoadingState(title, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Outlined button using the palette's container, text and outline colors with no modifier.
     * LinkScreen uses it for the refresh button and the server button.
     */
    public static final void RetryButton(String label, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1132900204);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Fills the onClick slot only if the caller left it at zero. LinkScreen passes 48 (6 <<
        // 3), which marks onClick static, so changedInstance is not consulted for it.
        int dirtyWithClick = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty;
        if (composer.shouldExecute((dirtyWithClick & 0x13) != 18, dirtyWithClick & 1)) {
            long container = Palette.buttonContainer;
            long content = Palette.textPrimary;
            ScreenParts.outlinedButton(label, onClick, null, container, content, Palette.buttonOutline,
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { RetryButton(label, onClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * The same outlined button as RetryButton but with a modifier, which TrailerOpenPanel uses to
     * attach the focus requester. Bit 4 of defaults means the caller omitted the modifier.
     */
    public static final void ActionButton(String label, Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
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
        // With the default bit set, the modifier slot is marked static (0x180). The argument, null
        // from TrailerOpenPanel, is replaced by Modifier.Companion inside the body.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // 0x93 covers bit 0 and the low bits of the label, onClick and modifier slots. 146 (0x92)
        // means all three are the same.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
            long container = Palette.buttonContainer;
            long content = Palette.textPrimary;
            ScreenParts.outlinedButton(label, onClick, currentModifier, container, content, Palette.buttonOutline,
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The captured modifier is the resolved one, and defaults is passed again, so a
            // restart with the default bit set still resolves to Modifier.Companion.
            Modifier finalModifier = currentModifier;
            scope.updateScope((c, i) -> { ActionButton(label, onClick, finalModifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * One vertical column of posters that moves without end. The list is laid out twice in a
     * column of twice its height, and a graphics layer offsets it by a phase from 0 to 1 animated
     * over animationDuration milliseconds. OffsetSwipeAction receives reversed, the phase
     * function, the lane height and the stagger in pixels.
     */
    public static final void PosterLane(List posters, boolean reversed, int animationDuration, int laneIndex, float posterWidth, float spacing, Composer composer, int changed) {
        // The four node setters are fetched once, before the group, and reused for the column and
        // for every poster box.
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        composer.startRestartGroup(-1481391937);
        // All six slots, at shifts 0 to 15, are always compared here, whatever the caller set.
        int dirty = changed | (composer.changed(posters) ? 4 : 2) | (composer.changed(reversed) ? 32 : 16) | (composer.changed(animationDuration) ? 256 : 128) | (composer.changed(laneIndex) ? 2048 : 1024)
                | (composer.changed(posterWidth) ? 16384 : 8192) | (composer.changed(spacing) ? 131072 : 65536);
        // 0x12493 is bit 0 plus the low bit of each of the six slots. 74898 (0x12492) means all
        // six are the same.
        if (composer.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            // Posters use a 2:3 width-to-height ratio. For example, posterWidth 120 and spacing 18
            // give a height of 180 and a row pitch of 198, and five posters give a lane 990 high,
            // all in dp.
            float posterHeight = 1.5F * posterWidth;
            float rowHeight = posterHeight + spacing;
            float laneHeight = posters.size() * rowHeight;
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            float laneHeightPx = ComposeInterop.dpToPx(density, laneHeight);
            // Each lane is shifted by 37 percent of one row pitch per index. For example,
            // laneIndex 2 with a 198 pitch gives 198 × 0.37 × 2 = 146.52 dp, which is then
            // converted to pixels with the current density.
            float offsetPx = ComposeInterop.dpToPx(density, rowHeight * 0.37F * laneIndex);
            boolean reducedMotion = LiteMode.isEnabled();
            Object empty = Composer.Companion.getEmpty();
            Function0 phase;
            // Under LiteMode, an empty replace group takes the place of the animation group, so
            // switching modes swaps one group and leaves the following groups aligned.
            if (reducedMotion) {
                composer.startReplaceGroup(-1983451094);
                composer.endReplaceGroup();
                phase = ComposeScreens.fixedPhase;
            } else {
                composer.startReplaceGroup(-1983450532);
                // Infinite transition from 0 to 1 with a linear tween of animationDuration
                // milliseconds, restarting from 0 after each pass, so the phase wraps instead of
                // reversing.
                State phaseAnimation = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("posterLane", composer, 6, 0), 0.0F, 1.0F, ComposeInterop.infiniteRepeatableRestart(AnimationSpecKt.tween(animationDuration, 0, EasingKt.getLinearEasing())), "posterPhase", composer, 0, 0);
                boolean phaseChanged = composer.changed(phaseAnimation);
                Object remembered = composer.rememberedValue();
                if (phaseChanged || remembered == empty) {
                    // A method reference is stored instead of the current value. This scope never
                    // reads the animated State, so animation frames do not recompose PosterLane;
                    // the read happens only when OffsetSwipeAction invokes the function.
                    remembered = (Function0) phaseAnimation::getValue;
                    composer.updateRememberedValue(remembered);
                }
                phase = (Function0) remembered;
                composer.endReplaceGroup();
            }
            Arrangement.HorizontalOrVertical arrangement = ComposeInterop.spacedByDp(spacing);
            Modifier.Companion modifier = Modifier.Companion;
            float doubledHeight;
            // The height is fixed at twice laneHeight to hold both copies of the list. A required
            // height ignores the parent's constraints, so the second copy is not squeezed.
            Modifier laneModifier = ComposeInterop.requiredHeightDp(ComposeInterop.widthDp(modifier, posterWidth), doubledHeight = laneHeight * 2.0F);
            // (dirty & 0x70) == 32 means the reversed slot reads different.
            boolean reversedChanged = (dirty & 0x70) == 32;
            // The layer block is rebuilt when the phase function, the direction, the lane height
            // in pixels or the stagger offset changes. Otherwise the same instance is kept, so
            // graphicsLayer sees an unchanged block.
            boolean invalid = composer.changed(phase) | reversedChanged | composer.changed(laneHeightPx) | composer.changed(offsetPx);
            Object offsetBlock = composer.rememberedValue();
            if (invalid || offsetBlock == empty) {
                offsetBlock = new OffsetSwipeAction(reversed, phase, laneHeightPx, offsetPx);
                composer.updateRememberedValue(offsetBlock);
            }
            // The offset lives on the column's graphics layer, so moving the posters changes only
            // the layer transform and needs no relayout of the children.
            Modifier scrolledModifier = GraphicsLayerModifierKt.graphicsLayer(laneModifier, (Function1) offsetBlock);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrolledModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(setPolicy, composer, columnPolicy);
            ComposeInterop.updaterSet(setLocals, composer, localMap);
            ComposeInterop.updaterSet(setHash, composer, keyHash);
            ComposeInterop.updaterSet(setModifier, composer, materialized);
            composer.startReplaceGroup(-1101788379);
            // The lane is rendered twice so that the scroll can wrap around seamlessly.
            for (int copy = 0; copy < 2; copy++) {
                composer.startReplaceGroup(-1101787459);
                // The raw list is cast to PosterItem element by element in this loop, so an
                // element of another type fails here with ClassCastException.
                for (PosterItem poster : (List<PosterItem>) posters) {
                    // Each poster box is posterWidth wide and 1.5 times that high, clipped to
                    // corner radius 14, with the poster background color behind the image.
                    Modifier posterModifier = ComposeInterop.backgroundColor(ClipKt.clip(ComposeInterop.heightDp(ComposeInterop.widthDp(modifier, posterWidth), posterHeight), ComposeInterop.roundedCornerShapeDp(14.0F)), Palette.posterBackground, RectangleShapeKt.getRectangleShape());
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int posterKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap posterLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier posterMaterialized = ComposedModifierKt.materializeModifier(composer, posterModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeInterop.updaterSet(setPolicy, composer, boxPolicy);
                    ComposeInterop.updaterSet(setLocals, composer, posterLocalMap);
                    ComposeInterop.updaterSet(setHash, composer, posterKeyHash);
                    ComposeInterop.updaterSet(setModifier, composer, posterMaterialized);
                    String imageUrl = poster.imageUrl;
                    // The loader is fetched for each poster from the current context;
                    // SingletonImageLoader.get returns the same app-wide loader each time.
                    ImageLoader loader = SingletonImageLoader.get((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                    String title = poster.title;
                    // 432 (48 + 384) marks the second and third arguments as static.
                    ScreenParts.posterImage(imageUrl, null, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), loader, null, title, composer, 432, 16);
                    composer.endNode();
                }
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { PosterLane(posters, reversed, animationDuration, laneIndex, posterWidth, spacing, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Poster wall on the right of the link screen. With posters, it remembers a wall content
     * lambda from ScreenEffectsKt.posterWallContent and hosts it in a BoxWithConstraints inside a
     * focus group. With no posters, it emits nothing.
     */
    public static final void EmptyPlaceholderList(List posters, Modifier modifier, int laneCount, float spacing, Composer composer, int changed) {
        composer.startRestartGroup(-990598767);
        // 0xd80 sets the laneCount slot (0x180) and the spacing slot (0xc00) to static, so only
        // posters and modifier decide whether the body is skipped.
        int dirty = (composer.changed(posters) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | 0xd80;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // An empty list returns early. The group is closed here, a restart with laneCount 3
            // and spacing 18 is registered, and nothing is emitted. The early exit must close the
            // restart group itself, because the shared endRestartGroup at the bottom is not
            // reached.
            boolean empty = posters.isEmpty();
            // The spacing argument is ignored; 18 is used both for the wall and for the restart.
            spacing = 18.0F;
            if (empty) {
                ScopeUpdateScope emptyScope = composer.endRestartGroup();
                if (emptyScope != null) {
                    emptyScope.updateScope((c, i) -> { EmptyPlaceholderList(posters, modifier, 3, 18.0F, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; });
                    return;
                }
                return;
            }
            // The wall's content is itself a composable lambda: it is remembered per poster list, and passed as it is
            // (wrapped in a second composable lambda it failed its arity cast).
            boolean postersChanged = composer.changed(posters);
            // posters is compared twice in one run: once in the dirty mask and once here. This
            // second check decides only whether the stored wall lambda is rebuilt.
            Object wall = composer.rememberedValue();
            if (postersChanged || wall == Composer.Companion.getEmpty()) {
                wall = ScreenEffectsKt.posterWallContent(18.0F, posters);
                composer.updateRememberedValue(wall);
            }
            // focusGroup makes the whole wall a single focus group for focus traversal.
            BoxWithConstraintsKt.BoxWithConstraints(FocusableKt.focusGroup(modifier), null, false, (Function3) wall, composer, 3072, 6);
            // Recorded so that the restart lambda below passes 3 rather than the original
            // argument.
            laneCount = 3;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            int finalLaneCount = laneCount;
            float finalSpacing = spacing;
            scope.updateScope((c, i) -> { EmptyPlaceholderList(posters, modifier, finalLaneCount, finalSpacing, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Bottom bar over the trailer with the title, an elapsed and total time label, and a thin
     * progress track. It is fed by position and duration states that are seeded from the player on
     * first composition and handed to ProgressLambda.
     */
    public static final void TrailerPlayerBar(ExoPlayer exoPlayer, String title, Composer composer, int changed) {
        composer.startRestartGroup(-217439136);
        int dirty = changed | (composer.changedInstance(exoPlayer) ? 4 : 2) | (composer.changed(title) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The states are seeded from the player only when their slots are empty. A different
            // exoPlayer passed later keeps the stored states; only the effect below is rebuilt for
            // the new player.
            if (remembered == empty) {
                long currentPosition = exoPlayer.getCurrentPosition();
                remembered = SnapshotLongStateKt.mutableLongStateOf(currentPosition);
                composer.updateRememberedValue(remembered);
            }
            MutableLongState positionState = (MutableLongState) remembered;
            Object rememberedDuration = composer.rememberedValue();
            if (rememberedDuration == empty) {
                long duration = exoPlayer.getDuration();
                MutableLongState durationHolder = SnapshotLongStateKt.mutableLongStateOf(duration);
                composer.updateRememberedValue(durationHolder);
                rememberedDuration = durationHolder;
            }
            MutableLongState durationState = (MutableLongState) rememberedDuration;
            // The effect is keyed on exoPlayer, so a new player instance cancels the old coroutine
            // and starts one with the new player and the same two states.
            boolean playerChanged = composer.changedInstance(exoPlayer);
            Object progressEffect = composer.rememberedValue();
            if (playerChanged || progressEffect == empty) {
                ProgressLambda effect = new ProgressLambda(exoPlayer, positionState, durationState, null, (byte) 11);
                composer.updateRememberedValue(effect);
                progressEffect = effect;
            }
            EffectsKt.LaunchedEffect(exoPlayer, (Function2) progressEffect, composer, 0);
            int hasDuration;
            // -9223372036854775807 is Long.MIN_VALUE + 1, the Media3 C.TIME_UNSET value reported
            // while the duration is unknown. That value, and a zero or negative duration, hide the
            // time label and leave progress at 0, which also prevents dividing by zero.
            if (durationState.getLongValue() != -9223372036854775807L && durationState.getLongValue() > 0L) {
                hasDuration = 1;
            } else {
                hasDuration = 0;
            }
            float progress = 0.0F;
            if (hasDuration != 0) {
                // For example, a position of 30,000 ms out of 120,000 gives 0.25. A position
                // reported past the end is capped at 1, and a negative one is raised to 0.
                progress = RangesKt.coerceIn((float) positionState.getLongValue() / durationState.getLongValue(), 0.0F, 1.0F);
            }
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            // Vertical gradient from fully transparent (0) at the top to black with alpha 0.8 at
            // the bottom.
            long[] gradientColors = new long[2];
            long transparent = 0L;
            gradientColors[0] = transparent;
            long dimmed = ComposeInterop.colorWithAlpha(0xFF00000000000000L, 0.8F);
            gradientColors[1] = dimmed;
            Modifier barModifier = ComposeInterop.paddingHVDp(BackgroundKt.background(fullWidth, ComposeInterop.verticalGradientBrush(gradientColors), RectangleShapeKt.getRectangleShape(), 1.0F), 48.0F, 32.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, barModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.updaterSet(setPolicy, composer, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.updaterSet(setLocals, composer, localMap);
            Integer hashValue = keyHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.updaterSet(setHash, composer, hashValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.updaterSet(setModifier, composer, materialized);
            Alignment.Vertical alignBottom = Alignment.Companion.getBottom();
            // The row aligns its children to the bottom; 48 marks the alignment argument as
            // static.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignBottom, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(setPolicy, composer, rowPolicy);
            ComposeInterop.updaterSet(setLocals, composer, rowLocalMap);
            ComposeInterop.updaterSet(setHash, composer, rowKeyHash);
            ComposeInterop.updaterSet(setModifier, composer, rowMaterialized);
            // A blank title leaves only the base label; otherwise the title is appended after a
            // separator.
            String text = !StringsKt.isBlank(title) ? "\u0422\u0440\u0435\u0439\u043b\u0435\u0440 \u00b7 ".concat(title)
                    : "\u0422\u0440\u0435\u0439\u043b\u0435\u0440";
            long headingSize = TextUnitKt.getSp(18);
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            long primaryColor = Palette.textPrimary;
            ComposeInterop.text(text, new FloatModifierElement(1.0F, true), primaryColor, headingSize, null, semiBold, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120,
                    120784);
            if (hasDuration != 0) {
                composer.startReplaceGroup(-1393948802);
                // Both values are player times in milliseconds, formatted by
                // ScreenParts.formatTime.
                String timeText = ScreenParts.formatTime(positionState.getLongValue()) + " / " + ScreenParts.formatTime(durationState.getLongValue());
                long timeSize = TextUnitKt.getSp(14);
                ComposeInterop.text(timeText, null, Palette.textSecondary, timeSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1393833048);
                composer.endReplaceGroup();
            }
            composer.endNode();
            SpacerKt.Spacer(ComposeInterop.heightDp(modifier, 12.0F), composer, 0);
            // The track is full width and 4 high, clipped to radius 2, in the track color. The
            // inner box fills the fraction progress of that width in the accent color, so 0.25
            // covers a quarter of the track.
            Modifier trackShape = ClipKt.clip(ComposeInterop.heightDp(SizeKt.fillMaxWidth(modifier, 1.0F), 4.0F), ComposeInterop.roundedCornerShapeDp(2.0F));
            long trackColor = Palette.progressTrack;
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier trackModifier = ComposeInterop.backgroundColor(trackShape, trackColor, shape);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int trackKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap trackLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier trackMaterialized = ComposedModifierKt.materializeModifier(composer, trackModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(setPolicy, composer, boxPolicy);
            ComposeInterop.updaterSet(setLocals, composer, trackLocalMap);
            ComposeInterop.updaterSet(setHash, composer, trackKeyHash);
            ComposeInterop.updaterSet(setModifier, composer, trackMaterialized);
            BoxKt.Box(ComposeInterop.backgroundColor(ComposeInterop.heightDp(SizeKt.fillMaxWidth(modifier, progress), 4.0F), Palette.accent, shape), composer, 0);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { TrailerPlayerBar(exoPlayer, title, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * A 210 white box with 12 padding that shows the login QR image for the current device code,
     * or a one-character placeholder while the code is still null.
     */
    public static final void QrCodeSection(DeviceCode deviceCode, Composer composer, int changed) {
        composer.startRestartGroup(1266427148);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of changed chooses the comparison: when clear, the equals-based changed is
            // used; when set, identity through changedInstance is used.
            dirty = changed | (((changed & 8) == 0 ? composer.changed(deviceCode) : composer.changedInstance(deviceCode)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier qrModifier = ComposeInterop.paddingAllDp(ComposeInterop.backgroundColor(ComposeInterop.sizeDp(Modifier.Companion, 210.0F), 0xFFFFFFFF00000000L, ComposeInterop.roundedCornerShapeDp(18.0F)), 12.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, qrModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer hashValue = keyHash;
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            kotlin.Unit rendered;
            // The null and non-null branches use adjacent group keys. The Unit result only records
            // whether an image was emitted, and it drives the second choice below.
            if (deviceCode == null) {
                composer.startReplaceGroup(2121850058);
                composer.endReplaceGroup();
                rendered = null;
            } else {
                composer.startReplaceGroup(2121850059);
                ApiClient client = AuthApi.INSTANCE;
                String code = deviceCode.code;
                // The image URL is the server path /api/auth/device/<code>/qr resolved by
                // AuthApi.INSTANCE, so the image changes whenever a new code arrives.
                ScreenParts.remoteImage(client.resolveUrl("/api/auth/device/" + code + "/qr"),
                        "QR-\u043a\u043e\u0434 \u0434\u043b\u044f \u0432\u0445\u043e\u0434\u0430", SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, 0.0F, composer,
                        432, 2040);
                composer.endReplaceGroup();
                rendered = kotlin.Unit.INSTANCE;
            }
            // The group opened in either branch is closed by the shared endReplaceGroup after the
            // if. An early exit placed between them would leave that group open.
            if (rendered == null) {
                composer.startReplaceGroup(-1039925226);
                ComposeInterop.text("\u2026", null, 0xFF00000000000000L, TextUnitKt.getSp(28), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0,
                        131058);
            } else {
                composer.startReplaceGroup(-1039932015);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { QrCodeSection(deviceCode, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Grid of recommendation cards: passes the state's feed and the three callbacks straight to
     * ScreenParts.cardGrid.
     */
    public static final void RecommendationsContent(RecommendationsState state, Function1 onCardClick, Function1 onCardMenu, Function0 onLoadMore, Composer composer, int changed) {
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
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ScreenParts.cardGrid(state.feed, onCardClick, onCardMenu, onLoadMore, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { RecommendationsContent(state, onCardClick, onCardMenu, onLoadMore, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Full-size box holding ScreenParts.cardRows for the given rows, with the click and menu
     * callbacks passed through unchanged.
     */
    public static final void HistoryList(List items, Function1 onCardClick, Function1 onCardMenu, Composer composer, int changed) {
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
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ArrayList cards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                cards.add(((SectionItem) iterator.next()).cards);
            }
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer hashValue = keyHash;
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            ScreenParts.cardRows(items, onCardClick, onCardMenu, null, composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart goes through DispatchFunction, which receives the same arguments, the
            // original changed value and selector byte 8.
            scope.updateScope(new DispatchFunction(items, onCardClick, onCardMenu, changed, (byte) 8));
        }
    }

    /**
     * Shelf screen. It resolves the ShelfState view model, collects its state, and reloads when
     * the login state changes. It then shows a loading indicator, an error, an empty message,
     * history rows or the recommendation grid. A card whose menu was opened gets an actions
     * dialog, and provider is composed with the sheet state that the dialog's first action fills.
     */
    public static final void RecommendationsScreen(Function1 onCardClick, Function3 provider, ShelfState viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-352936594);
        // 0x80 sets the viewModel slot (shift 6) to 2, meaning same, so the defaulted parameter
        // never counts as a change.
        int dirty = changed | (composer.changedInstance(onCardClick) ? 4 : 2) | (composer.changedInstance(provider) ? 32 : 16) | 0x80;
        ShelfState shelf;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            int resolvedDirty;
            // Bit 0 set with valid defaults means a restart, so the view model captured in the
            // restart lambda is kept. Otherwise the default is resolved from
            // LocalViewModelStoreOwner, which throws if no owner is provided.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // 0x380 clears the viewModel slot, so later shifts of resolvedDirty forward only
                // the callback slots.
                resolvedDirty = dirty & ~0x380;
                shelf = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Owners that supply default creation extras pass them to the view model factory;
                // other owners get the empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                shelf = (ShelfState) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ShelfState.class), owner, null, null, extras, composer, 0, 0);
                resolvedDirty = dirty & ~0x380;
            }
            composer.endDefaults();
            // collectAsState subscribes this scope to the view model's state flow, so every
            // state.getValue call below sees the latest emission.
            State state = SnapshotStateKt.collectAsState(shelf.state, null, composer, 0, 1);
            Boolean enabled = AppConstants.isLoggedIn();
            boolean shelfChanged = composer.changedInstance(shelf);
            Object loadEffect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            Function0 extraAction = null;
            if (shelfChanged || loadEffect == empty) {
                loadEffect = new ShelfLoadEffect(shelf, null, (byte) 5);
                composer.updateRememberedValue(loadEffect);
            }
            // Keyed on the logged-in flag, so logging in or out cancels the running
            // ShelfLoadEffect and starts it again. The effect object itself is rebuilt only when
            // the view model instance changes.
            EffectsKt.LaunchedEffect(enabled, (Function2) loadEffect, composer, 0);
            Object rememberedCard = composer.rememberedValue();
            if (rememberedCard == empty) {
                // Card whose menu was opened. A non-null value shows the actions dialog below, and
                // dismissing the dialog sets it back to null.
                rememberedCard = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedCard);
            }
            MutableState selectedCard = (MutableState) rememberedCard;
            Object sheetSlot = composer.rememberedValue();
            if (sheetSlot == empty) {
                sheetSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(sheetSlot);
            }
            MutableState sheetState = (MutableState) sheetSlot;
            // provider is composed before the content box and receives sheetState, which the
            // dialog's first action sets to the selected card.
            provider.invoke(sheetState, composer, resolvedDirty >> 3 & 0xe);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer hashValue = keyHash;
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The branch order sets the priority. An empty shelf that is loading shows the spinner
            // even when an error is also set. An error shows only when the shelf is empty and not
            // loading, and non-empty history rows are shown instead of the feed grid.
            if (((RecommendationsState) state.getValue()).isEmpty() && ((RecommendationsState) state.getValue()).loading) {
                composer.startReplaceGroup(-886201310);
                ScreenParts.loadingIndicator(composer, 0);
                composer.endReplaceGroup();
            } else if (((RecommendationsState) state.getValue()).isEmpty() && ((RecommendationsState) state.getValue()).error != null) {
                composer.startReplaceGroup(-886199157);
                String error = ((RecommendationsState) state.getValue()).error;
                boolean retryChanged = composer.changedInstance(shelf);
                Object retryAction = composer.rememberedValue();
                if (retryChanged || retryAction == empty) {
                    // ActionInvoker is built with the view model and the method name load, and a
                    // new one is made only when the view model changes. errorMessage receives it
                    // as the retry action.
                    retryAction = new ActionInvoker(0, shelf, ShelfState.class, "load", "load()V", 0, (byte) 28);
                    composer.updateRememberedValue(retryAction);
                }
                ScreenParts.errorMessage(error, (Function0) retryAction, null, composer, 0);
                composer.endReplaceGroup();
            } else if (((RecommendationsState) state.getValue()).isEmpty()) {
                composer.startReplaceGroup(-886196419);
                ScreenParts.emptyMessage("\u0420\u0435\u043a\u043e\u043c\u0435\u043d\u0434\u0430\u0446\u0438\u0438 \u043f\u043e\u044f\u0432\u044f\u0442\u0441\u044f, \u043a\u043e\u0433\u0434\u0430 \u043d\u0430\u0431\u0435\u0440\u0451\u0442\u0441\u044f \u0438\u0441\u0442\u043e\u0440\u0438\u044f \u043f\u0440\u043e\u0441\u043c\u043e\u0442\u0440\u043e\u0432",
                        null, composer, 6);
                composer.endReplaceGroup();
            } else if (!((RecommendationsState) state.getValue()).rows.isEmpty()) {
                composer.startReplaceGroup(-886191692);
                List history = ((RecommendationsState) state.getValue()).rows;
                Object menuAction = composer.rememberedValue();
                if (menuAction == empty) {
                    // Both content branches store a menu lambda that records the card. It is
                    // created once, so children always see the same instance.
                    menuAction = (Function1) card -> { selectedCard.setValue(card); return kotlin.Unit.INSTANCE; };
                    composer.updateRememberedValue(menuAction);
                }
                // resolvedDirty << 3 & 0x70 moves the onCardClick slot into HistoryList's second
                // slot, and 0x180 marks the remembered menu lambda as static.
                HistoryList(history, onCardClick, (Function1) menuAction, composer, resolvedDirty << 3 & 0x70 | 0x180);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-886185831);
                RecommendationsState value = (RecommendationsState) state.getValue();
                Object menuAction = composer.rememberedValue();
                if (menuAction == empty) {
                    menuAction = (Function1) card -> { selectedCard.setValue(card); return kotlin.Unit.INSTANCE; };
                    composer.updateRememberedValue(menuAction);
                }
                Function1 onMenu = (Function1) menuAction;
                boolean loadMoreChanged = composer.changedInstance(shelf);
                Object loadMoreAction = composer.rememberedValue();
                ShelfState loadingShelf;
                if (!loadMoreChanged && loadMoreAction != empty) {
                    loadingShelf = shelf;
                } else {
                    // Only the grid branch gets loadMore, so paging applies to the feed and not to
                    // the history rows.
                    loadMoreAction = new ActionInvoker(0, loadingShelf = shelf, ShelfState.class, "loadMore", "loadMore()V", 0, (byte) 29);
                    composer.updateRememberedValue(loadMoreAction);
                }
                Function0 onLoadMore = (Function0) loadMoreAction;
                shelf = loadingShelf;
                RecommendationsContent(value, onCardClick, onMenu, onLoadMore, composer, resolvedDirty << 3 & 0x70 | 0x180);
                composer.endReplaceGroup();
            }
            composer.endNode();
            Card card = (Card) selectedCard.getValue();
            if (card == null) {
                composer.startReplaceGroup(-252310584);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-252310583);
                CardCompanion companion = Card.Companion;
                // playAction comes from CardActions; onHide is a SwitchTask over the view model
                // and the card, rebuilt only when either of them changes.
                Function0 playAction = CardActions.rememberPlayAction(card, composer, 0);
                boolean hideChanged = composer.changedInstance(shelf) | composer.changedInstance(card);
                Object hideAction = composer.rememberedValue();
                if (hideChanged || hideAction == empty) {
                    hideAction = new SwitchTask(shelf, card, (byte) 20);
                    composer.updateRememberedValue(hideAction);
                }
                Function0 onHide = (Function0) hideAction;
                composer.startReplaceGroup(-748421106);
                // The extra action exists only for a logged-in user; otherwise extraAction stays
                // null and buildActions receives null in its place. The replace group around this
                // check opens and closes in both cases, so the slot layout matches.
                if (AppConstants.isLoggedIn()) {
                    Object scopeValue = composer.rememberedValue();
                    if (scopeValue == empty) {
                        // The scope is tied to the composition: the remembered canceller cancels
                        // it when this part leaves the composition, along with every coroutine
                        // launched in it.
                        scopeValue = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                        composer.updateRememberedValue(scopeValue);
                    }
                    CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeValue).getCoroutineScope();
                    boolean launchChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(card) | composer.changed(onHide);
                    Object launchAction = composer.rememberedValue();
                    if (launchChanged || launchAction == empty) {
                        // HideCardAction receives the composition scope, onHide and the card, and
                        // is rebuilt when any of the three changes.
                        launchAction = new HideCardAction(coroutineScope, onHide, card, (byte) 0);
                        composer.updateRememberedValue(launchAction);
                    }
                    extraAction = (Function0) launchAction;
                }
                composer.endReplaceGroup();
                String title = card.title;
                boolean sheetChanged = composer.changed(sheetState) | composer.changedInstance(card);
                Object sheetAction = composer.rememberedValue();
                boolean clickFlag;
                if (!sheetChanged && sheetAction != empty) {
                    clickFlag = true;
                } else {
                    clickFlag = true;
                    sheetAction = (Function0) () -> { sheetState.setValue(card); return kotlin.Unit.INSTANCE; };
                    composer.updateRememberedValue(sheetAction);
                }
                Function0 onSheet = (Function0) sheetAction;
                // clickFlag is true on both paths, so this reduces to rebuilding when the
                // onCardClick slot reads 4 (different) or the card changed.
                boolean openChanged = ((resolvedDirty & 0xe) != 4 ? false : clickFlag) | composer.changedInstance(card);
                Object openAction = composer.rememberedValue();
                if (openChanged || openAction == empty) {
                    openAction = (Function0) () -> { onCardClick.invoke(card); return kotlin.Unit.INSTANCE; };
                    composer.updateRememberedValue(openAction);
                }
                // The actions are passed in the order sheet, open, play, then the logged-in extra,
                // with 8 as the last argument.
                ArrayList actions = CardActions.buildActions(onSheet, (Function0) openAction, playAction, extraAction, 8);
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == empty) {
                    dismissAction = (Function0) () -> { selectedCard.setValue(null); return kotlin.Unit.INSTANCE; };
                    composer.updateRememberedValue(dismissAction);
                }
                // 384 (6 << 6) marks the dismiss lambda, the third argument, as static.
                CardActions.actionsDialog(title, actions, (Function0) dismissAction, composer, 384);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            shelf = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved view model is captured so that a restart keeps it through the defaults
            // check above instead of looking it up again.
            ShelfState finalShelf = shelf;
            scope.updateScope((c, i) -> { RecommendationsScreen(onCardClick, provider, finalShelf, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Explains a login rejection. A heading and description depend on whether the reason is
     * device_limit. Below them comes either a countdown panel with the devices QR link while that
     * link is valid, or the account page URL if the rejection carries one.
     */
    public static final void DeviceLimitMessage(LoginPollResult.Rejected rejection, Composer composer, int changed) {
        composer.startRestartGroup(-1039959141);
        int defaultCount = 4;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(rejection) : composer.changedInstance(rejection)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier columnModifier = ComposeInterop.paddingStartTopEndBottomDp(modifier, 0.0F, 0.0F, 24.0F, 0.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer hashValue = keyHash;
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // Only the exact reason string device_limit selects the limit texts; any other reason,
            // including null, gets the generic rejection texts.
            boolean deviceLimit = Intrinsics.areEqual(rejection.getReason(), "device_limit");
            DevicesLink devicesLink = rejection.getDevices();
            String str = deviceLimit
                    ? "\u0414\u043e\u0441\u0442\u0438\u0433\u043d\u0443\u0442 \u043b\u0438\u043c\u0438\u0442 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432"
                    : "\u0412\u0445\u043e\u0434 \u043e\u0442\u043a\u043b\u043e\u043d\u0451\u043d";
            TextStyle headline = TextStyles.headline;
            ComposeInterop.text(str, null, Palette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline, composer, 0, 0, 65530);
            SpacerKt.Spacer(ComposeInterop.heightDp(modifier, 10.0F), composer, 0);
            Integer deviceCount = rejection.getLimit();
            // A missing limit is shown as 4.
            int count = deviceCount != null ? deviceCount.intValue() : defaultCount;
            String description;
            if (Intrinsics.areEqual(rejection.getReason(), "device_limit")) {
                // The plural form is chosen from the last two digits and the last digit. Numbers
                // ending in 11 to 14 take the default form. Otherwise, a last digit of 1 takes the
                // singular form, 2 to 4 the few form, and anything else the default. For example,
                // 1 and 21 are singular, 3 and 24 take the few form, and 5, 12 and 111 take the
                // default.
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
            TextStyle body = TextStyles.body;
            long secondaryColor = Palette.textSecondary;
            ComposeInterop.text(description, null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 65530);
            Number expiresAt;
            if (devicesLink != null) {
                expiresAt = devicesLink.expiresAt;
            } else {
                expiresAt = null;
            }
            boolean expiresChanged = composer.changed(expiresAt);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (expiresChanged || remembered == empty) {
                long initialSeconds;
                // expiresAt is in epoch milliseconds. The seconds left are truncated, and negative
                // values are clamped to 0. For example, 90,500 ms ahead gives 90, and a link that
                // expired 3 seconds ago gives 0.
                if (expiresAt == null || (initialSeconds = (expiresAt.longValue() - System.currentTimeMillis()) / 1000L) < 0L) {
                    initialSeconds = 0L;
                }
                // The state is recreated whenever expiresAt changes, so a new link counts down
                // from its own remaining time.
                remembered = SnapshotStateKt.mutableStateOf(initialSeconds, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState secondsState = (MutableState) remembered;
            boolean timerChanged = composer.changed(secondsState) | composer.changed(expiresAt);
            Object timerEffect = composer.rememberedValue();
            if (timerChanged || timerEffect == empty) {
                // LinkTimerLambda, launched under the expiresAt key, receives the seconds state
                // and the expiry.
                timerEffect = new LinkTimerLambda(secondsState, expiresAt, null, (byte) 5);
                composer.updateRememberedValue(timerEffect);
            }
            EffectsKt.LaunchedEffect(expiresAt, (Function2) timerEffect, composer, 0);
            long secondsLeft = ((Number) secondsState.getValue()).longValue();
            // Once secondsLeft reaches 0, the panel is dropped and the account page link is shown
            // instead, so a stale QR link is never offered.
            if (devicesLink == null || secondsLeft <= 0L) {
                devicesLink = null;
            }
            if (devicesLink != null) {
                composer.startReplaceGroup(-676108035);
                SpacerKt.Spacer(ComposeInterop.heightDp(modifier, 18.0F), composer, 0);
                DevicesLinkPanel(devicesLink, secondsLeft, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-675966427);
                // With no devices link and no account URL, nothing follows the description.
                String cabinetUrl = rejection.getCabinetUrl();
                if (cabinetUrl == null) {
                    composer.startReplaceGroup(-675966428);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-675966427);
                    SpacerKt.Spacer(ComposeInterop.heightDp(modifier, 18.0F), composer, 0);
                    ComposeInterop.text("\u041b\u0438\u0447\u043d\u044b\u0439 \u043a\u0430\u0431\u0438\u043d\u0435\u0442", null, secondaryColor,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.label, composer, 6, 0, 65530);
                    SpacerKt.Spacer(ComposeInterop.heightDp(modifier, 8.0F), composer, 0);
                    ScreenParts.urlText(cabinetUrl, null, composer, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { DeviceLimitMessage(rejection, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Left part of the link screen: a padded column with the logo at the top and a box holding
     * either the rejection message or the QR row. The QR row has the QR image plus a heading,
     * instructions and QrCodeStatus. Buttons follow when there is an error, an expired code or a
     * rejection.
     */
    public static final void LinkScreen(DeviceCode deviceCode, String error, boolean expired, LoginPollResult.Rejected rejection, Function0 onRefresh, Function0 onServerClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(2034470255);
        // The slots for the two lambdas, at shifts 12 and 15, are never computed here, so a change
        // to onRefresh or onServerClick alone does not make the body run. DeviceLinkScreen passes
        // them as static remembered instances.
        int dirty = changed | (composer.changed(deviceCode) ? 4 : 2) | (composer.changed(error) ? 32 : 16) | (composer.changed(expired) ? 256 : 128) | (composer.changed(rejection) ? 2048 : 1024)
                | (composer.changed(modifier) ? 1048576 : 524288);
        // 0x92493 is bit 0 plus the low bit of all seven slots. 599186 (0x92492) means every slot
        // is the same or static.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // 72 of start padding and 56 of end padding, with none at the top or bottom.
            Modifier paddedModifier = ComposeInterop.paddingStartTopEndBottomDp(modifier, 72.0F, 0.0F, 56.0F, 0.0F);
            Arrangement.Vertical arrangeTop = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal alignStart = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangeTop, alignStart, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.updaterSet(setPolicy, composer, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.updaterSet(setLocals, composer, localMap);
            Integer hashValue = keyHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.updaterSet(setHash, composer, hashValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.updaterSet(setModifier, composer, materialized);
            Modifier.Companion companion = Modifier.Companion;
            ScreenParts.logo(ComposeInterop.paddingStartTopEndBottomDp(companion, 0.0F, 44.0F, 0.0F, 0.0F), composer, 54);
            FloatModifierElement weight = new FloatModifierElement(1.0F, true);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(setPolicy, composer, boxPolicy);
            ComposeInterop.updaterSet(setLocals, composer, boxLocalMap);
            ComposeInterop.updaterSet(setHash, composer, boxKeyHash);
            ComposeInterop.updaterSet(setModifier, composer, boxMaterialized);
            MeasurePolicy innerColumnPolicy = ColumnKt.columnMeasurePolicy(arrangeTop, alignStart, composer, 0);
            int innerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(setPolicy, composer, innerColumnPolicy);
            ComposeInterop.updaterSet(setLocals, composer, innerLocalMap);
            ComposeInterop.updaterSet(setHash, composer, innerKeyHash);
            ComposeInterop.updaterSet(setModifier, composer, innerMaterialized);
            if (rejection != null) {
                composer.startReplaceGroup(210724151);
                // dirty >> 9 & 0xe moves the rejection slot from shift 9 to DeviceLimitMessage's
                // first slot.
                DeviceLimitMessage(rejection, composer, dirty >> 9 & 0xe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(210726236);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeInterop.spacedByDp(28.0F), Alignment.Companion.getTop(), composer, 54);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeInterop.updaterSet(setPolicy, composer, rowPolicy);
                ComposeInterop.updaterSet(setLocals, composer, rowLocalMap);
                ComposeInterop.updaterSet(setHash, composer, rowKeyHash);
                ComposeInterop.updaterSet(setModifier, composer, rowMaterialized);
                // dirty & 0xe forwards the deviceCode slot as it is.
                QrCodeSection(deviceCode, composer, dirty & 0xe);
                FloatModifierElement textWeight = new FloatModifierElement(1.0F, true);
                MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(arrangeTop, alignStart, composer, 0);
                int textKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, textWeight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeInterop.updaterSet(setPolicy, composer, textColumnPolicy);
                ComposeInterop.updaterSet(setLocals, composer, textLocalMap);
                ComposeInterop.updaterSet(setHash, composer, textKeyHash);
                ComposeInterop.updaterSet(setModifier, composer, textMaterialized);
                TextStyle headline = TextStyles.headline;
                ComposeInterop.text("\u0412\u0445\u043e\u0434 \u043f\u043e QR-\u043a\u043e\u0434\u0443", null, Palette.textPrimary, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, headline, composer, 6, 0, 65530);
                SpacerKt.Spacer(ComposeInterop.heightDp(companion, 10.0F), composer, 0);
                TextStyle body = TextStyles.body;
                ComposeInterop.text("\u041d\u0430\u0432\u0435\u0434\u0438\u0442\u0435 \u043a\u0430\u043c\u0435\u0440\u0443 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430 \u2014 \u043e\u0442\u043a\u0440\u043e\u0435\u0442\u0441\u044f Telegram-\u0431\u043e\u0442 \u0438 \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442 \u0432\u0445\u043e\u0434.",
                        null, Palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 6, 0, 65530);
                SpacerKt.Spacer(ComposeInterop.heightDp(companion, 18.0F), composer, 0);
                // dirty & 0x3fe forwards the deviceCode, error and expired slots while clearing
                // bit 0, so QrCodeStatus is not forced to run.
                QrCodeStatus(deviceCode, error, expired, composer, dirty & 0x3fe);
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Buttons appear only when there is an error, an expired code or a rejection. While
            // waiting normally, the empty group keeps the slot layout.
            if (error == null && !expired && rejection == null) {
                composer.startReplaceGroup(-2055201147);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2056273623);
                SpacerKt.Spacer(ComposeInterop.heightDp(companion, 24.0F), composer, 0);
                MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(ComposeInterop.spacedByDp(12.0F), Alignment.Companion.getCenterVertically(), composer, 6);
                int buttonsKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap buttonsLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeInterop.updaterSet(setPolicy, composer, buttonsPolicy);
                ComposeInterop.updaterSet(setLocals, composer, buttonsLocalMap);
                ComposeInterop.updaterSet(setHash, composer, buttonsKeyHash);
                ComposeInterop.updaterSet(setModifier, composer, buttonsMaterialized);
                // The refresh button's label depends on whether there is a rejection; both
                // variants call onRefresh. 48 marks onClick static.
                RetryButton(rejection != null
                        ? "\u041f\u043e\u043f\u0440\u043e\u0431\u043e\u0432\u0430\u0442\u044c \u0441\u043d\u043e\u0432\u0430"
                        : "\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u043a\u043e\u0434", onRefresh, composer, 48);
                if (error != null) {
                    composer.startReplaceGroup(976504840);
                    AppPrefs prefs = AppPrefs.INSTANCE;
                    RetryButton("\u0421\u0435\u0440\u0432\u0435\u0440: ".concat(StringsKt.substringAfter(AppPrefs.getBaseUrl(), "://", AppPrefs.getBaseUrl())), onServerClick, composer, 48);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(976738363);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the inner column, then the box, then the outer padded column.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { LinkScreen(deviceCode, error, expired, rejection, onRefresh, onServerClick, modifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Status line under the QR. An error takes priority over expiry, and expiry over the code;
     * with none of them, a requesting message shows.
     */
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
            dirty |= composer.changed(expired) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (error != null) {
                composer.startReplaceGroup(-1010580569);
                String errorText = "\u041e\u0448\u0438\u0431\u043a\u0430: ".concat(error);
                TextStyle textStyleSet = TextStyles.bodySmall;
                ComposeInterop.text(errorText, null, Palette.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleSet, composer, 0, 0, 65530);
                composer.endReplaceGroup();
            } else if (expired) {
                composer.startReplaceGroup(-1010492808);
                TextStyle textStyleSet2 = TextStyles.bodySmall;
                ComposeInterop.text("\u041a\u043e\u0434 \u0443\u0441\u0442\u0430\u0440\u0435\u043b \u2014 \u0437\u0430\u043f\u0440\u043e\u0441\u0438\u0442\u0435 \u043d\u043e\u0432\u044b\u0439",
                        null, Palette.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleSet2, composer, 6, 0, 65530);
                composer.endReplaceGroup();
            } else if (deviceCode != null) {
                composer.startReplaceGroup(244502350);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier.Companion modifier = Modifier.Companion;
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                Integer hashValue = keyHash;
                ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
                ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                TextStyle textStyleSet3 = TextStyles.label;
                ComposeInterop.text("\u0418\u043b\u0438 \u0432\u0432\u0435\u0434\u0438\u0442\u0435 \u043a\u043e\u0434 \u0432 \u0431\u043e\u0442\u0435",
                        null, Palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleSet3, composer, 6, 0, 65530);
                SpacerKt.Spacer(ComposeInterop.heightDp(modifier, 8.0F), composer, 0);
                String code = deviceCode.code;
                long codeSize = TextUnitKt.getSp(24);
                FontWeight fontWeights = FontWeight.Companion.getBold();
                long letterSpacing = TextUnitKt.getSp(4);
                long primaryColor = Palette.textPrimary;
                // The code sits on a background from ScreenParts.focusedBackground with corner
                // radius 14 and padding of 16 by 9, drawn in bold 24 sp with 4 sp letter spacing.
                ComposeInterop.text(code, ComposeInterop.paddingHVDp(ScreenParts.focusedBackground(modifier, ComposeInterop.roundedCornerShapeDp(14.0F), composer, 6), 16.0F, 9.0F), primaryColor, codeSize, null, fontWeights, null, letterSpacing, null, null, 0L, 0, false, 1, 0,
                        null, null, composer, 12782592, 3456, 118608);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1009520958);
                TextStyle textStyleSet4 = TextStyles.bodySmall;
                ComposeInterop.text("\u0417\u0430\u043f\u0440\u0430\u0448\u0438\u0432\u0430\u0435\u043c \u043a\u043e\u0434\u2026",
                        null, Palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleSet4, composer, 6, 0, 65530);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { QrCodeStatus(deviceCode, error, expired, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Full trailer screen: a black box hosting the player's Android view, with an overlay chosen
     * by trailerState. The overlay is a loading text, the fading player bar, or the error panel.
     * Any other TrailerState throws NoWhenBranchMatchedException.
     */
    public static final void TrailerContent(ExoPlayer exoPlayer, String title, TrailerState trailerState, boolean visible, boolean youtubeAvailable, Function0 onOpenYoutube, Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(-797815460);
        int dirty = changed | (composer.changedInstance(exoPlayer) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(trailerState) ? 256 : 128) | (composer.changed(visible) ? 2048 : 1024)
                | (composer.changed(youtubeAvailable) ? 16384 : 8192) | (composer.changedInstance(onOpenYoutube) ? 131072 : 65536) | (composer.changedInstance(onBack) ? 1048576 : 524288);
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier rootModifier = ComposeInterop.backgroundColor(fillMaxSize, 0xFF00000000000000L, RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer hashValue = keyHash;
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            boolean playerChanged = composer.changedInstance(exoPlayer);
            Object viewFactory = composer.rememberedValue();
            // The view factory is remembered per player instance and rebuilt only when exoPlayer
            // changes.
            if (playerChanged || viewFactory == Composer.Companion.getEmpty()) {
                viewFactory = new ActionHandler(exoPlayer, (byte) 12);
                composer.updateRememberedValue(viewFactory);
            }
            AndroidView_androidKt.AndroidView((Function1) viewFactory, fillMaxSize, null, composer, 48, 4);
            // LoadingState and PlayingState are matched by equality with their single instances;
            // PlaybackError is matched by type because it carries a message.
            if (trailerState.equals(LoadingState.INSTANCE)) {
                composer.startReplaceGroup(-261444213);
                // dirty >> 3 & 0xe forwards the title slot.
                TrailerLoadingState(title, composer, dirty >> 3 & 0xe);
                composer.endReplaceGroup();
            } else if (trailerState.equals(PlayingState.INSTANCE)) {
                composer.startReplaceGroup(485230300);
                // Fades in and out with a spring of damping ratio 1, which does not bounce, and
                // stiffness 400.
                EnterTransition enter = EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F);
                ExitTransition exit = EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F);
                Alignment center = Alignment.Companion.getCenter();
                // The bar is centered in the box. Its content lambda is remembered under a fixed
                // key and tracked, so it is updated with the latest exoPlayer and title. dirty >>
                // 9 & 0xe forwards the visible slot.
                AnimatedVisibilityKt.AnimatedVisibility(visible, BoxScopeInstance.INSTANCE.align(Modifier.Companion, center), enter, exit, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-101604035, true, (Function3) (scope, c, ch) -> { TrailerPlayerBar(exoPlayer, title, (Composer) c, 0); return kotlin.Unit.INSTANCE; }, composer, 54), composer,
                        0x30d80 | dirty >> 9 & 0xe, 16);
                composer.endReplaceGroup();
            } else {
                if (!(trailerState instanceof PlaybackError)) {
                    composer.startReplaceGroup(-261445363);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(-261432291);
                // dirty >> 9 & 0x1ff0 drops the visible slot and moves youtubeAvailable,
                // onOpenYoutube and onBack from shifts 12, 15 and 18 down to 3, 6 and 9. The
                // message slot is left at zero, so TrailerOpenPanel compares the message itself.
                TrailerOpenPanel(((PlaybackError) trailerState).message, youtubeAvailable, onOpenYoutube, onBack, composer, dirty >> 9 & 0x1ff0);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { TrailerContent(exoPlayer, title, trailerState, visible, youtubeAvailable, onOpenYoutube, onBack, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Brace-placeholder scanner gated on activeOptions; while that holds the nullOptions sentinel,
     * the call does nothing. Otherwise it walks the format, skipping doubled braces as pairs and
     * consuming one argument per placeholder in braces.
     */
    public static void trace(String format, Object... args) {
        Object currentValue = ComposeScreens.activeOptions;
        Object disabledValue = nullOptions;
        if (currentValue != disabledValue) {
            // With no arguments there is nothing to substitute, and the scan is skipped.
            if (args.length != 0) {
                int length = format.length();
                // The capacity is the format length plus 16 per argument, capped at 32 extra. For
                // example, 3 arguments with a 20-character format give 20 + min(32, 48) = 52.
                int initialCapacity = Math.min(32, args.length * 16) + length;
                StringBuilder message = new StringBuilder(initialCapacity);
                int end = format.length();
                int position = 0;
                int argIndex = 0;
                while (position < end) {
                    char currentChar = format.charAt(position);
                    int nextOpen;
                    int nextClose;
                    // Enters this branch unless the current and next characters are both { or both
                    // }. A lone brace at the last position also enters it, because the lookahead
                    // fails.
                    if ((currentChar != '{' || (nextOpen = position + 1) >= end || format.charAt(nextOpen) != '{')
                            && (currentChar != '}' || (nextClose = position + 1) >= end || format.charAt(nextClose) != '}')) {
                        if (currentChar == '{') {
                            // 125 is the char code of }. The search starts after the opening
                            // brace, so {} with nothing inside still matches.
                            int closingBraceIndex = format.indexOf(125, position + 1);
                            if (closingBraceIndex < 0) {
                                // A { with no closing brace anywhere after it copies the rest of
                                // the format and ends the scan.
                                message.append(format, position, end);
                                break;
                            }
                            if (argIndex < args.length) {
                                Objects.toString(args[argIndex]);
                                argIndex++;
                            } else {
                                // When there are more placeholders than arguments, each surplus
                                // placeholder is copied as written, braces included; for example,
                                // the third {} when there are two arguments.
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
                return;
            }
        }
    }

    /**
     * Deletes every file under a directory, depth first, and reports whether every nested listing
     * succeeded.
     */
    public static boolean deleteRecursively(File directory) {
        boolean success;
        if (directory.isDirectory()) {
            boolean ok = true;
            File[] files = directory.listFiles();
            // listFiles returns null on an I/O error or when the path cannot be read, which counts
            // as failure for this directory.
            if (files == null) {
                return false;
            }

            for (File child : files) {
                boolean childSuccess = deleteRecursively(child);
                // The recursive call runs before the && is evaluated, so one failing child does
                // not stop the rest from being processed.
                ok = ok && childSuccess;
            }
            success = ok;
        } else {
            // The delete result of a plain file is not checked, so every non-directory counts as
            // success. Directories themselves are not removed, only their files.
            directory.delete();
            success = true;
        }
        return success;
    }

    /**
     * On API 34 and later, clears the cache directory of the device-protected storage context;
     * before that, its code cache directory. It then reports 14 on success or 15 on failure to the
     * callback, with no extra data.
     */
    public static void clearDeviceProtectedCache(Context context, ProfileInstaller.DiagnosticsCallback callback) {
        File cacheDir = Build.VERSION.SDK_INT >= 34
                ? context.createDeviceProtectedStorageContext().getCacheDir()
                : context.createDeviceProtectedStorageContext().getCodeCacheDir();

        boolean success = deleteRecursively(cacheDir);
        if (success) {
            callback.onResultReceived(14, null);
        } else {
            callback.onResultReceived(15, null);
        }
    }

    /**
     * Maps java.util.logging levels to android.util.Log priorities. Levels above INFO, such as
     * WARNING and SEVERE, give 5 (WARN); exactly INFO gives 4 (INFO); anything lower, such as
     * CONFIG or FINE, gives 3 (DEBUG). Custom levels are placed by their intValue.
     */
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
        // Multiplying by -1 turns 0.0 into -0.0 and leaves NaN as NaN.
        return f2 * -1.0f;
    }

    public static final String truncateWithEllipsis(int length, String str) {
        // Strings up to length characters come back whole. Longer ones are cut to exactly length
        // characters and followed by three dots, so (5, "abcdefg") returns "abcde...", 8
        // characters long. A negative length makes subSequence throw.
        if (str.length() <= length) {
            return str.toString();
        }
        String substring = str.subSequence(0, length).toString();
        return substring + "...";
    }

    public static final int parseTwoDigits(int index, String input) {
        // Reads the ASCII digits at index and index + 1 as one number; for example, "2024-07" with
        // index 5 gives 0 × 10 + 7 = 7. There is no validation: a non-digit contributes its code
        // minus 48, and an index less than two from the end throws.
        return (input.charAt(index) - '0') * 10 + (input.charAt(index + 1) - '0');
    }

    public static boolean isUpperAsciiLetter(char c) {
        // '[' is the character right after 'Z', so the accepted range is A through Z.
        return 'A' <= c && c < '[';
    }

    // Flips the case of every ASCII uppercase letter.
    public static String invertUpperCase(String str) {
        // The scan does not copy anything and returns the same instance when there is no A to Z.
        // At the first hit, it copies the string once and converts from that index on, since the
        // earlier characters are known to be unaffected. XOR with a space (0x20) turns 'A' (0x41)
        // into 'a' (0x61), so "abC-D" becomes "abc-d".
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
        // Same scan-then-copy shape as invertUpperCase, but for a to z: "aB1" becomes "AB1", and a
        // string with no lowercase ASCII letters comes back as the same instance.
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
        // ASCII letters are compared without regard to case, and every other character must match
        // exactly.
        int length = str.length();
        // The same reference is equal without scanning, and strings of different lengths are
        // unequal.
        if (str != str2) {
            if (length == str2.length()) {
                for (int i = 0; i < length; i++) {
                    char charAt1 = str.charAt(i);
                    char charAt2 = str2.charAt(i);
                    if (charAt1 != charAt2) {
                        // OR with 0x20 lowercases A to Z, and subtracting 'a' then gives 0 to 25
                        // for letters. The char cast wraps anything below 'a' to a large value, so
                        // one range check rejects non-letters. For example, 'A' and 'a' both give
                        // 0 and match; '@' wraps to 0xFFFF and fails; '[' and '{' both give 26 and
                        // fail, even though the OR makes them equal.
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

    /**
     * Returns the public keys of the app's signing certificates, or the empty list when the
     * package info cannot be read. Caught exceptions are wrapped in Result.Failure, so the code
     * branches on a value instead of nesting handlers.
     */
    public static List readSigningCertificates(Context context) {
        List emptyList = CollectionsKt.emptyList();
        Object fallback = emptyList;
        Object result;
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            Iterable signers;
            if (Build.VERSION.SDK_INT >= 28) {
                // On API 28 and later, 134217728 (0x08000000) is GET_SIGNING_CERTIFICATES, and
                // only the current APK content signers are taken, not the signing history.
                SigningInfo signingInfo = packageManager.getPackageInfo(packageName, 134217728).signingInfo;
                if (signingInfo != null) {
                    Signature[] apkContentsSigners = signingInfo.getApkContentsSigners();
                    if (apkContentsSigners != null) {
                        signers = ArraysKt.toList(apkContentsSigners);
                    } else {
                        signers = null;
                    }
                    // A null SigningInfo or signer array becomes the empty list, which gives an
                    // empty result rather than an error.
                    if (signers == null) {
                        signers = emptyList;
                    }
                } else {
                    signers = emptyList;
                }
            } else {
                // Before API 28, 64 is GET_SIGNATURES, and the legacy signatures array is used.
                Signature[] signatures = packageManager.getPackageInfo(packageName, 64).signatures;
                if (signatures != null) {
                    signers = ArraysKt.toList(signatures);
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
                    // Each signature is parsed as an X.509 certificate in its own try block. A
                    // signature that fails to parse is dropped without logging, and the others are
                    // kept.
                    CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
                    byte[] certBytes = signature.toByteArray();
                    Certificate certificate = certFactory.generateCertificate(new ByteArrayInputStream(certBytes));
                    publicKey = ((X509Certificate) certificate).getPublicKey();
                } catch (Throwable error) {
                    publicKey = new Result.Failure(error);
                }
                if (publicKey instanceof Result.Failure) {
                    publicKey = null;
                }
                PublicKey key = (PublicKey) publicKey;
                if (key != null) {
                    keys.add(key);
                }
            }
        } catch (Throwable error) {
            // An outer failure, such as the package lookup throwing, replaces the whole result, so
            // any keys collected before it are discarded.
            result = new Result.Failure(error);
        }
        // Only outer failures reach the warning below, which is logged with the exception
        // attached.
        Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (failure != null) {
            Log.w("KimixUpdate",
                    "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u0440\u043e\u0447\u0438\u0442\u0430\u0442\u044c \u0441\u0435\u0440\u0442\u0438\u0444\u0438\u043a\u0430\u0442 \u043f\u043e\u0434\u043f\u0438\u0441\u0438 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f",
                    failure);
        }
        // Returns the collected keys, or the shared empty list after an outer failure.
        return (List) (!(result instanceof Result.Failure) ? result : fallback);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception passes through without a
        // throws clause. The RuntimeException return type lets a caller write throw sneakyThrow(e)
        // to satisfy flow analysis, although the method never returns normally.
        throw (T) thrown;
    }
}
