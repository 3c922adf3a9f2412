/*
 * Adapts a set of no-argument UI and update actions to a Kotlin Function0, where the kind byte
 * picks in invoke what runs on the bound receiver. The first constructor takes full
 * function-reference metadata. The second binds AppUpdateManager.instance and derives the reported
 * method name from the kind through methodName. Search, trailer and home actions use the receiver,
 * while update actions call AppUpdateManager statically.
 */
package unnamed;

import android.util.Log;

import app.tv.kimix.ui.trailer.TrailerActivity;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActionFunctionAdapter extends FunctionReferenceImpl implements Function0 {
    public final byte kind;

    public ActionFunctionAdapter(int kind, Object receiver, Class owner, String name, String signature, int flags, byte kind2) {
        super(kind, receiver, owner, name, signature, flags);
        this.kind = kind2;
    }

    /**
     * Kind 8, for example, reports the name "updateWithoutRelaunch" and the signature
     * "updateWithoutRelaunch()V"; kinds other than 5, 8 and 11 report "dismiss".
     */
    public ActionFunctionAdapter(byte kindByte) {
        super(0, AppUpdateManager.instance, AppUpdateManager.class, methodName(kindByte), methodName(kindByte) + "()V", 0);
        this.kind = kindByte;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object instance = this.receiver;
        // The receiver's type must match the kind: Refresher for 0 and 1, TrailerActivity for 2
        // and 3, and HomeViewModel for any kind not listed, or the cast throws ClassCastException.
        switch (kind) {
            case 0: {
                Refresher refresher = (Refresher) instance;
                String value = (String) refresher.queryState.getValue();
                if (value.length() >= 2) {
                    refresher.search(value);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Refresher refresher = (Refresher) instance;
                MutableStateFlow uiState = refresher.uiState;
                // The next page loads only for a query of at least two characters, when no load is
                // running and the current time has reached nextLoadTime; on page 3 it requests
                // page 4 with the stored query.
                if (refresher.currentQuery.length() >= 2 && !((SearchUiState) uiState.getValue()).loading
                        && System.currentTimeMillis() >= refresher.nextLoadTime) {
                    String query = refresher.currentQuery;
                    refresher.loadPage(((SearchUiState) uiState.getValue()).page + 1, query);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                TrailerActivity activity = (TrailerActivity) instance;
                Object outcome;
                // Any throwable from building the intent or starting the activity is caught as a
                // Result failure. The activity therefore finishes only after a successful launch,
                // and otherwise stays open while the error is logged under the tag "Kimix".
                try {
                    activity.startActivity(activity.createViewIntent());
                    outcome = Unit.INSTANCE;
                } catch (Throwable e) {
                    outcome = ResultKt.createFailure(e);
                }
                if (!(outcome instanceof Result.Failure)) {
                    activity.finish();
                }
                Throwable error = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
                if (error != null) {
                    Log.w("Kimix",
                            "\u0422\u0440\u0435\u0439\u043b\u0435\u0440: \u0432\u043d\u0435\u0448\u043d\u0435\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u043d\u0435 \u043e\u0442\u043a\u0440\u044b\u043b\u043e\u0441\u044c",
                            error);
                }
                return Unit.INSTANCE;
            }
            case 3:
                ((TrailerActivity) instance).finish();
                return Unit.INSTANCE;
            case 4:
                AppUpdateManager.reset();
                return Unit.INSTANCE;
            case 5:
            case 11:
                AppUpdateManager.downloadAndInstall();
                return Unit.INSTANCE;
            case 6:
                AppUpdateManager.reset();
                return Unit.INSTANCE;
            case 7:
                AppUpdateManager.reset();
                return Unit.INSTANCE;
            case 8:
                // The flag is set before downloadAndInstall runs, so it is already true during
                // that call.
                AppUpdateManager.skipRelaunch = true;
                AppUpdateManager.downloadAndInstall();
                return Unit.INSTANCE;
            case 9:
                AppUpdateManager.reset();
                return Unit.INSTANCE;
            case 10:
                AppUpdateManager.reset();
                return Unit.INSTANCE;
            case 12:
                AppUpdateManager.reset();
                return Unit.INSTANCE;
            default:
                ((HomeViewModel) instance).refresh();
                return Unit.INSTANCE;
        }
    }

    private static String methodName(byte methodType) {
        switch (methodType) {
            case 5:
            case 11:
                return "update";
            case 8:
                return "updateWithoutRelaunch";
            default:
                return "dismiss";
        }
    }
}
