/*
 * Runs one of three layout steps for the node behind a ReaderConfig, chosen by kind. Kind 0 places
 * the node's children in lookahead, kind 1 remeasures its lookahead measurable, and any other
 * value places that measurable at the owner's position. Every completed branch returns the object
 * held in result; kind 0 can instead return null when no lookahead delegate exists.
 */
package unnamed;

public final class LayoutTask implements Action {

    public final byte kind;
    public final ReaderConfig owner;

    public LayoutTask(ReaderConfig owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ww3 result = ww3.a;
        r22 wasPlacing = null;
        Placer placer = null;
        ReaderConfig owner = this.owner;
        switch (kind) {
            case 0:
                NodeLayoutState layoutState = owner.layoutState;
                int i2 = 0;
                // The placement counter restarts at zero for each pass.
                layoutState.childPlaceCounter = 0;
                TreeNode node = layoutState.node;
                NodeVector vector = node.childVector();
                Object[] items = vector.content;
                int size = vector.size;
                // Before placement, each child's placeOrder moves to previousPlaceOrder and is set
                // to Integer.MAX_VALUE, so any child that placeChildren does not reach keeps that
                // sentinel; usage InLayoutBlock is reset to NotUsed.
                for (int i3 = 0; i3 < size; i3++) {
                    ReaderConfig child = ((TreeNode) items[i3]).layoutState.lookaheadPass;
                    child.getClass();
                    child.previousPlaceOrder = child.placeOrder;
                    child.placeOrder = Integer.MAX_VALUE;
                    if (child.usage == UsageKind.InLayoutBlock) {
                        child.usage = UsageKind.NotUsed;
                    }
                }
                NodeVector vector2 = node.childVector();
                Object[] items2 = vector2.content;
                int size2 = vector2.size;
                for (int i4 = 0; i4 < size2; i4++) {
                    ReaderConfig child = ((TreeNode) items2[i4]).layoutState.lookaheadPass;
                    child.getClass();
                    child.alignment.getClass();
                }
                // A missing delegate ends the step through Check.fail before any child's placing
                // flag is touched.
                LookaheadPart lookaheadDelegate = owner.coordinator().lookaheadDelegate;
                if (lookaheadDelegate == null) {
                    Check.fail("Expected lookahead delegate");
                    return null;
                }
                NodeList nodeList = (NodeList) node.childList();
                int count = nodeList.vector.size;
                for (int i5 = 0; i5 < count; i5++) {
                    TreeNode childNode = (TreeNode) nodeList.get(i5);
                    LookaheadState lookahead = childNode.nodeChain.outer.lookahead();
                    if (lookahead != null) {
                        // Children whose placing flag is set are passed to a lazily built r22
                        // before the flag is overwritten with the delegate's placing value for
                        // this pass.
                        if (lookahead.placing) {
                            if (wasPlacing == null) {
                                wasPlacing = new r22();
                            }
                            wasPlacing.a(childNode);
                        }
                        lookahead.placing = lookaheadDelegate.placing;
                    }
                }
                lookaheadDelegate.result().placeChildren();
                NodeList nodeList2 = (NodeList) node.childList();
                int count2 = nodeList2.vector.size;
                for (int i6 = 0; i6 < count2; i6++) {
                    TreeNode childNode = (TreeNode) nodeList2.get(i6);
                    // After placement each flag becomes the result of e on that r22, or false when
                    // no child was placing and none was built.
                    boolean z = wasPlacing != null && wasPlacing.e(childNode);
                    LookaheadState lookahead = childNode.nodeChain.outer.lookahead();
                    if (lookahead != null) {
                        lookahead.placing = z;
                    }
                }
                NodeVector vector3 = node.childVector();
                Object[] items3 = vector3.content;
                int size3 = vector3.size;
                for (int i7 = 0; i7 < size3; i7++) {
                    ReaderConfig child = ((TreeNode) items3[i7]).layoutState.lookaheadPass;
                    child.getClass();
                    int previousOrder = child.previousPlaceOrder;
                    int currentOrder = child.placeOrder;
                    // Only children placed in the last pass but not in this one are marked not
                    // placed: previous 3 with current MAX_VALUE triggers markNotPlaced, while
                    // MAX_VALUE on both sides does not.
                    if (previousOrder != currentOrder && currentOrder == Integer.MAX_VALUE) {
                        child.markNotPlaced(true);
                    }
                }
                NodeVector vector4 = node.childVector();
                Object[] items4 = vector4.content;
                int size4 = vector4.size;
                while (i2 < size4) {
                    ReaderConfig child = ((TreeNode) items4[i2]).layoutState.lookaheadPass;
                    child.getClass();
                    AlignmentState alignment = child.alignment;
                    alignment.getClass();
                    alignment.getClass();
                    i2++;
                }
                return result;
            case 1:
                MeasurablePart measurable = owner.layoutState.outerCoordinator().lookahead();
                measurable.getClass();
                // Uses the constraints stored on the owner; getClass above throws
                // NullPointerException when there is no lookahead measurable.
                measurable.remeasure(owner.lastConstraints);
                return result;
            default:
                NodeLayoutState state = owner.layoutState;
                // In lookahead, or when lookahead is forced, the placer comes straight from the
                // wrapping LookaheadState; otherwise it comes from the lookahead of the wrapping
                // coordinator, and either lookup leaves it null when a link is missing.
                if (ProgressUtils.isInLookahead(state.node) || state.lookaheadForced) {
                    LookaheadState parentLookahead = state.outerCoordinator().wrappedBy;
                    if (parentLookahead != null) {
                        placer = parentLookahead.placer;
                    }
                } else {
                    Coordinator coordinator = state.outerCoordinator().wrappedBy;
                    if (coordinator != null) {
                        LookaheadState wrapperLookahead = coordinator.lookahead();
                        if (wrapperLookahead != null) {
                            placer = wrapperLookahead.placer;
                        }
                    }
                }
                if (placer == null) {
                    // fall back to the owner's placement scope
                    placer = ((OwnerView) OwnerLookup.requireOwner(state.node)).getPlacementScope();
                }
                PlaceablePart placeable = state.outerCoordinator().lookahead();
                placeable.getClass();
                // Places the lookahead placeable at owner.position with whichever placer was
                // found.
                Placer.place(placer, placeable, owner.position);
                return result;
        }
    }
}
