/*
 * View over a list multimap whose values pass through valueTransform on the way out. get, the
 * values collection and the value iterator apply the transform, while size, emptiness, the key set
 * and clear go straight to the delegate. put always throws.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TransformedListMultimap extends BaseMultimap implements ListMultimapView {
    public final SourceMultimap delegate;
    public final ResourceHolder valueTransform;

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    public TransformedListMultimap(SourceMultimap delegate, ResourceHolder valueTransform) {
        super(0);
        delegate.getClass();
        this.delegate = delegate;
        this.valueTransform = valueTransform;
    }

    @Override
    public final Map createAsMap() {
        Map map = this.delegate.asMap();
        DelegatingAdapter adapter = new DelegatingAdapter(this, (byte) 16);
        return new TransformedMap(map, adapter);
    }

    @Override
    public final Collection createEntries() {
        return new MultimapView(this, (byte) 0);
    }

    @Override
    public final Set createKeySet() {
        return this.delegate.keySet();
    }

    @Override
    public final List get(Object key) {
        // The transform is paired with the key being looked up, so each value is converted
        // together with the key it is stored under.
        return DeviceIdHasher.transform((List) this.delegate.get(key), new KeyedValueTransform(this.valueTransform, key));
    }

    @Override
    public final Collection createValues() {
        Collection collection = this.delegate.entries();
        // Values are drawn from the delegate's entries, so the transform works on whole entries;
        // mode 0 here and mode 1 in valueIterator select its behaviour.
        EntryTransform transform = new EntryTransform(this.valueTransform, (byte) 0);
        return new TransformedCollection(collection, transform);
    }

    @Override
    public final Iterator valueIterator() {
        Iterator it = this.delegate.entries().iterator();
        EntryTransform transform = new EntryTransform(this.valueTransform, (byte) 1);
        return new TransformedIterator(it, transform);
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final boolean put(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        // Removal goes through the transformed list for obj, so it succeeds only as far as that
        // list supports remove.
        return get(obj).remove(obj2);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
