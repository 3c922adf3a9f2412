/*
 * Runnable layout steps for a node's measure-pass delegate, selected by the byte fixed at
 * construction. Case 0 runs the delegate's placement action through its outer coordinator. Case 1
 * places the node's children: it resets each child's placement bookkeeping and lets the measure
 * result place them. It then invalidates z-order and layers when a place order changed and marks
 * children left unplaced as not placed. Any other value places the outer coordinator itself at the
 * last recorded position and z-index.
 */
package unnamed;

public final class LayoutPassAction implements Action {
    public final byte $r8$classId;
    public final MeasurePassDelegate this$0;

    public LayoutPassAction(MeasurePassDelegate delegate, byte b) {
        this.$r8$classId = b;
        this.this$0 = delegate;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        int i = 0;
        UnitValue unit = UnitValue.INSTANCE;
        MeasurePassDelegate delegate = this.this$0;
        switch (this.$r8$classId) {
            case 0:
                delegate.layoutDelegate.outerCoordinator().runPlacement(delegate.placementAction);
                return unit;
            case 1:
                LayoutDelegate layoutDelegate = delegate.layoutDelegate;
                // Resets the count of pending placements before the children are placed again.
                layoutDelegate.pendingPlacements = 0;
                UiNode node = layoutDelegate.node;
                NodeSet alignmentPlacing = null;
                NodeVector children = node.childrenVector();
                int i2 = children.size;
                Object[] objArr = children.content;
                // Each child's previous order is saved and its order set to Integer.MAX_VALUE; a
                // child still at that value after placeChildren is treated below as not placed in
                // this pass.
                for (int i3 = 0; i3 < i2; i3++) {
                    MeasurePassDelegate child = ((UiNode) objArr[i3]).layoutDelegate.measurePassDelegate;
                    child.previousPlaceOrder = child.placeOrder;
                    child.placeOrder = Integer.MAX_VALUE;
                    child.placedInPass = false;
                    UsageState usage = child.usage;
                    UsageState inLayoutBlock = UsageState.InLayoutBlock;
                    // Usage recorded as InLayoutBlock is reset to NotUsed for this pass; other
                    // usage values are left unchanged.
                    if (usage == inLayoutBlock) {
                        child.usage = UsageState.NotUsed;
                    }
                }
                NodeVector children2 = node.childrenVector();
                int i4 = children2.size;
                Object[] objArr2 = children2.content;
                for (int i5 = 0; i5 < i4; i5++) {
                    ((UiNode) objArr2[i5]).layoutDelegate.measurePassDelegate.alignmentLines.getClass();
                }
                // Remembers, in a lazily created set, which children already had
                // placingForAlignment set, then copies the parent's flag onto every child so
                // placement runs in the parent's mode.
                NodeList nodeList = (NodeList) node.children();
                int i6 = nodeList.vector.size;
                for (int i7 = 0; i7 < i6; i7++) {
                    UiNode childNode = (UiNode) nodeList.get(i7);
                    if (childNode.nodeChain.innerCoordinator.placingForAlignment) {
                        if (alignmentPlacing == null) {
                            alignmentPlacing = new NodeSet();
                        }
                        alignmentPlacing.add(childNode);
                    }
                    childNode.nodeChain.innerCoordinator.placingForAlignment = delegate.innerCoordinator().placingForAlignment;
                }
                // The measure result places the children here, between the flag copy and its
                // restore.
                delegate.innerCoordinator().measureResult().placeChildren();
                NodeList nodeList2 = (NodeList) node.children();
                int i8 = nodeList2.vector.size;
                // Restores each child's flag: true only for children in the saved set, and false
                // for all others, including when the set was never created.
                for (int i9 = 0; i9 < i8; i9++) {
                    UiNode childNode2 = (UiNode) nodeList2.get(i9);
                    boolean wasPlacing = false;
                    if (alignmentPlacing != null && alignmentPlacing.contains(childNode2)) {
                        wasPlacing = true;
                    }
                    childNode2.nodeChain.innerCoordinator.placingForAlignment = wasPlacing;
                }
                NodeVector children3 = node.childrenVector();
                int i10 = children3.size;
                Object[] objArr3 = children3.content;
                for (int i11 = 0; i11 < i10; i11++) {
                    UiNode childNode3 = (UiNode) objArr3[i11];
                    LayoutDelegate childDelegate = childNode3.layoutDelegate;
                    // For example, a child saved with order 2 and now at 5 triggers z-order and
                    // layer invalidation; equal orders change nothing.
                    if (childDelegate.measurePassDelegate.previousPlaceOrder != childNode3.placeOrder()) {
                        node.invalidateZOrder();
                        node.invalidateLayers();
                        if (childNode3.placeOrder() == Integer.MAX_VALUE) {
                            // The lookahead delegate is dereferenced before setPlaced(false), so a
                            // missing one throws here rather than being skipped.
                            if (childDelegate.lookaheadActive || ProgressUtils.hasLookaheadRoot(childNode3)) {
                                LookaheadPassDelegate lookaheadDelegate = childDelegate.lookaheadPassDelegate;
                                lookaheadDelegate.getClass();
                                lookaheadDelegate.setPlaced(false);
                            }
                            childDelegate.measurePassDelegate.markNotPlaced();
                        }
                    }
                }
                NodeVector children4 = node.childrenVector();
                int i12 = children4.size;
                Object[] objArr4 = children4.content;
                while (i < i12) {
                    AlignmentLines alignmentLines = ((UiNode) objArr4[i]).layoutDelegate.measurePassDelegate.alignmentLines;
                    alignmentLines.getClass();
                    alignmentLines.getClass();
                    i++;
                }
                return unit;
            default:
                LayoutDelegate outerDelegate = delegate.layoutDelegate;
                Coordinator wrapper = outerDelegate.outerCoordinator().wrappedBy;
                // Uses the wrapping coordinator's placement scope, or the owner's when the outer
                // coordinator has no wrapper, as at the root.
                PlaceScope placementScope = wrapper != null ? wrapper.placementScope : ((ComposeHostView) NodeOwners.requireOwner(outerDelegate.node)).getPlacementScope();
                Callback layerBlock = delegate.layerBlock;
                // Both branches place at lastPosition plus the coordinator's apparent offset with
                // lastZIndex; they differ only in passing the layer block or null.
                if (layerBlock == null) {
                    PlaceableNode placeable = outerDelegate.outerCoordinator();
                    long position = delegate.lastPosition;
                    float f = delegate.lastZIndex;
                    placementScope.prepare(placeable);
                    placeable.placeAt(PackedIntPair.add(position, placeable.apparentOffset), f, null);
                } else {
                    PlaceableNode placeable2 = outerDelegate.outerCoordinator();
                    long position2 = delegate.lastPosition;
                    float f2 = delegate.lastZIndex;
                    placementScope.prepare(placeable2);
                    placeable2.placeAt(PackedIntPair.add(position2, placeable2.apparentOffset), f2, layerBlock);
                }
                return unit;
        }
    }
}
