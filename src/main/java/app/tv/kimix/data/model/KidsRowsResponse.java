package app.tv.kimix.data.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Check;
import unnamed.Coroutines;
import unnamed.ElementDecoder;
import unnamed.EmptyLists;
import unnamed.GeneratedDescriptor;
import unnamed.Lazies;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.PluginGenerated;
import unnamed.Preconditions;
import unnamed.SerializerProvider;
import unnamed.StructSerializer;

/**
 * Wrapper for a list of rows. rows is optional and defaults to an empty list.
 */
public final class KidsRowsResponse
{
	public static final KidsRowsResponseCompanion Companion = new KidsRowsResponseCompanion();
	// Lazily created serializer for the rows element
	public static final LazyValue[] lazySerializers;
	public final List rows;

	static
	{
		SerializerProvider provider = new SerializerProvider((byte) 3);
		lazySerializers = new LazyValue[]{Lazies.lazy(LazyMode.PUBLICATION, provider)};
	}

	public final List getRows()
	{
		return this.rows;
	}

	@Override
	public final String toString()
	{
		return "KidsRowsResponse(rows=" + this.rows + ')';
	}

	@Override
	public final int hashCode()
	{
		return this.rows.hashCode();
	}

	@Override
	public final boolean equals(Object other)
	{
		if (this != other)
		{
			if (other instanceof KidsRowsResponse)
			{
				KidsRowsResponse otherResponse = (KidsRowsResponse) other;
				if (Preconditions.equal(this.rows, otherResponse.rows))
				{
					return true;
				}
			}

			return false;
		}
		else
		{
			return true;
		}
	}

	@PluginGenerated
	public static final class $serializer implements StructSerializer
	{
		public static final int $stable = 0;
		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor descriptor;

		@Override
		public KSerializer[] typeParametersSerializers()
		{
			return Coroutines.EMPTY_SERIALIZERS;
		}

		@Override
		public final KSerializer[] childSerializers()
		{
			// Slot 0 is created on first use and shared with deserialize and serialize.
			return new KSerializer[]{(KSerializer) KidsRowsResponse.lazySerializers[0].getValue()};
		}

		@Override
		public void serialize(Encoder encoder, Object value)
		{
			this.serialize(encoder, (KidsRowsResponse) value);
		}

		@Override
		public final KidsRowsResponse deserialize(Decoder decoder)
		{
			SerialDescriptor descriptor = $serializer.descriptor;
			ElementDecoder input = decoder.b(descriptor);
			LazyValue[] serializers = KidsRowsResponse.lazySerializers;
			List rows = null;
			int seen = 0;
			boolean reading = true;

			while (reading)
			{
				int index = input.decodeElementIndex(descriptor);
				switch (index)
				{
				case -1:
					reading = false;
					break;
				case 0:
					// A repeated rows element is decoded with the earlier list passed in as its
					// previous value.
					rows = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), rows);
					// With a single element, assigning 1 sets the same bit that or-ing in 1 would.
					seen = 1;
					break;
				default:
					// Any index other than 0 goes to Check.unknownIndex, and null is returned only
					// if that call returns.
					Check.unknownIndex(index);
					return null;
				}
			}

			input.endStructure(descriptor);
			// When rows was absent, seen stays 0 and the constructor substitutes the empty list.
			return new KidsRowsResponse(seen, rows);
		}

		public final void serialize(Encoder encoder, KidsRowsResponse value)
		{
			List rows = value.rows;
			SerialDescriptor descriptor = $serializer.descriptor;
			kotlinx.serialization.json.internal.b output = encoder.b(descriptor);
			LazyValue[] serializers = KidsRowsResponse.lazySerializers;
			// An empty list is only written when the format asks for defaults
			if (output.z(descriptor) || !Preconditions.equal(rows, EmptyLists.EMPTY))
			{
				output.w(descriptor, 0, (KSerializer) serializers[0].getValue(), rows);
			}
			output.y(descriptor);
		}

		@Override
		public final SerialDescriptor getDescriptor()
		{
			return descriptor;
		}

		static
		{
			// A single element, so index 0, bit 1 of seen and the one lazySerializers slot all
			// refer to rows.
			GeneratedDescriptor generated = new GeneratedDescriptor("app.tv.kimix.data.model.KidsRowsResponse", INSTANCE, 1);
			generated.addElement("rows", true);
			descriptor = generated;
		}

		private $serializer()
		{
		}
	}

	// Bit 0 of seen marks whether rows was present; otherwise it defaults to an empty list
	public KidsRowsResponse(int seen, List rows)
	{
		if ((seen & 1) == 0)
		{
			this.rows = EmptyLists.EMPTY;
		}
		else
		{
			this.rows = rows;
		}
	}
}
