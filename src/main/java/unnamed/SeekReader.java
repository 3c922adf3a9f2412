/*
 * Reader whose answers come from the state's data. clampOffset passes value and a long rebuilt
 * from the packed bounds to FloatUtils2.clamp, getHeaders returns the header object as a Map, and
 * indexOf asks the session for a key's position.
 */
package unnamed;

import java.util.Map;

public final class SeekReader extends BaseReader {
	public SeekReader(ReaderConfig config) {
		super(config);
	}

	@Override
	public final long clampOffset(ReaderState state, long value) {
		ReaderData data = state.getData();
		// A null data object fails here with a NullPointerException before any value is read.
		data.getClass();
		long bounds = data.bounds;
		// repack the two int halves as the raw bits of their float values
		long high = Float.floatToRawIntBits((int) (bounds >> 32));
		return FloatUtils2.clamp(Float.floatToRawIntBits((int) (bounds & 0xffffffffL)) & 0xffffffffL | high << 32, value);
	}

	@Override
	public final Map getHeaders(ReaderState state) {
		ReaderData data = state.getData();
		data.getClass();
		return data.getHeaderMap().toMap();
	}

	@Override
	public final int indexOf(ReaderState state, ReaderKey key) {
		ReaderSession session = state.getData();
		session.getClass();
		return session.indexOfKey(key);
	}
}
