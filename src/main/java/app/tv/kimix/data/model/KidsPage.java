/*
 * Models a paged set of cards with a key and a title, plus page, totalPages and total counters,
 * and carries its own kotlinx.serialization serializer. The nested $serializer describes six
 * optional elements in a fixed order. deserialize reads them in whatever order the format yields,
 * records each one as a bit in a mask, and passes the values and the mask to the masked
 * constructor, which fills defaults for anything absent. serialize walks the same indexes and
 * omits elements equal to those defaults unless the format requests defaults. The lazily built
 * cards list serializer in lazySerializers is shared by childSerializers, deserialize and
 * serialize.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class KidsPage
{
	public static final KidsPageCompanion Companion = new KidsPageCompanion();

	/**
	 * Returns the single shared $serializer instance that kotlinx.serialization uses to encode and
	 * decode this class.
	 */
	public static KSerializer<KidsPage> serializer()
	{
		return $serializer.INSTANCE;
	}

	// Lazily created serializers, indexed like the descriptor's elements; null where none is needed
	public static final Lazy[] lazySerializers;
	public final String key;
	public final String title;
	public final List cards;
	public final int page;
	public final int totalPages;
	public final int total;

	static
	{
		Function0 provider = () -> new ArrayListSerializer(Card.$serializer.INSTANCE);
		// Only slot 2 (cards) holds a Lazy; the other slots are null, so only index 2 may be read.
		// In PUBLICATION mode, concurrent first callers may each build a serializer, but only the
		// first value stored is used.
		lazySerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, provider), null, null, null};
	}

	// Each bit of seen marks an element that was present; missing elements get their defaults
	public KidsPage(int seen, String key, String title, List cards, int page, int totalPages, int total)
	{
		// For example, seen = 9 (bits 1 and 8) keeps key and page from the arguments, sets title
		// to "", cards to an empty list, and totalPages and total to 0. The arguments whose bits
		// are clear are ignored.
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

		if ((seen & 8) == 0)
		{
			// page defaults to 1 rather than 0, and serialize skips the same value 1, so both must
			// change together for an absent page to round-trip as 1.
			this.page = 1;
		}
		else
		{
			this.page = page;
		}

		if ((seen & 16) == 0)
		{
			this.totalPages = 0;
		}
		else
		{
			this.totalPages = totalPages;
		}

		if ((seen & 32) == 0)
		{
			this.total = 0;
		}
		else
		{
			this.total = total;
		}
	}

	@Override
	public final String toString()
	{
		return "KidsPage(key=" + this.key + ", title=" + this.title + ", cards=" + this.cards + ", page=" + this.page + ", totalPages=" + this.totalPages + ", total=" + this.total + ')';
	}

	@Override
	public final int hashCode()
	{
		// Folds all six fields in declaration order with multiplier 31, the same fields that
		// equals compares.
		int result = ((((this.key.hashCode() * 31) + this.title.hashCode()) * 31) + this.cards.hashCode()) * 31;
		result = (result + Integer.hashCode(this.page)) * 31;
		result = (result + Integer.hashCode(this.totalPages)) * 31;
		return Integer.hashCode(this.total) + result;
	}

	@Override
	public final boolean equals(Object other)
	{
		if (this != other)
		{
			if (other instanceof KidsPage)
			{
				KidsPage otherPage = (KidsPage) other;
				if (Intrinsics.areEqual(this.key, otherPage.key) && Intrinsics.areEqual(this.title, otherPage.title) && Intrinsics.areEqual(this.cards, otherPage.cards) && this.page == otherPage.page && this.totalPages == otherPage.totalPages && this.total == otherPage.total)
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

		static
		{
			// The order of the addElement calls fixes indexes 0 to 5. The switch in deserialize,
			// the bits in seen, the slots of childSerializers and lazySerializers, and the checks
			// in serialize all rely on these indexes. true marks each element optional, so a
			// missing one is not an error.
			PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.KidsPage", INSTANCE, 6);
			generated.addElement("key", true);
			generated.addElement("title", true);
			generated.addElement("cards", true);
			generated.addElement("page", true);
			generated.addElement("totalPages", true);
			generated.addElement("total", true);
			descriptor = generated;
		}

		@Override
		public KSerializer[] typeParametersSerializers()
		{
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public final KSerializer[] childSerializers()
		{
			Lazy[] serializers = KidsPage.lazySerializers;
			// Positions must match the descriptor indexes; reading slot 2 forces the lazy list
			// serializer to be created.
			KSerializer[] children = new KSerializer[6];
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			children[0] = stringSerializer;
			children[1] = stringSerializer;
			children[2] = (KSerializer) serializers[2].getValue();
			IntSerializer intSerializer = IntSerializer.INSTANCE;
			children[3] = intSerializer;
			children[4] = intSerializer;
			children[5] = intSerializer;
			return children;
		}

		@Override
		public void serialize(Encoder encoder, Object value)
		{
			this.serialize(encoder, (KidsPage) value);
		}

		@Override
		public final KidsPage deserialize(Decoder decoder)
		{
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeDecoder input = decoder.beginStructure(descriptor);
			Lazy[] serializers = KidsPage.lazySerializers;
			String key = null;
			String title = null;
			List cards = null;
			// These zeros and nulls are placeholders; the constructor ignores any value whose bit
			// in seen stays clear.
			int page = 0;
			int totalPages = 0;
			int total = 0;
			int seen = 0;
			boolean reading = true;

			while (reading)
			{
				// Indexes arrive in whatever order the format meets the elements, and -1 once none
				// remain. A repeated scalar element overwrites the earlier value.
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
					// The list decoded so far, null on first occurrence, is passed as the prior
					// value for the format to use.
					cards = (List) input.decodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), cards);
					seen |= 4;
					break;
				case 3:
					page = input.decodeIntElement(descriptor, 3);
					seen |= 8;
					break;
				case 4:
					totalPages = input.decodeIntElement(descriptor, 4);
					seen |= 16;
					break;
				case 5:
					total = input.decodeIntElement(descriptor, 5);
					seen |= 32;
					break;
				default:
					// Any index outside 0 to 5 throws UnknownFieldException.
					throw new UnknownFieldException(index);
				}
			}

			input.endStructure(descriptor);
			return new KidsPage(seen, key, title, cards, page, totalPages, total);
		}

		public final void serialize(Encoder encoder, KidsPage value)
		{
			int total = value.total;
			int totalPages = value.totalPages;
			int page = value.page;
			List cards = value.cards;
			String title = value.title;
			String key = value.key;
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeEncoder output = encoder.beginStructure(descriptor);
			Lazy[] serializers = KidsPage.lazySerializers;
			// Elements still holding their default value are only written when the format asks for defaults
			if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(key, ""))
			{
				output.encodeStringElement(descriptor, 0, key);
			}

			if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(title, ""))
			{
				output.encodeStringElement(descriptor, 1, title);
			}

			if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(cards, CollectionsKt.emptyList()))
			{
				output.encodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), cards);
			}

			// page = 1 is left out unless defaults are requested, while page = 2 is always
			// written; totalPages and total are skipped when 0 instead.
			if (output.shouldEncodeElementDefault(descriptor, 3) || page != 1)
			{
				output.encodeIntElement(descriptor, 3, page);
			}

			if (output.shouldEncodeElementDefault(descriptor, 4) || totalPages != 0)
			{
				output.encodeIntElement(descriptor, 4, totalPages);
			}

			if (output.shouldEncodeElementDefault(descriptor, 5) || total != 0)
			{
				output.encodeIntElement(descriptor, 5, total);
			}
			output.endStructure(descriptor);
		}

		@Override
		public final SerialDescriptor getDescriptor()
		{
			return descriptor;
		}

		private $serializer()
		{
		}
	}
}
