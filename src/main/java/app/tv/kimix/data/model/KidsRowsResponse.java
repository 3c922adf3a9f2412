/*
 * Wraps a list of KidsRow values and serializes it with kotlinx.serialization as a structure with
 * a single optional element, rows. deserialize reads rows through a lazily built list serializer
 * that uses KidsRow.$serializer for each entry. It notes whether rows appeared, and the masked
 * constructor falls back to an empty list when it did not. serialize omits an empty list unless
 * the format requests defaults. equals and hashCode depend on rows alone.
 */
package app.tv.kimix.data.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class KidsRowsResponse
{
	public static final KidsRowsResponseCompanion Companion = new KidsRowsResponseCompanion();

	public static KSerializer<KidsRowsResponse> serializer()
	{
		return $serializer.INSTANCE;
	}

	// Lazily created serializer for the rows element
	public static final Lazy[] lazySerializers;
	public final List<KidsRow> rows;

	static
	{
		Function0 provider = () -> new ArrayListSerializer(KidsRow.$serializer.INSTANCE);
		// The single slot is filled on first use; concurrent first callers may each build one, but
		// a single value is kept for all.
		lazySerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, provider)};
	}

	public final List<KidsRow> getRows()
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
		// Equals the list's own hash, so a response with no rows hashes like an empty list, which
		// is 1 under the List contract.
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
				if (Intrinsics.areEqual(this.rows, otherResponse.rows))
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

	public static final class $serializer implements GeneratedSerializer
	{
		public static final int $stable = 0;
		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor descriptor;

		@Override
		public KSerializer[] typeParametersSerializers()
		{
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public final KSerializer[] childSerializers()
		{
			// Reading slot 0 forces the lazy list serializer to be created.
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
			CompositeDecoder input = decoder.beginStructure(descriptor);
			Lazy[] serializers = KidsRowsResponse.lazySerializers;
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
					// The rows decoded so far, null the first time, are passed as the prior value.
					rows = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), rows);
					// With only one element, assigning 1 gives the same mask as or-ing it in; a
					// repeated rows element leaves it at 1.
					seen = 1;
					break;
				default:
					// Any index other than 0 throws UnknownFieldException.
					throw new UnknownFieldException(index);
				}
			}

			input.endStructure(descriptor);
			return new KidsRowsResponse(seen, rows);
		}

		public final void serialize(Encoder encoder, KidsRowsResponse value)
		{
			List rows = value.rows;
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeEncoder output = encoder.beginStructure(descriptor);
			Lazy[] serializers = KidsRowsResponse.lazySerializers;
			// An empty list is only written when the format asks for defaults
			if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(rows, CollectionsKt.emptyList()))
			{
				output.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), rows);
			}
			output.endStructure(descriptor);
		}

		@Override
		public final SerialDescriptor getDescriptor()
		{
			return descriptor;
		}

		static
		{
			PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.KidsRowsResponse", INSTANCE, 1);
			// Index 0 here is the index the switch, the seen bit and lazySerializers slot 0 all
			// use; true makes rows optional.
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
		// seen = 0, as when the input has no rows element, yields an empty list rather than null.
		if ((seen & 1) == 0)
		{
			this.rows = CollectionsKt.emptyList();
		}
		else
		{
			this.rows = rows;
		}
	}
}
