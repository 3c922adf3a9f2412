// from LoaderCoroutine.java, create (l), labels 1, 2, 4, 5, 6 and 7 (the default): the classes they build with are lost (Observer, ActionCallbackB, QueryState, RemoteSource, TextInputModel) or not served (the trailer label's NewPipe extractor); nothing constructs these labels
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
            case 6:
                return new LoaderCoroutine((String) this.receiver, (ResourceHolder) this.argument, completion, (byte) 6);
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
// from LoaderCoroutine.java, label 6, trailer streams through the bundled NewPipe extractor (services, link handlers, stream extractor, StreamInfo, video and audio streams), NewPipe's one-time init (Globals) and the trailer source classes (TrailerSourceList, ProgressiveTrailer, HlsTrailer, TrackComparator, ComparatorStep, StallTracker's codec rank, ResourceHolder.toSource, itself in internals): NewPipe is not served: its classes here are the bundled extractor's first-commit files under other names (TypedFormatSpec, YoutubeUrlHandler, StreamInfoMapper, ...), still out, and the trailer classes are lost; the trailer issue brings it back with them
                case 6: {
                    ba1.V(value);
                    // One-time setup under initLock: the three globals are assigned before the
                    // flag is set, so later calls skip the block.
                    synchronized (ResourceHolder.initLock) {
                        if (!ResourceHolder.sInitialized) {
                            ResourceHolder downloader = new ResourceHolder((byte) 0);
                            yt1 localization = new yt1("ru", "RU");
                            w50 country = new w50("RU");
                            ComposeScreens.trace("Initializing with downloader={}, localization={}, country={}",
                                    new Object[]{downloader, localization, country});
                            Globals.fontCache = downloader;
                            Globals.textLayoutCache = localization;
                            Globals.mediaCache = country;
                            ResourceHolder.sInitialized = true;
                        }
                    }
                    String url = (String) this.receiver;
                    ComposeScreens.trace("getInfo({url})", new Object[]{url});
                    // The first service for which any handler accepts the cleaned url wins. e()
                    // and c() may be null, but a() is not checked.
                    for (cf3 service : (List<cf3>) m63.c) {
                        service.getClass();
                        String cleanUrl = ty3.b(url);
                        us handler = service.e();
                        us mainHandler = service.a();
                        us extraHandler = service.c();
                        if (handler != null && handler.M(cleanUrl)
                                || (mainHandler.M(cleanUrl) || extraHandler != null && extraHandler.M(cleanUrl))) {
                            ComposeScreens.trace("getInfo({service},{url})", service, url);
                            pe3 extractor = service.d(service.e().v(url));
                            ComposeScreens.trace("getInfo({extractor})", new Object[]{extractor});
                            bo activeOptions = ComposeScreens.activeOptions;
                            bo nullOptions = ComposeScreens.nullOptions;
                            if (activeOptions != nullOptions) {
                                Diagnostics.report(1);
                            }
                            // The extractor fetches only once; c marks that S has already run.
                            if (extractor.c) {
                                if (ComposeScreens.activeOptions != nullOptions) {
                                    Diagnostics.report(1);
                                }
                            } else {
                                extractor.S(extractor.d);
                                extractor.c = true;
                            }
                            te3 info;
                            try {
                                info = te3.b(extractor);
                                te3.d(info, extractor);
                                te3.c(info, extractor);
                            } catch (cr0 error) {
                                String message = extractor.h();
                                // The cr0 is rethrown as is when ty3.h(message) holds; otherwise
                                // it is wrapped in a c60 with that message.
                                if (ty3.h(message)) {
                                    throw error;
                                }
                                throw new c60(message, error);
                            }
                            long length = info.m;
                            StallTracker tracker = (StallTracker) ((ResourceHolder) this.argument).value;
                            Iterable adaptiveVideos = info.s;
                            adaptiveVideos.getClass();
                            ArrayList candidates = new ArrayList<>();
                            for (Object item : adaptiveVideos) {
                                g04 track = (g04) item;
                                // Adaptive candidates are tracks with k set that pass isPlayable,
                                // with a height from 1 to 1080. After that, only tracks whose
                                // codec ranks above 0 are kept.
                                if (track.k && StallTracker.isPlayable(track)) {
                                    int height = track.l;
                                    if (1 <= height && height <= 1080) {
                                        candidates.add(item);
                                    }
                                }
                            }
                            ArrayList ranked = new ArrayList<>();
                            for (Object item : candidates) {
                                if (tracker.rank(((g04) item).n) > 0) {
                                    ranked.add(item);
                                }
                            }
                            FileComparator fileComparator = new FileComparator((byte) 11);
                            TrackComparator trackComparator = new TrackComparator(fileComparator, tracker);
                            // cy.k0 picks one track by the tracker-based ordering, or null when
                            // none qualify.
                            g04 video = (g04) cy.k0(ranked, new ComparatorStep(trackComparator, (byte) 8));
                            if (video != null) {
                                Iterable audios = info.r;
                                audios.getClass();
                                ArrayList audioCandidates = new ArrayList<>();
                                for (Object item : audios) {
                                    xi track = (xi) item;
                                    // Audio tracks whose m equals 3 are never used.
                                    if (StallTracker.isPlayable(track) && track.m != 3) {
                                        audioCandidates.add(item);
                                    }
                                }
                                ComparatorStep audioOrder = new ComparatorStep(tracker, (byte) 5);
                                ComparatorStep audioOrderStep = new ComparatorStep(audioOrder, (byte) 6);
                                xi audio = (xi) cy.k0(audioCandidates, new ComparatorStep(audioOrderStep, (byte) 7));
                                if (audio != null) {
                                    String videoLabel = video.j;
                                    String videoCodec = video.n;
                                    gz1 format = audio.a;
                                    String formatName = format != null ? format.b : null;
                                    int bitrate = audio.j;
                                    Log.i("Kimix", StringFormatter.builder("Трейлер: видео ", videoLabel, " ", videoCodec, ", звук ")
                                            .append(formatName).append(" ").append(bitrate).append(" кбит/с").toString());
                                    // Video and audio are paired with the same length.
                                    list = wn.z(new TrailerSource[]{ResourceHolder.toSource(video, length), ResourceHolder.toSource(audio, length)});
                                }
                            }
                            // Fallback order: adaptive video plus audio, then the tallest muxed
                            // stream up to 1080 (with no lower bound here), then the HLS url.
                            if (list == null) {
                                Iterable videos = info.q;
                                videos.getClass();
                                ArrayList muxed = new ArrayList<>();
                                for (Object item : videos) {
                                    g04 track = (g04) item;
                                    if (!track.k && StallTracker.isPlayable(track) && track.l <= 1080) {
                                        muxed.add(item);
                                    }
                                }
                                // the tallest stream wins, the first one on ties
                                Iterator iterator = muxed.iterator();
                                Object best;
                                if (!iterator.hasNext()) {
                                    best = null;
                                } else {
                                    best = iterator.next();
                                    if (iterator.hasNext()) {
                                        int bestHeight = ((g04) best).l;
                                        do {
                                            Object next = iterator.next();
                                            int height = ((g04) next).l;
                                            if (bestHeight < height) {
                                                best = next;
                                                bestHeight = height;
                                            }
                                        } while (iterator.hasNext());
                                    }
                                }
                                oe3 progressive = (g04) best;
                                if (progressive != null) {
                                    list = wn.y(new ProgressiveTrailer(Objects.requireNonNull(progressive.b)));
                                } else {
                                    list = null;
                                }
                                if (list == null) {
                                    String hlsUrl = info.u;
                                    if (hlsUrl != null) {
                                        // A url that kf3.v0 rejects counts as absent.
                                        if (kf3.v0(hlsUrl)) {
                                            hlsUrl = null;
                                        }
                                        if (hlsUrl != null) {
                                            list = wn.y(new HlsTrailer(hlsUrl));
                                        } else {
                                            list = null;
                                        }
                                    } else {
                                        list = null;
                                    }
                                    if (list == null) {
                                        // No playable stream ends in Check.fail, followed by a
                                        // null result.
                                        Check.fail("У ролика нет потоков, которые можно проиграть");
                                        return null;
                                    }
                                }
                            }
                            Log.i("Kimix", "Трейлер «" + info.j + "»: "
                                    + cy.g0(list, null, null, null, new ConstantResultFunction((byte) 3), 31));
                            String title;
                            // A null title becomes an empty string.
                            return new TrailerSourceList((title = info.j) == null ? "" : title, list);
                        }
                        list = null;
                    }
                    // Reached only when no service accepts the url.
                    throw new cr0(StringFormatter.concat("No service can handle the url = \"", url, "\""));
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
