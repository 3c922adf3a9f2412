package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleRegistry;

import app.tv.kimix.data.model.AppRelease;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Eight coroutine bodies in one class, chosen by label. l copies receiver and argument into a
 * fresh instance, and j runs that copy at once.
 */
public final class LoaderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte label;
    public Object receiver;
    public final Object argument;

    public LoaderCoroutine(Object argument, Continuation completion, byte label) {
        super(2, completion);
        this.label = label;
        this.argument = argument;
    }

    public LoaderCoroutine(Object receiver, Object argument, Continuation completion, byte label) {
        super(2, completion);
        this.label = label;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object scopeObject, Object completionObject) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) scopeObject;
        Continuation completion = (Continuation) completionObject;
        switch (this.label) {
            // Labels 0, 3, 4 and 7 always return unit from j; labels 1, 2, 5 and 6 pass the body's
            // result through.
            case 0:
                ((LoaderCoroutine) create(scope, completion)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((LoaderCoroutine) create(scope, completion)).invokeSuspend(unit);
            case 2:
                return ((LoaderCoroutine) create(scope, completion)).invokeSuspend(unit);
            case 3:
                ((LoaderCoroutine) create(scope, completion)).invokeSuspend(unit);
                return unit;
            case 4:
                ((LoaderCoroutine) create(scope, completion)).invokeSuspend(unit);
                return unit;
            case 5:
                return ((LoaderCoroutine) create(scope, completion)).invokeSuspend(unit);
            case 6:
                return ((LoaderCoroutine) create(scope, completion)).invokeSuspend(unit);
            default:
                ((LoaderCoroutine) create(scope, completion)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        switch (this.label) {
            case 0:
                return new LoaderCoroutine((AppRelease) this.receiver, (Float) this.argument, completion, (byte) 0);
            default:
                LoaderCoroutine loaderCoroutine3 = new LoaderCoroutine((LifecycleCoroutineScopeImpl) this.argument, completion, (byte) 3);
                loaderCoroutine3.receiver = scope;
                return loaderCoroutine3;
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            List list = null;
            switch (this.label) {
                case 0: {
                    ResultKt.throwOnFailure(value);
                    AppUpdateManager manager = AppUpdateManager.instance;
                    // Progress is written only while the state is already DownloadProgress, so a
                    // late update never replaces any other state.
                    if (AppUpdateManager.getState() instanceof DownloadingState) {
                        AppUpdateManager.setState(new DownloadingState((AppRelease) this.receiver, (Float) this.argument));
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    ResultKt.throwOnFailure(value);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) this.argument;
                    Lifecycle lifecycle = lifecycleScope.getLifecycle$lifecycle_common();
                    // At INITIALIZED or later the lifecycle scope registers itself. Earlier than
                    // that, the job of the current scope is cancelled, if it has one.
                    if (((LifecycleRegistry) lifecycle).getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                        lifecycle.addObserver(lifecycleScope);
                    } else {
                        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
                        if (job != null) {
                            job.cancel((CancellationException) null);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, is rethrown unchanged.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
