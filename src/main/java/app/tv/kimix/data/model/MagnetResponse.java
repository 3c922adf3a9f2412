/*
 * Holds three strings, tracker, id and magnet, and serializes them with kotlinx.serialization as a
 * structure of three optional string elements. deserialize reads each element into a local and
 * sets one bit per element in seen. It then calls the constructor, which takes the mask as its
 * third parameter, so the argument order there must match. Absent elements become "", and
 * serialize leaves out empty strings unless the format requests defaults.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class MagnetResponse
{
	public static final MagnetResponseCompanion Companion = new MagnetResponseCompanion();

	public static KSerializer<MagnetResponse> serializer()
	{
		return $serializer.INSTANCE;
	}

	public final String tracker;
	public final String id;
	public final String magnet;

	// Each bit of seen marks an element that was present; missing elements default to ""
	public MagnetResponse(String tracker, String id, int seen, String magnet)
	{
		// For example, seen = 6 (bits 2 and 4) keeps id and magnet and sets tracker to "".
		if ((seen & 1) == 0)
		{
			this.tracker = "";
		}
		else
		{
			this.tracker = tracker;
		}

		if ((seen & 2) == 0)
		{
			this.id = "";
		}
		else
		{
			this.id = id;
		}

		if ((seen & 4) == 0)
		{
			this.magnet = "";
		}
		else
		{
			this.magnet = magnet;
		}
	}

	@Override
	public final boolean equals(Object other)
	{
		// Checks identity first, then type, then each field in declaration order, returning false
		// at the first mismatch.
		if (this == other)
		{
			return true;
		}
		else if (!(other instanceof MagnetResponse))
		{
			return false;
		}
		else if (!Intrinsics.areEqual(this.tracker, ((MagnetResponse) other).tracker))
		{
			return false;
		}
		else if (!Intrinsics.areEqual(this.id, ((MagnetResponse) other).id))
		{
			return false;
		}
		else if (!Intrinsics.areEqual(this.magnet, ((MagnetResponse) other).magnet))
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	@Override
	public final int hashCode()
	{
		int trackerHash = this.tracker.hashCode();
		// Folds tracker, then id, then magnet with multiplier 31, the same fields that equals
		// compares.
		int result = ((trackerHash * 31) + this.id.hashCode()) * 31;
		return this.magnet.hashCode() + result;
	}

	@Override
	public final String toString()
	{
		return "MagnetResponse(tracker=" + this.tracker + ", id=" + this.id + ", magnet=" + this.magnet + ")";
	}

	public static final class $serializer implements GeneratedSerializer
	{
		public static final int $stable = 0;
		public static final $serializer INSTANCE = new $serializer();

		@Override
		public final KSerializer[] childSerializers()
		{
			// All three elements are strings, so one StringSerializer fills every slot in
			// descriptor order.
			KSerializer[] serializers = new KSerializer[3];
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			serializers[0] = stringSerializer;
			serializers[1] = stringSerializer;
			serializers[2] = stringSerializer;
			return serializers;
		}

		@Override
		public final MagnetResponse deserialize(Decoder decoder)
		{
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeDecoder input = decoder.beginStructure(descriptor);
			String tracker = null;
			String id = null;
			String magnet = null;
			// done stays true while reading continues; only the -1 index clears it.
			boolean done = true;
			int seen = 0;
			while (done)
			{
				// -1 ends reading; other indexes arrive in whatever order the format yields.
				int index = input.decodeElementIndex(descriptor);
				switch (index)
				{
				case -1:
					done = false;
					break;
				case 0:
					tracker = input.decodeStringElement(descriptor, 0);
					seen |= 1;
					break;
				case 1:
					id = input.decodeStringElement(descriptor, 1);
					seen |= 2;
					break;
				case 2:
					magnet = input.decodeStringElement(descriptor, 2);
					seen |= 4;
					break;
				default:
					// Indexes outside 0 to 2 throw UnknownFieldException.
					throw new UnknownFieldException(index);
				}
			}
			input.endStructure(descriptor);
			// The mask goes in the third position, between id and magnet, as the constructor
			// declares.
			return new MagnetResponse(tracker, id, seen, magnet);
		}

		@Override
		public final SerialDescriptor getDescriptor()
		{
			return descriptor;
		}

		public final void serialize(Encoder encoder, MagnetResponse value)
		{
			String magnet = value.magnet;
			String id = value.id;
			String tracker = value.tracker;
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeEncoder output = encoder.beginStructure(descriptor);
			// Empty values are only written when the format asks for defaults
			if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(tracker, ""))
			{
				output.encodeStringElement(descriptor, 0, tracker);
			}
			if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(id, ""))
			{
				output.encodeStringElement(descriptor, 1, id);
			}
			if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(magnet, ""))
			{
				output.encodeStringElement(descriptor, 2, magnet);
			}
			output.endStructure(descriptor);
		}

		@Override
		public void serialize(Encoder encoder, Object value)
		{
			this.serialize(encoder, (MagnetResponse) value);
		}

		@Override
		public KSerializer[] typeParametersSerializers()
		{
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		private static final SerialDescriptor descriptor;

		static
		{
			// Element order fixes indexes 0 tracker, 1 id and 2 magnet, which the switch, the seen
			// bits and the child serializer slots use. true marks each element optional, so a
			// missing one gets its default instead of failing.
			PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.MagnetResponse", INSTANCE, 3);
			generated.addElement("tracker", true);
			generated.addElement("id", true);
			generated.addElement("magnet", true);
			descriptor = generated;
		}

		private $serializer()
		{
		}
	}
}
