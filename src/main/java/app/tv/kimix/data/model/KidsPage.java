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
import unnamed.HashUtils;
import unnamed.IntSerializer;
import unnamed.Lazies;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.PluginGenerated;
import unnamed.Preconditions;
import unnamed.SerializerProvider;
import unnamed.StringFormatter;
import unnamed.StringSerializer;
import unnamed.StructSerializer;

/**
 * Page of cards with paging counts, read and written by the nested serializer. Every element is
 * optional. A missing element takes the default the constructor picks, and serialize leaves out a
 * value equal to that default.
 */
public final class KidsPage
{
	public static final KidsPageCompanion Companion = new KidsPageCompanion();
	// Lazily created serializers, indexed like the descriptor's elements; null where none is needed
	public static final LazyValue[] lazySerializers;
	public final String key;
	public final String title;
	public final List cards;
	public final int page;
	public final int totalPages;
	public final int total;

	static
	{
		SerializerProvider provider = new SerializerProvider((byte) 1);
		// Only slot 2 (cards) gets a serializer. The other slots stay null, and childSerializers,
		// deserialize and serialize call getValue on slot 2 alone.
		lazySerializers = new LazyValue[]{null, null, Lazies.lazy(LazyMode.PUBLICATION, provider), null, null, null};
	}

	// Each bit of seen marks an element that was present; missing elements get their defaults
	public KidsPage(int seen, String key, String title, List cards, int page, int totalPages, int total)
	{
		// Bit i belongs to descriptor element i. For example, seen = 41 (binary 101001) keeps key,
		// page and total, and defaults title, cards and totalPages.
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
			this.cards = EmptyLists.EMPTY;
		}
		else
		{
			this.cards = cards;
		}

		// page defaults to 1, not 0, so decoding an empty object gives page 1 with totalPages and
		// total 0.
		if ((seen & 8) == 0)
		{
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
		// Mixes the same fields in the same order that equals compares them, so equal pages hash
		// alike.
		int result = HashUtils.mixObject(HashUtils.mixString(this.key.hashCode() * 31, 31, this.title), 31, this.cards);
		result = StringFormatter.mixInt(this.page, result, 31);
		result = StringFormatter.mixInt(this.totalPages, result, 31);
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
				if (Preconditions.equal(this.key, otherPage.key) && Preconditions.equal(this.title, otherPage.title) && Preconditions.equal(this.cards, otherPage.cards) && this.page == otherPage.page && this.totalPages == otherPage.totalPages && this.total == otherPage.total)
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

		static
		{
			// Element order here fixes each element's index, its bit in seen and its slot in
			// childSerializers and lazySerializers. Adding or moving an element means changing all
			// of these and the constructor defaults together. INSTANCE is declared above this
			// block, so it is already set when passed in.
			GeneratedDescriptor generated = new GeneratedDescriptor("app.tv.kimix.data.model.KidsPage", INSTANCE, 6);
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
			return Coroutines.EMPTY_SERIALIZERS;
		}

		@Override
		public final KSerializer[] childSerializers()
		{
			LazyValue[] serializers = KidsPage.lazySerializers;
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
			ElementDecoder input = decoder.b(descriptor);
			LazyValue[] serializers = KidsPage.lazySerializers;
			String key = null;
			String title = null;
			List cards = null;
			int page = 0;
			int totalPages = 0;
			int total = 0;
			int seen = 0;
			boolean reading = true;

			while (reading)
			{
				// Elements may arrive in any order. A repeated int or string element overwrites
				// the earlier value, and its bit stays set.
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
					// The cards read so far are passed back in, so a second cards element is
					// decoded with the first as its previous value.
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
					// Any index outside 0 to 5 goes to Check.unknownIndex, and null is returned
					// only if that call returns.
					Check.unknownIndex(index);
					return null;
				}
			}

			input.endStructure(descriptor);
			// Defaults for elements whose bit is unset are filled in by the constructor, not by
			// this loop.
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
			kotlinx.serialization.json.internal.b output = encoder.b(descriptor);
			LazyValue[] serializers = KidsPage.lazySerializers;
			// Elements still holding their default value are only written when the format asks for defaults
			if (output.z(descriptor) || !Preconditions.equal(key, ""))
			{
				output.x(descriptor, 0, key);
			}

			if (output.z(descriptor) || !Preconditions.equal(title, ""))
			{
				output.x(descriptor, 1, title);
			}

			if (output.z(descriptor) || !Preconditions.equal(cards, EmptyLists.EMPTY))
			{
				output.w(descriptor, 2, (KSerializer) serializers[2].getValue(), cards);
			}

			// Compared with 1 to match the constructor default, so a page of 0 is still written.
			if (output.z(descriptor) || page != 1)
			{
				output.t(3, page, descriptor);
			}

			if (output.z(descriptor) || totalPages != 0)
			{
				output.t(4, totalPages, descriptor);
			}

			if (output.z(descriptor) || total != 0)
			{
				output.t(5, total, descriptor);
			}
			output.y(descriptor);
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
