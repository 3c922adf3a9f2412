// from LoaderCoroutine.java, create (l), labels 1, 2, 4, 5 and 7 (the default): the classes they build with are lost (Observer, ActionCallbackB, QueryState, RemoteSource, TextInputModel); nothing constructs these labels
            case 1:
                // Labels 1 to 3 take their receiver from the scope given to l instead of from this
                // instance.
                LoaderCoroutine loaderCoroutine = new LoaderCoroutine((Observer) this.argument, completion, (byte) 1);
                loaderCoroutine.receiver = scope;
                return loaderCoroutine;
            case 2:
                LoaderCoroutine loaderCoroutine2 = new LoaderCoroutine((ActionCallbackB) this.argument, completion, (byte) 2);
                loaderCoroutine2.receiver = scope;
                return loaderCoroutine2;
            case 4:
                return new LoaderCoroutine((QueryState) this.receiver, (e32) this.argument, completion, (byte) 4);
            case 5:
                return new LoaderCoroutine((RemoteSource) this.receiver, (vw2) this.argument, completion, (byte) 5);
            default:
                return new LoaderCoroutine((TextInputModel) this.receiver, (String) this.argument, completion, (byte) 7);
// from LoaderCoroutine.java, label 1, job swap through Observer.jobRef launching FilmixPlaybackLoader kind 1: Observer is lost and FilmixPlaybackLoader.kt declares no such merged lambda; nothing constructs this label
                case 1: {
                    ba1.V(value);
                    o80 scope = (o80) this.receiver;
                    Observer observer = (Observer) this.argument;
                    // The previous job is removed first and handed to the new loader.
                    og1 previous = (og1) observer.jobRef.getAndSet(null);
                    AtomicReference jobRef = observer.jobRef;
                    kd3 job = fa0.J(scope, null, new FilmixPlaybackLoader(previous, observer, null, (byte) 1), 3);
                    Object result;
                    // Installs the job only into an empty slot. Returns true on success. Returns
                    // false when another job took the slot first, and retries only while the slot
                    // reads empty again.
                    do {
                        result = false;
                        if (jobRef.compareAndSet(null, job)) {
                            result = true;
                            break;
                        }
                    } while (jobRef.get() == null);
                    return result;
                }
// from LoaderCoroutine.java, label 2, kotlinx.coroutines runInterruptible internals (ThreadState is package-private in the served library, with a private state and handle): internal to the served library
                case 2: {
                    o80 scope = (o80) this.receiver;
                    ba1.V(value);
                    f80 context = scope.r();
                    ActionCallbackB callback = (ActionCallbackB) this.argument;
                    try {
                        // keeps the InterruptedException handler reachable for the compiler
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        vn3 state = new vn3();
                        state.m = xc1.H(xc1.C(context), state);
                        while (true) {
                            Unsafe unsafe = zg.a;
                            long offset = vn3.n;
                            // States 0, 2 and 3 go on to run the callback. Any other value goes to
                            // vn3.o, and if that returns, throw null raises a
                            // NullPointerException.
                            int current = unsafe.getIntVolatile(state, offset);
                            if (current != 0) {
                                if (current != 2 && current != 3) {
                                    vn3.o(current);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(state, offset, current, 0)) {
                                continue;
                            }
                            try {
                                // The callback runs on the calling thread, and state.n() always
                                // follows, even when it throws.
                                return callback.call();
                            } finally {
                                state.n();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt turns into a CancellationException with the interrupt as
                        // its cause.
                        throw (CancellationException) new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                }
// from LoaderCoroutine.java, label 4, QueryState.query set from a State: this QueryState (query a MutableState) is lost; the one DispatchAction.kt uses holds a String; nothing constructs this label
                case 4:
                    ba1.V(value);
                    ((QueryState) this.receiver).query.j((String) ((e32) this.argument).getValue());
                    return ww3.a;
// from LoaderCoroutine.java, label 5, HTTP fetch of a RemoteSource (client, name(), parse): RemoteSource is lost; nothing constructs this label
                case 5: {
                    ba1.V(value);
                    RemoteSource remote = (RemoteSource) this.receiver;
                    pb2 client = remote.client;
                    vw2 request = (vw2) this.argument;
                    ox2 response = new hs2(client, request).e();
                    int code = response.i;
                    Object result;
                    try {
                        // A 404 yields fn0.a rather than an error. Any other unsuccessful code
                        // throws an IOException naming the source and the code.
                        if (code == 404) {
                            result = fn0.a;
                        } else if (response.v) {
                            result = remote.parse(response.l.e());
                        } else {
                            throw new IOException(remote.name() + ": HTTP " + code);
                        }
                    } catch (Throwable error) {
                        // On a parse failure or a thrown error, the response goes to my1.V with
                        // the error before it is rethrown. Only the success path reaches close().
                        my1.V(response, error);
                        throw error;
                    }
                    response.close();
                    return result;
                }
// from LoaderCoroutine.java, label 7 (the default), text submit and Filmix lookup of a TextInputModel launching FilmixPlaybackLoader kind 4: TextInputModel and TextInputState are lost and FilmixPlaybackLoader.kt declares no such merged lambda; nothing constructs this label
                default: {
                    ba1.V(value);
                    TextInputModel model = (TextInputModel) this.receiver;
                    String text = (String) this.argument;
                    text.getClass();
                    // Text is submitted only while the input is enabled. The loader restarts only
                    // when both the app setting and the status flag are on, and the previous job
                    // is cancelled first.
                    if (((TextInputState) model.state.getValue()).enabled) {
                        model.submit(text);
                        String name = AppConstants.name;
                        if (AppConstants.isEnabled()) {
                            FilmixStatusRepository repository = FilmixStatusRepository.INSTANCE;
                            if ((Boolean) FilmixStatusRepository.statusFlag.getValue()) {
                                vg1 job = model.job;
                                if (job != null) {
                                    job.b(null);
                                }
                                model.job = fa0.J(h7.Q(model), null, new FilmixPlaybackLoader(text, model, null, (byte) 4), 3);
                            }
                        }
                    }
                    return ww3.a;
                }
