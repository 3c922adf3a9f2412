/*
 * Describes a sized layout node by its style, enabled flag and limit, creates a SizedNode from
 * them, and later pushes changes into an existing node. updateNode leaves the node alone when
 * nothing changed. Otherwise it copies the values, re-resolves the style against the node's layout
 * direction and invalidates the node.
 */
package unnamed;

final class SizedNodeElement extends BaseNodeElement {
    public final ElementStyle source;
    public final boolean enabled;
    public final int limit;

    /**
     * Any nonzero enabled value counts as true, so 2 behaves like 1.
     */
    public SizedNodeElement(ElementStyle source, int enabled, int limit) {
        super();
        this.source = source;
        this.enabled = enabled != 0;
        this.limit = limit;
    }

    @Override
    public final ElementNode createNode() {
        // resolvedStyle is not set here; updateNode fills it once any value changes.
        SizedNode node = new SizedNode();
        node.style = this.source;
        node.enabled = this.enabled;
        node.limit = this.limit;
        node.cachedWidth = -1;
        node.cachedHeight = -1;
        return node;
    }

    @Override
    public final void updateNode(ElementNode chain) {
        SizedNode node = (SizedNode) chain;
        ElementStyle currentSource = node.style;
        ElementStyle newSource = this.source;
        boolean sameSource = ContentTypes.isEqual(currentSource, newSource);
        boolean sameEnabled = this.enabled;
        int sameLimit = this.limit;
        // Returning early skips style resolution and invalidation when style, flag and limit all
        // match.
        if (sameSource && node.enabled == sameEnabled && node.limit == sameLimit) {
            return;
        }
        node.style = newSource;
        node.enabled = sameEnabled;
        node.limit = sameLimit;
        node.resolvedStyle = StyleResolver.resolve(newSource, NodeUtils.requireLayoutNode(node).layoutDirection);
        node.needsUpdate = true;
        NodeInvalidation.invalidate(node);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SizedNodeElement)) {
            return false;
        }
        SizedNodeElement other = (SizedNodeElement) o;
        ElementStyle otherSource = other.source;
        return ContentTypes.isEqual(this.source, otherSource) && this.enabled == other.enabled && this.limit == other.limit;
    }

    @Override
    public final int hashCode() {
        // With a source hash of 10, enabled true and limit 5, this gives (10*31+1)*31+5 = 9646.
        return ((this.source.hashCode() * 31) + (this.enabled ? 1 : 0)) * 31 + this.limit;
    }
}
