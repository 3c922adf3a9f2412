/*
 * Bridges single characters to kotlinx.serialization: serialize unboxes a Character and writes it
 * as a char, and deserialize reads one back boxed. Both share the static descriptor that the
 * static block builds once.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CharSerializer implements KSerializer {
	public static final CharSerializer instance;
	public static final CharDescriptor descriptor;

	public CharSerializer() {
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		return decoder.decodeChar();
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		// An argument that is not a Character fails this cast.
		encoder.encodeChar(((Character) obj).charValue());
	}

	static {
		instance = new CharSerializer();
		descriptor = new CharDescriptor("kotlin.Char", PrimitiveTypeKind.CHAR);
	}
}
