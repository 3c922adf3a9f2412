/*
 * Growable int store in which only the first size slots of data are live, and toArray copies
 * exactly those.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuffer extends IntBufferBase {
	public int[] data;
	public int size;

	@Override
	public final Object toArray() {
		 return new IntArrayValue(Arrays.copyOf(data, size));
	}

	@Override
	public final void ensureCapacity(int cap) {
		int[] _data = data;
		if (_data.length < cap) {
			int _y = _data.length * 2;
			// Grows to double the old length, or to cap if that is larger; e.g. length 4 with cap
			// 5 gives 8, and cap 20 gives 20.
			data = Arrays.copyOf(_data, cap < _y ? _y : cap);
		}
	}

	@Override
	public final int size() {
		return size;
	}
}
