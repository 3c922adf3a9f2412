// from ValueFactory2.java, create's kinds 4-7, 9, 13-15 and 18-21: library defaults and registries (Coil's service
// loader registries of fetchers and extensions, a serializer of EmptyValues' items, a map holder, a default entry, a
// size value, an item collection, a client's default options, a media provider's header) and the app's colour palette
// (ColorPalette, ThemeDefaults); their classes are lost or library internals with no public counterpart, and nothing in
// the build constructs these kinds. The lines are as they stood in create's switch.

      case 4: {
         // Adds one binding per entry of the transformed provider list. Each binding pairs a fresh
         // TypedFactory with an ImageSource matcher, so an empty provider list gives an empty
         // result.
         List providers = (List)ServiceRegistry.providers.getValue();
         List ordered = CollectionUtils.transform(new ListTransform((byte)5), providers);
         ArrayList bindings = new ArrayList<>();
         int size = ordered.size();

         for (int i = 0; i < size; i++) {
            ProviderBinding binding = new ProviderBinding(new TypedFactory((byte)0));
            TransformMatcher matcher = ClassLookup.of(ImageSource.class);
            bindings.add(new KeyValue(binding, matcher));
         }

         return bindings;
      }
      case 5: {
         // A non-empty transformed list goes to Failures.raise(). If that call returns, the method
         // returns null rather than a list.
         List extensions = (List)ServiceRegistry.extensions.getValue();
         List ordered = CollectionUtils.transform(new ListTransform((byte)6), extensions);
         ArrayList result = new ArrayList<>();
         // Only an empty list yields a result.
         if (ordered.size() <= 0) {
            emptyResult = result;
         } else {
            Failures.raise();
         }

         return emptyResult;
      }
      case 6:
         return new ItemListSerializer(EmptyValues.ITEMS);
      case 7:
         return new MapHolder(new LinkedHashMap<>());
      case 9:
         return new DefaultEntry();
      case 13: {
         Iterator iterator;
         // Any Throwable from building the iterator is rethrown as ServiceConfigurationError, with
         // the cause and its message kept.
         try {
            iterator = Arrays.asList(new ServiceProvider[]{new ServiceProvider()}).iterator();
         } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
         }
         // Always one provider, wrapped as an unmodifiable list so callers cannot add to it.
         return ListUtils.unmodifiable(SequenceUtils.toList(SequenceUtils.fromIterator(iterator)));
      }
      case 14: {
         Iterator iterator;
         try {
            // A zero-length array, so this always yields an empty unmodifiable list.
            iterator = Arrays.asList(new ServiceExtension[0]).iterator();
         } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
         }
         return ListUtils.unmodifiable(SequenceUtils.toList(SequenceUtils.fromIterator(iterator)));
      }
      case 15:
         return new ItemCollection();
      case 18:
         return new SizeValue(0.0F);
      case 19:
         return TwitterClientOptions.DEFAULT;
      case 20:
         return MediaProviderHeader.createDefault();
      case 21:
         // The fifteen colours are positional, so this order must match the ColorPalette
         // constructor exactly.
         return new ColorPalette(ThemeDefaults.primary, ThemeDefaults.secondary, ThemeDefaults.tertiary, ThemeDefaults.background, ThemeDefaults.surface, ThemeDefaults.error, ThemeDefaults.onPrimary, ThemeDefaults.onSecondary, ThemeDefaults.onTertiary, ThemeDefaults.onBackground, ThemeDefaults.onSurface, ThemeDefaults.onError, ThemeDefaults.outline, ThemeDefaults.outlineVariant, ThemeDefaults.scrim);
