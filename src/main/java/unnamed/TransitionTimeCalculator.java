/*
 * Maps an ExitState to a packed size or offset for the owner node, with mode choosing the
 * calculation. Mode 0 returns time as reshaped by the enter anchor callback for ordinal 0 or the
 * exit anchor callback for ordinal 2, and unchanged for ordinal 1 or when no callback exists. Mode
 * 1 returns an offset from the enter or exit edge callback for the state, or the node state's time
 * for PostExit when there is no exit edge. Any other mode returns how far the current direction
 * provider places the exiting content from where the previous provider would.
 */
package unnamed;

public final class TransitionTimeCalculator extends LambdaBase implements Callback {
    public final byte mode;
    public final ElementNode owner;
    public final long time;

    public TransitionTimeCalculator(ElementNode owner, long time, byte mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
        this.time = time;
    }

    @Override
    public final Object invoke(Object obj) {
        long size = this.time;
        long offset = 0L;
        ElementNode node = this.owner;
        switch (this.mode) {
            case 0: {
                int ordinal = ((ExitState) obj).ordinal();
                // Ordinal 0 uses the enter anchor, 2 the exit anchor and 1 keeps the size as
                // given; any other ordinal reaches Check.unreachable.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Check.unreachable();
                            return null;
                        }
                        EdgeData edgeData = node.exitSpec.anchor.data;
                        if (edgeData != null) {
                            Callback callback = edgeData.callback;
                            if (callback != null) {
                                // The callback maps the packed size to a new packed size; a null
                                // data or callback leaves size unchanged.
                                size = ((PackedSize) callback.invoke(new PackedSize(size))).value;
                            }
                        }
                    }
                } else {
                    EdgeData edgeData = node.enterSpec.anchor.data;
                    if (edgeData != null) {
                        Callback callback = edgeData.callback;
                        if (callback != null) {
                            size = ((PackedSize) callback.invoke(new PackedSize(size))).value;
                        }
                    }
                }
                return new PackedSize(size);
            }
            case 1: {
                ExitState state = (ExitState) obj;
                // PostExit with no exit edge spec takes node.state.time as the offset without
                // asking either edge.
                if (state == ExitState.PostExit && node.exitSpec.anchor.spec == null) {
                    offset = node.state.time;
                } else {
                    // Both edge offsets are computed before the state is examined, each 0 when its
                    // spec or callback is missing, so both callbacks run even though at most one
                    // result is used.
                    EdgeSpec enterEdge = node.enterSpec.anchor.spec;
                    Callback enterCallback;
                    long enterOffset;
                    if (enterEdge != null && (enterCallback = enterEdge.callback) != null) {
                        enterOffset = ((PackedIntPair) enterCallback.invoke(new PackedSize(size))).value;
                    } else {
                        enterOffset = 0L;
                    }
                    EdgeSpec exitEdge = node.exitSpec.anchor.spec;
                    Callback exitCallback;
                    long exitOffset;
                    if (exitEdge != null && (exitCallback = exitEdge.callback) != null) {
                        exitOffset = ((PackedIntPair) exitCallback.invoke(new PackedSize(size))).value;
                    } else {
                        exitOffset = 0L;
                    }
                    // Ordinal 0 picks the enter offset, 2 the exit offset, and 1 leaves offset at
                    // 0.
                    int ordinal = state.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Check.unreachable();
                                return null;
                            }
                            offset = exitOffset;
                        }
                    } else {
                        offset = enterOffset;
                    }
                }
                return new PackedIntPair(offset);
            }
            default: {
                ExitState state = (ExitState) obj;
                // The shift is computed only when both providers exist and differ; otherwise 0 is
                // returned.
                if (node.previousProvider != null && node.getDirectionProvider() != null
                        && !Preconditions.areEqual(node.previousProvider, node.getDirectionProvider())) {
                    int ordinal = state.ordinal();
                    // Ordinals 0 and 1 give 0; only ordinal 2 aligns against the exit anchor.
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            Check.unreachable();
                            return null;
                        }
                        EdgeData edgeData = node.exitSpec.anchor.data;
                        if (edgeData != null) {
                            long fullSize = this.time;
                            long targetSize = ((PackedSize) edgeData.callback.invoke(new PackedSize(fullSize))).value;
                            DirectionProvider current = node.getDirectionProvider();
                            current.getClass();
                            // Aligns the target size inside the full size with each provider in
                            // left-to-right direction and subtracts the previous placement from
                            // the current one, so the result is the difference between the two
                            // positions.
                            long currentOffset = ((DefaultDirectionProvider) current).align(fullSize, targetSize, LayoutDirection.Ltr);
                            DirectionProvider previous = node.previousProvider;
                            previous.getClass();
                            offset = PackedIntPair.subtract(currentOffset, previous.align(fullSize, targetSize, LayoutDirection.Ltr));
                        }
                    }
                }
                return new PackedIntPair(offset);
            }
        }
    }
}
