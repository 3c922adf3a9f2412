/*
 * Draws an image whose painter comes from an asynchronous load. setRequest and notifyRemembered
 * start launchPainterJob, which runs a PainterLoadTask; its states reach onState. onState
 * transforms each state, publishes it on stateFlow, and picks a crossfade or the state's own
 * painter. It stores that painter in the observable state that paintContent reads. The forget and
 * abandon callbacks cancel the job and forward lifecycle events to the current inner painter.
 * scope must be assigned before any job is launched.
 */
package unnamed;

import android.os.Trace;

// Класс для отображения изображений с асинхронной загрузкой.
public final class AsyncImagePainter extends CanvasPainter implements RememberListener {
    /**
     * Observable holder of the painter to draw; onState writes it and getPainter reads it.
     */
    public final rh2 state = StateFactory.mutableOf(null);
    public static final SharedLambdas EMPTY_TRANSFORM = new SharedLambdas((byte) 11);
    /**
     * Read-only view of stateFlow for observers.
     */
    public final ReadableFlow stateShared;
    /**
     * True from notifyRemembered until the painter is forgotten or abandoned; setRequest launches
     * a job only while it is true.
     */
    public boolean isRemembered;
    /**
     * Running load job; it is cancelled before being replaced, and on forget, abandon or a null
     * request.
     */
    public og1 job;
    /**
     * Must be set before launchPainterJob runs, or that method throws.
     */
    public o80 scope;
    public PainterExtra extra;
    public PainterInput request;
    public TintFilter colorFilter;
    public float alpha = 1.0f;
    // Размер ещё не задан.
    public long size = 9205357640488583168L;
    /**
     * Applied to every incoming state in onState; it defaults to EMPTY_TRANSFORM.
     */
    public Callback transform;
    /**
     * Chooses FIT or FILL in applyDefaults and is passed to CrossfadeImage.
     */
    public ScaleRule alignment;
    public final ud3 requestFlow;
    public final ud3 stateFlow;
    public Callback onStateChanged;

    public AsyncImagePainter(PainterInput request) {
        SharedLambdas emptyTransform = EMPTY_TRANSFORM;
        this.transform = emptyTransform;
        this.alignment = ScaleRules.fit;
        this.request = request;
        this.requestFlow = Coroutines.stateFlowOf(request);
        this.stateFlow = Coroutines.stateFlowOf(EmptyPainterState.INSTANCE);
        this.stateShared = PainterSupport.asReadOnly(this.stateFlow);
    }

    @Override
    public final void notifyAbandoned() {
        RememberListener listener;
        og1 currentJob = this.job;
        if (currentJob != null) {
            currentJob.b(null);
        }

        this.job = null;
        CanvasPainter painter = this.getPainter();
        if (painter instanceof RememberListener) {
            listener = (RememberListener)painter;
        } else {
            listener = null;
        }

        if (listener != null) {
            listener.notifyAbandoned();
        }

        // After this, a later setRequest does not launch a job until the painter is remembered
        // again.
        this.isRemembered = false;
    }

    @Override
    public final boolean acceptAlpha(float alpha) {
        this.alpha = alpha;
        return true;
    }

    @Override
    public final boolean acceptColorFilter(TintFilter colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public final void notifyForgotten() {
        RememberListener listener;
        og1 currentJob = this.job;
        if (currentJob != null) {
            currentJob.b(null);
        }

        this.job = null;
        CanvasPainter painter = this.getPainter();
        if (painter instanceof RememberListener) {
            listener = (RememberListener)painter;
        } else {
            listener = null;
        }

        if (listener != null) {
            listener.notifyForgotten();
        }

        this.isRemembered = false;
    }

    // Запуск задачи по загрузке изображения
    public final void launchPainterJob() {
        PainterInput request = this.request;
        if (request == null) {
            return;
        }
        o80 scope = this.scope;
        if (scope == null) {
            Preconditions.throwUninitialized("scope");
            throw null;
        } else {
            PainterLoadTask task = new PainterLoadTask(this, request, null, (byte) 0);
            Scope context = scope.r();
            int flags = PainterFlags.marker;
            // Looks up the dispatcher in the scope's context to choose how the job is started.
            ContextElement element = context.elementFor(CrashLogs.dispatcherKey);
            TaskDispatcher dispatcher;
            if (element instanceof TaskDispatcher) {
                dispatcher = (TaskDispatcher)element;
            } else {
                dispatcher = null;
            }

            StartMode start = StartMode.UNDISPATCHED;
            // A dispatcher other than unconfined gets a new scope wrapping the context, run
            // through a ForwardingDispatcher. Otherwise the task runs in scope on the unconfined
            // dispatcher. Both start UNDISPATCHED, so the task runs on the calling thread until it
            // first suspends.
            LaunchedTask newJob = dispatcher != null && !dispatcher.equals(Dispatchers2.unconfined)
                    ? Coroutines.startJob(PlayerScreens.scopeOf(new WrappedScope(scope.r())), new ForwardingDispatcher(dispatcher), start, task)
                    : Coroutines.startJob(scope, Dispatchers2.unconfined, start, task);

            // The previous job is cancelled only after the new one has been started.
            og1 oldJob = this.job;
            if (oldJob != null) {
                oldJob.b(null);
            }

            this.job = newJob;
            return;
        }
    }

    @Override
    public final void notifyRemembered() {
        RememberListener listener;
        // The trace section is closed in finally, even if launching throws because scope is unset.
        Trace.beginSection("AsyncImagePainter.onRemembered");

        try {
            CanvasPainter painter = this.getPainter();
            if (painter instanceof RememberListener) {
                listener = (RememberListener)painter;
            } else {
                listener = null;
            }

            if (listener != null) {
                listener.notifyRemembered();
            }

            // The inner painter is notified before the job starts, and isRemembered is set only
            // after the launch succeeds.
            this.launchPainterJob();
            this.isRemembered = true;
        } finally {
            Trace.endSection();
        }

    }

    @Override
    public final long naturalSize() {
        CanvasPainter painter = this.getPainter();
        long result;
        if (painter != null) {
            result = painter.naturalSize();
        } else {
            // Same unset-size value as the initial size field, returned when there is no painter
            // yet.
            result = 9205357640488583168L;
        }

        return result;
    }

    // Отрисовка изображения на основе текущего состояния и заданных параметров.
    @Override
    public final void paintContent(DrawingScope drawScope) {
        DrawingContext context = drawScope.drawer;
        long currentSize = context.size();
        // Records the draw size whenever it differs from the last one seen.
        if (!Dimensions.same(this.size, currentSize)) {
            this.size = currentSize;
        }

        CanvasPainter painter = this.getPainter();
        if (painter != null) {
            // Draws at the current size using the alpha and filter stored by acceptAlpha and
            // acceptColorFilter. Nothing is drawn until a painter exists.
            painter.paint(drawScope, context.size(), this.alpha, this.colorFilter);
        }

    }

    // Установка нового запроса на изображение.
    public final void setRequest(PainterInput newRequest) {
        // An equal request is ignored, so a running load is not restarted.
        if (!Preconditions.equal(this.request, newRequest)) {
            this.request = newRequest;
            // A null request only cancels the job; requestFlow keeps the last non-null request.
            if (newRequest == null) {
                og1 currentJob = this.job;
                if (currentJob != null) {
                    currentJob.b(null);
                }

                this.job = null;
            } else if (this.isRemembered) {
                this.launchPainterJob();
            }

            if (newRequest != null) {
                this.requestFlow.k(null, newRequest);
            }

        }
    }

    // Применение настроек по умолчанию к запросу, включая параметры размера и масштабирования.
    public final ProgressRequest applyDefaults(ProgressRequest original, boolean disableCaches) {
        ProgressRequestBuilder builder = ProgressRequest.builderFrom(original);
        // The target ties the built request back to this painter.
        builder.target = new AppStateHolder(original, this, (byte) 2);
        SpecifiedOptions specified = original.specified;
        ScaleRule scaleRule;
        // Only options the original request left unspecified are filled in.
        if (specified.sizeResolver == null) {
            builder.sizeResolver = n93.a;
        }

        if (specified.scale == null) {
            scaleRule = this.alignment;
            int flags = PainterFlags.marker;
            // fit or fitInside map to FIT; any other rule maps to FILL.
            if (!Preconditions.equal(scaleRule, ScaleRules.fit) && !Preconditions.equal(scaleRule, ScaleRules.fitInside)) {
                builder.scale = ScaleMode.FILL;
            } else {
                builder.scale = ScaleMode.FIT;
            }
        }

        if (specified.precision == null) {
            builder.precision = PrecisionMode.INEXACT;
        }

        // Turns off memory, disk and network caching together.
        if (disableCaches) {
            CacheRule policy = CacheRule.DISABLED;
            builder.memoryPolicy = policy;
            builder.diskPolicy = policy;
            builder.networkPolicy = policy;
        }

        return builder.build();
    }

    // Обработчик изменения состояния загрузки или другого события.
    public final void onState(PainterState newState) {
        ud3 flow = this.stateFlow;
        PainterState previous = (PainterState) flow.getValue();
        // The transform runs before publishing, so stateFlow, the crossfade and the callback all
        // see the transformed state.
        PainterState current = (PainterState) this.transform.invoke(newState);
        flow.j(current);
        ScaleRule scaleRule = this.alignment;
        boolean loaded = current instanceof LoadedState;
        RememberListener nextListener = null;
        CanvasPainter crossfade;
        resolvePainter: {
            LoadResult result;
            if (loaded) {
                result = ((LoadedState) current).result;
            } else {
                // Only loaded or failed states can produce a crossfade; any other state uses its
                // own painter.
                if (!(current instanceof FailedState)) {
                    crossfade = null;
                    break resolvePainter;
                }
                result = ((FailedState) current).result;
            }

            TransitionStep transition = ((RequestInterceptor) Coroutines.extraOf(result.request(), ImageConfigs.fallbackKey)).createTransition(PainterSupport.defaultTarget, result);
            if (transition instanceof CrossfadeStep) {
                CanvasPainter previousPainter = previous.currentPainter();
                // The fade starts from the previous painter only when the previous state was
                // loading; otherwise it starts from nothing.
                CanvasPainter startPainter = !(previous instanceof LoadingState) ? null : previousPainter;
                CanvasPainter endPainter = current.currentPainter();
                ComposeHelpers helpers = DurationSupport.helpers;
                long durationMillis = DurationMath.toUnit(((CrossfadeStep) transition).duration, TimeUnitKind.MILLISECONDS);
                // fadeStart is false only for a successful result served from cache.
                boolean fadeStart = !(result instanceof SuccessfulResult) || !((SuccessfulResult) result).fromCache;
                boolean exactSize = (Boolean) Coroutines.extraOf(result.request(), PainterSupport.flagKey);
                crossfade = new CrossfadeImage(startPainter, endPainter, scaleRule, durationMillis, fadeStart, exactSize);
            } else {
                crossfade = null;
            }
        }

        CanvasPainter painter = crossfade == null ? current.currentPainter() : crossfade;
        this.state.setValue(painter);
        // The inner painters of the two states are compared, not the crossfade. When they differ,
        // the old one is forgotten and the new one remembered.
        if (previous.currentPainter() != current.currentPainter()) {
            CanvasPainter oldPainter = previous.currentPainter();
            RememberListener oldListener;
            if (oldPainter instanceof RememberListener) {
                oldListener = (RememberListener) oldPainter;
            } else {
                oldListener = null;
            }

            if (oldListener != null) {
                oldListener.notifyForgotten();
            }

            CanvasPainter nextPainter = current.currentPainter();
            if (nextPainter instanceof RememberListener) {
                nextListener = (RememberListener) nextPainter;
            }

            if (nextListener != null) {
                nextListener.notifyRemembered();
            }
        }
        // Called last, after the new state and painter are both published.
        Callback callback = this.onStateChanged;

        if (callback != null) {
            callback.invoke(current);
        }
    }

    // Получение текущего изображения из состояния.
    public final CanvasPainter getPainter() {
        return (CanvasPainter)this.state.getValue();
    }
}
