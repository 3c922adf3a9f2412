/*
 * Holds two item lists read at a shared offset; areItemsSimilar treats two entries as similar when
 * nf1.p holds or their runtime classes match.
 */
package unnamed;

public final class ListDiffer {

	public final k82 chain;

	public j02 source;

	public int offset;

	public r22 oldItems;

	public r22 newItems;

	public boolean detectMoves;

	public ListDiffer(k82 p, j02 b, int c, r22 d, r22 e, boolean f) {
		chain = p;
		source = b;
		offset = c;
		oldItems = d;
		newItems = e;
		detectMoves = f;
	}

	public final boolean areItemsSimilar(int oldItemOffset, int newItemOffset) {
		// Both positions are shifted by offset before lookup.
		final i02 oldItem = (i02) this.oldItems.g(this.offset + oldItemOffset);
		final i02 newItem = (i02) this.newItems.g(this.offset + newItemOffset);

		return nf1.p(oldItem, newItem) ||
			oldItem.getClass() == newItem.getClass();
	}
}
