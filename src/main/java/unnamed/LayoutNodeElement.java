/*
 * Immutable description of nine settings for an ElementNode. createNode builds a new node from
 * them, and updateNode copies the same nine values onto an existing node so it can be reused
 * instead of rebuilt. equals and hashCode decide whether two descriptions hold the same settings.
 */
package unnamed;

final class LayoutNodeElement extends BaseNodeElement {
   public final LayoutStyle layout;
   public final ColorSpec startHandle;
   public final ColorSpec endHandle;
   public final ColorSpec cursorHandle;
   public final TextMeasurer measurer;
   public final InsetsSpec insets;
   public final OverlayMode overlay;
   public final Action alignment;
   public final SelectionSpec selection;

   /**
    * All nine values are kept by reference. startHandle, endHandle and cursorHandle may be null;
    * the others are dereferenced in equals or hashCode, so they must not be.
    */
   public LayoutNodeElement(LayoutStyle style, ColorSpec start, ColorSpec end, ColorSpec cursor, TextMeasurer measurer, InsetsSpec insets, OverlayMode overlay, Action alignment, SelectionSpec selection) {
      this.layout = style;
      this.startHandle = start;
      this.endHandle = end;
      this.cursorHandle = cursor;
      this.measurer = measurer;
      this.insets = insets;
      this.overlay = overlay;
      this.alignment = alignment;
      this.selection = selection;
   }

   @Override
   public final BaseFragment createNode() {
      return new ElementNode(this.layout, this.startHandle, this.endHandle, this.cursorHandle, this.measurer, this.insets, this.overlay, this.alignment, this.selection);
   }

   /**
    * Casts to ElementNode, so it takes only nodes made by createNode. Every field set in the
    * constructor must also be copied here, or an updated node keeps its old value.
    */
   @Override
   public final void updateNode(BaseFragment fragment) {
      ElementNode node = (ElementNode)fragment;
      node.layout = this.layout;
      node.startHandle = this.startHandle;
      node.endHandle = this.endHandle;
      node.cursorHandle = this.cursorHandle;
      node.measurer = this.measurer;
      node.insets = this.insets;
      node.overlay = this.overlay;
      node.alignment = this.alignment;
      node.selection = this.selection;
   }

   @Override
   public final boolean equals(Object other) {
      // There is no identity shortcut. overlay and alignment are compared by reference, measurer
      // through its own equals, and the rest with null-tolerant equality.
      if (!(other instanceof LayoutNodeElement)) {
         return false;
      } else {
         LayoutNodeElement element = (LayoutNodeElement)other;
         if (!Preconditions.areEqual(element.layout, this.layout)) {
            return false;
         } else if (!Preconditions.areEqual(element.startHandle, this.startHandle)) {
            return false;
         } else if (!Preconditions.areEqual(element.endHandle, this.endHandle)) {
            return false;
         } else if (!Preconditions.areEqual(element.cursorHandle, this.cursorHandle)) {
            return false;
         } else if (!element.measurer.equals(this.measurer)) {
            return false;
         } else if (!Preconditions.areEqual(element.insets, this.insets)) {
            return false;
         } else if (element.overlay != this.overlay) {
            return false;
         } else if (element.alignment != this.alignment) {
            return false;
         } else {
            return Preconditions.areEqual(element.selection, this.selection);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Null handles add 0. Fields are mixed in a different order from equals, which is harmless
      // as long as every field compared there also feeds the hash.
      int hash = this.layout.hashCode() * 31;
      ColorSpec handle = this.startHandle;
      hash = (hash + (handle != null ? handle.hashCode() : 0)) * 31;
      handle = this.endHandle;
      hash = (hash + (handle != null ? handle.hashCode() : 0)) * 31;
      handle = this.cursorHandle;
      hash = (hash + (handle != null ? handle.hashCode() : 0)) * 31;
      hash = (this.measurer.hashCode() + hash) * 31;
      hash = (this.insets.hashCode() + hash) * 31;
      hash = (this.alignment.hashCode() + hash) * 31;
      hash = this.selection.hashCode() * 31 + hash;
      return this.overlay.hashCode() + hash;
   }
}
