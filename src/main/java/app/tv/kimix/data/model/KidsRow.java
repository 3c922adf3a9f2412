package app.tv.kimix.data.model;

import java.util.ArrayList;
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
import unnamed.Lazies;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.PluginGenerated;
import unnamed.Preconditions;
import unnamed.SerializerProvider;
import unnamed.StringSerializer;
import unnamed.StructSerializer;

/**
 * Titled row of cards. The one-argument constructor builds a row with a fixed key and title. The
 * seen-mask constructor is the one deserialize uses.
 */
public final class KidsRow
{
	public static final KidsRowCompanion Companion = new KidsRowCompanion();
	// Lazily created serializers, indexed like the descriptor's elements; null where none is needed
	public static final LazyValue[] lazySerializers;

	public final String key;
	public final String title;
	public final List cards;

	static
	{
		SerializerProvider provider = new SerializerProvider((byte) 2);
		// Slots 0 and 1 stay null, and only slot 2 is ever read.
		lazySerializers = new LazyValue[]{null, null, Lazies.lazy(LazyMode.PUBLICATION, provider)};
	}

	/**
	 * key and title are fixed and not empty, so serialize always writes both for rows made here.
	 * The given list is stored as is, not copied.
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
		// Mixes the same three fields that equals compares, in the same order.
		int result = HashUtils.mixString(this.key.hashCode() * 31, 31, this.title);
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
				if (Preconditions.equal(this.key, otherRow.key) && Preconditions.equal(this.title, otherRow.title) && Preconditions.equal(this.cards, otherRow.cards))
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
		// Bit i belongs to element i. For example, seen = 5 (binary 101) keeps key and cards and
		// leaves title "".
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
			LazyValue[] serializers = KidsRow.lazySerializers;
			KSerializer[] children = new KSerializer[3];
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			children[0] = stringSerializer;
			children[1] = stringSerializer;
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
			ElementDecoder input = decoder.b(descriptor);
			LazyValue[] serializers = KidsRow.lazySerializers;
			String key = null;
			String title = null;
			List cards = null;
			int seen = 0;
			boolean reading = true;

			while (reading)
			{
				// Elements may arrive in any order, and a repeated string element overwrites the
				// earlier one.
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
					// The earlier cards value is passed back in as the previous value when cards
					// repeats.
					cards = (List) input.decodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), cards);
					seen |= 4;
					break;
				default:
					// Indexes outside 0 to 2 go to Check.unknownIndex, and null is returned only
					// if that call returns.
					Check.unknownIndex(index);
					return null;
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
			kotlinx.serialization.json.internal.b output = encoder.b(descriptor);
			LazyValue[] serializers = KidsRow.lazySerializers;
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
			output.y(descriptor);
		}

		@Override
		public final SerialDescriptor getDescriptor()
		{
			return descriptor;
		}

		static
		{
			// Order fixes index, bit in seen and serializer slot. INSTANCE is declared above this
			// block, and Java runs static initializers in text order, so INSTANCE is set here even
			// though the block sits below the methods.
			GeneratedDescriptor generated = new GeneratedDescriptor("app.tv.kimix.data.model.KidsRow", INSTANCE, 3);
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
