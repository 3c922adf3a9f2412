/*
 * Holds a keyed, titled list of cards and its kotlinx.serialization serializer. One constructor
 * builds a row from an ArrayList of cards with a constant key and title. The other is used by
 * deserialize: it takes a bitmask of which of the three elements were read and fills "" or an
 * empty list for the rest. The nested $serializer defines three optional elements and reads them
 * in any order into locals. When writing, it leaves out elements equal to those defaults unless
 * the format requests defaults.
 */
package app.tv.kimix.data.model;

import java.util.ArrayList;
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
import kotlinx.serialization.internal.StringSerializer;

public final class KidsRow
{
	public static final KidsRowCompanion Companion = new KidsRowCompanion();
	// Lazily created serializers, indexed like the descriptor's elements; null where none is needed
	public static final Lazy[] lazySerializers;

	public final String key;
	public final String title;
	public final List cards;

	static
	{
		Function0 provider = () -> new ArrayListSerializer(Card.$serializer.INSTANCE);
		// Only slot 2 holds a Lazy for the cards list serializer; slots 0 and 1 are null and must
		// not be read.
		lazySerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, provider)};
	}

	/**
	 * Key and title are set to constant strings, and the given list is stored as is, so later
	 * changes to that ArrayList show through this row.
	 */
	public KidsRow(ArrayList cards)
	{
		this.key = "kids-history";
		this.title = "Продолжить просмотр";
		this.cards = cards;
	}

	@Override
	public final String toString()
	{
		return "KidsRow(key=" + this.key + ", title=" + this.title + ", cards=" + this.cards + ')';
	}

	@Override
	public final int hashCode()
	{
		// Combines key, title and cards with multiplier 31, the same fields that equals compares.
		int result = ((this.key.hashCode() * 31) + this.title.hashCode()) * 31;
		return this.cards.hashCode() + result;
	}

	@Override
	public final boolean equals(Object other)
	{
		if (this != other)
		{
			if (other instanceof KidsRow)
			{
				KidsRow otherRow = (KidsRow) other;
				if (Intrinsics.areEqual(this.key, otherRow.key) && Intrinsics.areEqual(this.title, otherRow.title) && Intrinsics.areEqual(this.cards, otherRow.cards))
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

	// Each bit of seen marks an element that was present; missing elements get their defaults
	public KidsRow(int seen, String key, String title, List cards)
	{
		// With seen = 5 (bits 1 and 4), key and cards come from the arguments and title becomes
		// "".
		if ((seen & 1) == 0)
		{
			this.key = "";
		}
		else
		{
			this.key = key;
		}

		if ((seen & 2) == 0)
		{
			this.title = "";
		}
		else
		{
			this.title = title;
		}

		if ((seen & 4) == 0)
		{
			this.cards = CollectionsKt.emptyList();
		}
		else
		{
			this.cards = cards;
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
			Lazy[] serializers = KidsRow.lazySerializers;
			KSerializer[] children = new KSerializer[3];
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			children[0] = stringSerializer;
			children[1] = stringSerializer;
			// Positions follow the descriptor indexes; reading slot 2 creates the list serializer
			// on first use.
			children[2] = (KSerializer) serializers[2].getValue();
			return children;
		}

		@Override
		public void serialize(Encoder encoder, Object value)
		{
			this.serialize(encoder, (KidsRow) value);
		}

		@Override
		public final KidsRow deserialize(Decoder decoder)
		{
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeDecoder input = decoder.beginStructure(descriptor);
			Lazy[] serializers = KidsRow.lazySerializers;
			String key = null;
			String title = null;
			List cards = null;
			// seen starts at 0, so any element the input omits takes its default in the
			// constructor.
			int seen = 0;
			boolean reading = true;

			while (reading)
			{
				// -1 ends the loop; every other index names one element, in whatever order the
				// format yields.
				int index = input.decodeElementIndex(descriptor);
				switch (index)
				{
				case -1:
					reading = false;
					break;
				case 0:
					key = input.decodeStringElement(descriptor, 0);
					seen |= 1;
					break;
				case 1:
					title = input.decodeStringElement(descriptor, 1);
					seen |= 2;
					break;
				case 2:
					// The list read so far, null the first time, is passed as the prior value.
					cards = (List) input.decodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), cards);
					seen |= 4;
					break;
				default:
					// Indexes outside 0 to 2 throw UnknownFieldException.
					throw new UnknownFieldException(index);
				}
			}

			input.endStructure(descriptor);
			return new KidsRow(seen, key, title, cards);
		}

		public final void serialize(Encoder encoder, KidsRow value)
		{
			List cards = value.cards;
			String title = value.title;
			String key = value.key;
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeEncoder output = encoder.beginStructure(descriptor);
			Lazy[] serializers = KidsRow.lazySerializers;
			// Elements still holding their default value are only written when the format asks for defaults
			if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(key, ""))
			{
				output.encodeStringElement(descriptor, 0, key);
			}

			// A row built by the ArrayList constructor has a non-empty key and title, so both are
			// written even when defaults are not requested.
			if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(title, ""))
			{
				output.encodeStringElement(descriptor, 1, title);
			}

			if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(cards, CollectionsKt.emptyList()))
			{
				output.encodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), cards);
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
			// Element order here fixes indexes 0 to 2, which the switch, the seen bits and the
			// child serializer slots rely on. true marks each element optional.
			PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.KidsRow", INSTANCE, 3);
			generated.addElement("key", true);
			generated.addElement("title", true);
			generated.addElement("cards", true);
			descriptor = generated;
		}

		private $serializer()
		{
		}
	}
}
