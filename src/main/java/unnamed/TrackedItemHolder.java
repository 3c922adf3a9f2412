package unnamed;

public final class TrackedItemHolder extends xd0 {
   public TreeNodeRef current;

   @Override
   public final void D0() {
      TreeNodeRef ref = this.current;
      // Only delegate to a node that is not attached yet; otherwise forget it.
      if (ref != null && !((BaseFragment)ref).node.attached) {
         this.L0(ref);
      } else {
         ref = null;
      }

      // The reference is kept only when it was just delegated; an attached or absent node clears
      // it.
      this.current = ref;
   }

   @Override
   public final void E0() {
      TreeNodeRef ref = this.current;
      // Nothing is done while no node is tracked.
      if (ref != null) {
         this.M0(ref);
      }
   }
}
