// from DelegatingAdapter.java, a media3 internal callback (R8-renamed members such as X.a/X.b, or package-private listeners); the served media3 is the copy the program uses
    @Override
    public void invoke(Object listener, FlagSet flagSet) {
        SimpleBasePlayer.x((SimpleBasePlayer) this.delegate, (Player.Listener) listener, flagSet);
    }


// from DelegatingAdapter.java, a media3 internal callback (R8-renamed members such as X.a/X.b, or package-private listeners); the served media3 is the copy the program uses
    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.delegate, definition);
    }


// from DelegatingAdapter.java, a media3 internal callback (R8-renamed members such as X.a/X.b, or package-private listeners); the served media3 is the copy the program uses
    @Override
    public void onTrackSelectionsInvalidated(TrackSelectionParameters trackSelectionParameters) {
        byte kind = this.kind;
        Object target = this.delegate;
        // Kind 5 routes to TrackSelector, and every other kind assumes a DefaultTrackSelector.
        switch (kind) {
            case 5:
                ((TrackSelector) target).onParametersActivated(trackSelectionParameters);
                return;
            default:
                ((DefaultTrackSelector) target).onParametersActivated(trackSelectionParameters);
                return;
        }
    }


// from DelegatingAdapter.java, a media3 internal callback (R8-renamed members such as X.a/X.b, or package-private listeners); the served media3 is the copy the program uses
    @Override
    public void accept(Object value) {
        byte kind = this.kind;
        Object target = this.delegate;
        // Kind 15 passes a listener to MediaController. Every other kind treats value as cues for
        // a CueSink.
        switch (kind) {
            case 15:
                MediaController.a((MediaController) target, (MediaController.Listener) value);
                return;
            default:
                ((CueSink) target).add((CuesWithTiming) value);
                return;
        }
    }


// from DelegatingAdapter.java, a media3 internal callback (R8-renamed members such as X.a/X.b, or package-private listeners); the served media3 is the copy the program uses
    @Override
    public SeekResult apply(Object input) {
        return SimpleBasePlayer.o((SeekResult) this.delegate, input);
    }


// from DelegatingAdapter.java, emit: delivers a value to the callback a state holds (Callback and StateValue are lost classes); nothing calls it
    /**
     * The callback is read from the state when emit runs, so the most recently stored one receives
     * the value.
     */
    public void emit(Object t) {
        ((Callback) ((StateValue) this.delegate).getValue()).invoke(t);
    }


// from DelegatingAdapter.java, a media3 internal callback (R8-renamed members such as X.a/X.b, or package-private listeners); the served media3 is the copy the program uses
    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.delegate, playerId);
    }


// from DelegatingAdapter.java, a media3 internal callback (R8-renamed members such as X.a/X.b, or package-private listeners); the served media3 is the copy the program uses
    @Override
    public long timeUsToTargetTime(long timeUs) {
        // Turns a time in microseconds into a sample number of the FLAC stream.
        return ((FlacStreamMetadata) this.delegate).getSampleNumber(timeUs);
    }


// from DelegatingAdapter.java, a media3 internal callback (R8-renamed members such as X.a/X.b, or package-private listeners); the served media3 is the copy the program uses
    @Override
    public List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports) {
        return DefaultTrackSelector.b((DefaultTrackSelector.Parameters) this.delegate, rendererIndex, trackGroup, formatSupports);
    }


// from DelegatingAdapter.java, a media3 internal callback (R8-renamed members such as X.a/X.b, or package-private listeners); the served media3 is the copy the program uses
    @Override
    public void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int notMetRequirements) {
        DownloadManager.a((DownloadManager) this.delegate, requirementsWatcher, notMetRequirements);
    }


// from DelegatingAdapter.java, a media3 internal callback (R8-renamed members such as X.a/X.b, or package-private listeners); the served media3 is the copy the program uses
    @Override
    public void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities) {
        ((AudioTrackAudioOutputProvider) this.delegate).onAudioCapabilitiesChanged(audioCapabilities);
    }


// from DelegatingAdapter.java, a media3 internal callback (R8-renamed members such as X.a/X.b, or package-private listeners); the served media3 is the copy the program uses
    @Override
    public void onRankingDataComparatorInvalidated() {
        ((BasePreloadManager) this.delegate).invalidate();
    }


// from DelegatingAdapter.java, mapItems (kind 16): Guava's Multimaps.transformValues internals (TransformedListMultimap, KeyedValueFunction are its copies); the served Guava is the copy the program uses
    @Override
    public Object mapItems(Object key, Object values) {
        TransformedListMultimap multimap = (TransformedListMultimap) this.delegate;
        List list = (List) ((Collection) values);
        DefaultShapeHolder transform = multimap.valueTransform;
        return ProfileIo.transform(list, new KeyedValueFunction(transform, key));
    }


// from DelegatingAdapter.java, a media3 internal callback (R8-renamed members such as X.a/X.b, or package-private listeners); the served media3 is the copy the program uses
    @Override
    public void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        ProgressiveDownloader.a((ProgressiveDownloader) this.delegate, requestLength, bytesCached, newBytesCached);
    }


// from DelegatingAdapter.java, a media3 internal callback (R8-renamed members such as X.a/X.b, or package-private listeners); the served media3 is the copy the program uses
    @Override
    public void onFrameRateEstimateChanged(float frameRate) {
        MediaCodecVideoRenderer.b((MediaCodecVideoRenderer) this.delegate, frameRate);
    }


// from DelegatingAdapter.java, run: Rhino's JavaAdapter ContextAction (JavaAdapter.a is an R8-renamed internal); the served Rhino is the copy the program uses
    @Override
    public Object run(Context context) {
        return JavaAdapter.a((Script) this.delegate, context);
    }


// from DelegatingAdapter.java, a media3 internal callback (R8-renamed members such as X.a/X.b, or package-private listeners); the served media3 is the copy the program uses
    @Override
    public byte[] resolve(Uri uri) {
        return ByteArrayDataSource.b((byte[]) this.delegate, uri);
    }


// from DelegatingAdapter.java, a media3 internal callback (R8-renamed members such as X.a/X.b, or package-private listeners); the served media3 is the copy the program uses
    @Override
    public void consume(long timeUs, ParsableByteArray parsableByteArray) {
        byte kind = this.kind;
        Object target = this.delegate;
        // Kind 12 hands the timed data to FragmentedMp4Extractor, and every other kind to
        // SeiReader.
        switch (kind) {
            case 12:
                FragmentedMp4Extractor.c((FragmentedMp4Extractor) target, timeUs, parsableByteArray);
                return;
            default:
                SeiReader.a((SeiReader) target, timeUs, parsableByteArray);
                return;
        }
    }


// from DelegatingAdapter.java, a media3 internal callback (R8-renamed members such as X.a/X.b, or package-private listeners); the served media3 is the copy the program uses
    @Override
    public DrmSessionManager get(MediaItem mediaItem) {
        return DownloadHelper.b((androidx.media3.exoplayer.drm.DrmSessionManager) this.delegate, mediaItem);
    }


// from DelegatingAdapter.java, appendNode: jsoup's text-collecting NodeVisitor (TreeNodeRef/TextLeaf/DataLeaf/RawLeaf are jsoup's node classes under lost names); the served jsoup is the copy the program uses
    @Override
    public void appendNode(TreeNodeRef treeNodeRef, int depth) {
        StringBuilder sb = (StringBuilder) this.delegate;
        if (treeNodeRef instanceof TextLeaf) {
            sb.append(((TextLeaf) treeNodeRef).value());
        } else if (treeNodeRef instanceof DataLeaf) {
            sb.append(((DataLeaf) treeNodeRef).value());
        } else if (treeNodeRef instanceof RawLeaf) {
            sb.append(((RawLeaf) treeNodeRef).value());
        }
    }
