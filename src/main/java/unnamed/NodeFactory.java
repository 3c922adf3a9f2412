/*
 * Builds a CallbackNode bound to the source callback, and on update rebinds an existing node and
 * notifies it; two factories are equal only when they hold the very same callback object.
 */
package unnamed;

final class NodeFactory extends BaseNodeElement {

  public final Callback source;

  public NodeFactory(Callback source) {
    this.source = source;
  }

  @Override
  public final BaseFragment createNode() {
    return new CallbackNode(new CallbackNodeState(), source);
  }

  @Override
  public final void updateNode(final BaseFragment node) {
    // updateNode expects a node made by createNode; any other node type fails this cast.
    CallbackNode observerNode = (CallbackNode) node;
    observerNode.callback = source;
    observerNode.onCallbackChanged();
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NodeFactory)) {
      return false;
    }

    final Callback otherSource = ((NodeFactory) o).source;

    return source == otherSource;
  }

  @Override
  public final int hashCode() {
    // Hashing the source agrees with the reference check in equals, since the same object always
    // yields the same hash; a null source makes this throw.
    return source.hashCode();
  }
}
