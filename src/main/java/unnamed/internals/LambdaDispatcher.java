// from LambdaDispatcher.java (first commit, lines 79-148): taken out when the file was mended; it does not compile against the served libraries (library internals, or a piece of a lost class).
            case 2:
                {
                    // Case 2 applies a requested selection range (start, end) to the text value. A
                    // false flag marks a change that is recorded by the tracker and may enter
                    // selection mode. The returned handled value reports whether the range was
                    // accepted.
                    SelectionHandler handler = (SelectionHandler) captured;
                    int start = (Integer) arg0;
                    int end = (Integer) arg1;
                    boolean flag = (Boolean) arg2;
                    // When flag is false, start is recorded before end, so the tracker sees both
                    // offsets in that order; when flag is true, neither is recorded.
                    if (!flag) {
                        handler.tracker.record(start);
                    }
                    if (!flag) {
                        handler.tracker.record(end);
                    }
                    // Nothing is changed when the handler is disabled, when the range equals the
                    // current one, or when it falls outside the text; each of those paths leaves
                    // the value as it is and sets handled to false.
                    if (handler.enabled) {
                        // Выделение хранится упакованным в long: начало в старших 32 битах, конец в младших
                        long selection = handler.value.selection;
                        int marker = TextRangeHolder.marker;
                        // Example: a stored selection of (3L << 32) | 7 unpacks to start 3 and end
                        // 7, so a request of (3, 7) changes nothing, while (3, 8) goes on to the
                        // range check.
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                            int min = Math.min(start, end);
                            HandleState none = HandleState.None;
                            // Both ends must lie within 0 to the text length; for "hello" (length
                            // 5), (2, 5) passes, while (2, 6) or (-1, 2) is refused and only hides
                            // the toolbar and handles.
                            if (min >= 0 && Math.max(start, end) <= handler.value.annotatedString.text.length()) {
                                // A range that is not collapsed and not flagged switches the
                                // manager into selection mode; a caret (start == end) or a flagged
                                // change hides the toolbar and sets the handle state to None
                                // instead.
                                if (!flag && start != end) {
                                    handler.manager.enterSelectionMode(true);
                                } else {
                                    SelectionManager manager = handler.manager;
                                    manager.setToolbarVisible(false);
                                    manager.setHandleState(none);
                                }
                                // The new value keeps the same annotated string and only swaps in
                                // the range built from start and end, and it is handed to the
                                // state's onValueChange.
                                handler.state.onValueChange.invoke(new TextValue(handler.value.annotatedString,
                                        TextRanges.create(start, end), null));
                            } else {
                                SelectionManager manager = handler.manager;
                                manager.setToolbarVisible(false);
                                manager.setHandleState(none);
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 3:
                {
                    PointerTracker tracker = (PointerTracker) captured;
                    PointerChange previous = (PointerChange) arg0;
                    PointerChange current = (PointerChange) arg1;
                    PointerPosition position = (PointerPosition) arg2;
                    // The position of the current change is added to the velocity tracker with the
                    // default strategy, giving one sample per call.
                    long currentPosition = current.position;
                    tracker.velocityTracker.addPosition(currentPosition, TrackingStrategy.DEFAULT);
                    return unit;
                }
// from LambdaDispatcher.java (first commit, lines 537-621): taken out when the file was mended; it does not compile against the served libraries (library internals, or a piece of a lost class).
            case 11:
                {
                    GestureHandler handler = (GestureHandler) captured;
                    Modifier receiver = (Modifier) arg0;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    // The replace group opened here is closed by composer.end(false) before
                    // returning. Each rememberedValue call reads the next slot in this group, so
                    // the remember steps below must keep their order on every composition.
                    composer.startReplaceGroup(-102778667);
                    Object scopeValue = composer.rememberedValue();
                    // Comparing with the composer's empty marker means the coroutine scope is
                    // created only on the first composition and is reused afterwards.
                    if (scopeValue == empty) {
                        scopeValue = Effects.rememberCoroutineScope(composer);
                        composer.updateRememberedValue(scopeValue);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
                    Object stateValue = composer.rememberedValue();
                    if (stateValue == empty) {
                        stateValue = Updater.mutableStateOf(null);
                        composer.updateRememberedValue(stateValue);
                    }
                    MutableState state = (MutableState) stateValue;
                    // rememberUpdatedState keeps one State object whose value is refreshed with
                    // the latest handler. The pointer handler below can therefore read the current
                    // handler without being rebuilt when only the handler changes.
                    MutableState currentHandler = Updater.rememberUpdatedState(handler, composer);
                    // The key is null on every call, so after the first composition the
                    // StateCallback is rebuilt only if its slot is empty.
                    boolean keyChanged = composer.changed(null);
                    Object effect = composer.rememberedValue();
                    if (keyChanged || effect == empty) {
                        effect = new StateCallback(state, (byte) 26);
                        composer.updateRememberedValue(effect);
                    }
                    Effects.disposableEffect(null, (Callback) effect, composer);
                    // A new PointerHandler is built only when the scope instance or the
                    // updated-state object changes. The inputs are combined with | so that every
                    // changed() call runs and keeps its slot.
                    boolean inputsChanged = composer.changedInstance(coroutineScope) | composer.changed(null)
                            | composer.changed(currentHandler);
                    Object pointerHandler = composer.rememberedValue();
                    if (inputsChanged || pointerHandler == empty) {
                        pointerHandler = new PointerHandler(coroutineScope, state, currentHandler);
                        composer.updateRememberedValue(pointerHandler);
                    }
                    // The remembered handler is installed on the incoming modifier through
                    // pointerInput with a null key.
                    Modifier result = PointerInput.pointerInput(receiver, null, (PointerInputEventHandler) pointerHandler);
                    composer.end(false);
                    return result;
                }
            case 12:
                {
                    SelectionManager manager = (SelectionManager) captured;
                    Modifier receiver = (Modifier) arg0;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    // Density is read from the composition local, and the size callback below is
                    // rebuilt whenever the density read here differs from the stored one.
                    composer.startReplaceGroup(1980580247);
                    Density density = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
                    Object sizeValue = composer.rememberedValue();
                    if (sizeValue == empty) {
                        // The size starts as PackedSize(0L). The same MutableState is passed to
                        // both callbacks, so they share one size value for as long as the slot
                        // lives.
                        sizeValue = Updater.mutableStateOf(new PackedSize(0L));
                        composer.updateRememberedValue(sizeValue);
                    }
                    MutableState sizeState = (MutableState) sizeValue;
                    boolean managerChanged = composer.changedInstance(manager);
                    Object handleValue = composer.rememberedValue();
                    // The handle callback depends only on the manager instance: a different
                    // manager instance replaces it, and the same instance keeps the stored object.
                    if (managerChanged || handleValue == empty) {
                        handleValue = new HandleCallback(manager, sizeState, (byte) 24);
                        composer.updateRememberedValue(handleValue);
                    }
                    Action handleAction = (Action) handleValue;
                    boolean densityChanged = composer.changed(density);
                    Object sizeCallback = composer.rememberedValue();
                    if (densityChanged || sizeCallback == empty) {
                        sizeCallback = new DensityCallback(density, sizeState, (byte) 0);
                        composer.updateRememberedValue(sizeCallback);
                    }
                    Callback onSize = (Callback) sizeCallback;
                    PropertyKey key = Semantics.KEY;
                    // Both callbacks are wrapped in one ComposedModifier, which is chained after
                    // the receiver, and that chain is the result.
                    Modifier result = Surfaces.then(receiver, new ComposedModifier(handleAction, onSize, (byte) 6));
                    composer.end(false);
                    return result;
                }
