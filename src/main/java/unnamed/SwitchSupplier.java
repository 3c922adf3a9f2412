/*
 * Supplies one of many unrelated values, picked by a byte fixed at construction. The cases cover
 * missing-local errors, a random UUID, a test tag, the main UI dispatcher, a configured HTTP
 * client, serializers for model lists and a map, a dark TV color scheme, and new snapshot states.
 * Each call runs the chosen case again, so cases that call a constructor return a new object every
 * time, while cases returning constants give the same object. Code 10 and any unknown code yield
 * null.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidUiDispatcher;

import app.tv.kimix.data.model.Actor;
import app.tv.kimix.data.model.AppRelease;
import app.tv.kimix.data.model.AppReleaseCompanion;
import app.tv.kimix.data.model.Card;
import app.tv.kimix.data.model.CardCompanion;
import app.tv.kimix.data.model.CardReactions;
import app.tv.kimix.data.model.CardReactionsCompanion;
import app.tv.kimix.data.model.CardsPage;
import app.tv.kimix.data.model.CardsPageCompanion;
import app.tv.kimix.data.model.CatalogSection;
import app.tv.kimix.data.model.CatalogSectionCompanion;
import app.tv.kimix.data.model.CommentPage;
import app.tv.kimix.data.model.CommentPageCompanion;
import app.tv.kimix.data.model.CommentThread;
import app.tv.kimix.data.model.CrewMember;
import app.tv.kimix.data.model.Genre;
import app.tv.kimix.data.model.Recommendation;
import app.tv.kimix.data.model.Season;
import app.tv.kimix.data.model.SortOption;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class SwitchSupplier implements Function0 {
    /**
     * Picks the case that invoke runs; because it is fixed at construction, one instance always
     * yields the same kind of value.
     */
    public final byte variant;

    public SwitchSupplier(byte b) {
        variant = b;
    }

    /**
     * Nothing is cached between calls: the UUID, client, serializers and states are built anew on
     * each call.
     */
    @Override public final Object invoke() {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                // Variants 0 to 4 are defaults of locals that must be provided: each throws
                // IllegalStateException("CompositionLocal <name> not present").
                throw noLocalProvidedFor("LocalConfiguration");
            case 1:
                throw noLocalProvidedFor("LocalContext");
            case 2:
                throw noLocalProvidedFor("LocalImageVectorCache");
            case 3:
                throw noLocalProvidedFor("LocalResourceIdCache");
            case 4:
                throw noLocalProvidedFor("LocalView");
            case 5:
                // A new random version 4 UUID on every call.
                return UUID.randomUUID();
            case 6:
                // The same interned literal on every call.
                return "DEFAULT_TEST_TAG";
            case 7:
                // The main-thread dispatcher plus its frame clock. Its choreographer is taken on
                // the main thread, and its handler is bound to the main looper.
                return AndroidUiDispatcher.Companion.getMain();
            // Builds a new HTTP client on each call, with 15 seconds to connect, 90 seconds
            // allowed per read, an optional disk cache and one interceptor in each chain.
            case 8: {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.connectTimeout(15L, TimeUnit.SECONDS);
                builder.readTimeout(90L, TimeUnit.SECONDS);
                Object cache;
                // 12 MiB response cache in the app cache directory; left out if it cannot be created
                try {
                    AppPrefs holder = AppPrefs.INSTANCE;
                    Context context = AppPrefs.appContext;
                    // The context comes from a static field on AppPrefs, so the cache can only be
                    // built once that field has been set.
                    if (context == null) {
                        // A missing app context throws here. The catch below keeps that
                        // throwable, so the client is built without a cache.
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        // Intrinsics always throws, so throw null is never reached.
                        throw null;
                    }
                    File cacheDir = context.getCacheDir();
                    // Cache files go in an http folder under the app cache directory; the result
                    // of mkdirs is ignored, and an existing folder is reused.
                    File file = new File(cacheDir, "http");
                    file.mkdirs();
                    // The size is a byte cap, and the cache evicts least recently used entries
                    // once it is exceeded.
                    cache = new Cache(file, 12582912L);
                } catch (Throwable e) {
                    // Any throwable, errors included, is kept here in place of a cache.
                    cache = e;
                }
                // A throwable marks a failure, so the cache is set only when it was created.
                if (!(cache instanceof Throwable)) {
                    builder.cache((Cache) cache);
                }
                nf firstInterceptor = nf.b;
                // nf.b is a network interceptor and nf.c an application interceptor.
                builder.networkInterceptors().add(firstInterceptor);
                // Application interceptors see each call once, while network interceptors run for
                // each network request and not for cache hits.
                nf secondInterceptor = nf.c;
                builder.interceptors().add(secondInterceptor);
                return new OkHttpClient(builder);
            }
            case 9: {
                AppReleaseCompanion appReleaseCompanion = AppRelease.Companion;
                // Case 9 serializes a list of strings.
                StringSerializer element = StringSerializer.INSTANCE;
                // Cases 9 to 20 and 22 each build a new list serializer around the element named
                // in the case, so calls never share an instance.
                return new ArrayListSerializer(element);
            }
            case 10:
                // Case 10 has no value and yields null, like an unknown code.
                return null;
            case 11: {
                CardCompanion cardCompanion = Card.Companion;
                StringSerializer element = StringSerializer.INSTANCE;
                return new ArrayListSerializer(element);
            }
            // Builds exactly the same string list serializer as case 11.
            case 12: {
                CardCompanion cardCompanion = Card.Companion;
                StringSerializer element = StringSerializer.INSTANCE;
                return new ArrayListSerializer(element);
            }
            // Cases 13 to 16 differ only in the element serializer: crew member, recommendation,
            // season and actor.
            case 13: {
                CardCompanion cardCompanion = Card.Companion;
                CrewMember.$serializer element = CrewMember.$serializer.INSTANCE;
                return new ArrayListSerializer(element);
            }
            case 14: {
                CardCompanion cardCompanion = Card.Companion;
                Recommendation.$serializer element = Recommendation.$serializer.INSTANCE;
                return new ArrayListSerializer(element);
            }
            case 15: {
                CardCompanion cardCompanion = Card.Companion;
                Season.$serializer element = Season.$serializer.INSTANCE;
                return new ArrayListSerializer(element);
            }
            case 16: {
                CardCompanion cardCompanion = Card.Companion;
                Actor.$serializer element = Actor.$serializer.INSTANCE;
                return new ArrayListSerializer(element);
            }
            // The only map case, with string keys and int values; it decodes into a LinkedHashMap,
            // so insertion order is kept.
            case 17: {
                CardReactionsCompanion cardReactionsCompanion = CardReactions.Companion;
                StringSerializer keyElement = StringSerializer.INSTANCE;
                IntSerializer valueElement = IntSerializer.INSTANCE;
                return new LinkedHashMapSerializer(keyElement, valueElement);
            }
            // A list of cards, each encoded with the card's generated serializer.
            case 18: {
                CardsPageCompanion cardsPageCompanion = CardsPage.Companion;
                Card.$serializer element = Card.$serializer.INSTANCE;
                return new ArrayListSerializer(element);
            }
            // Cases 19 and 20 give a genre list and a sort option list.
            case 19: {
                CatalogSectionCompanion catalogSectionCompanion = CatalogSection.Companion;
                Genre.$serializer element = Genre.$serializer.INSTANCE;
                return new ArrayListSerializer(element);
            }
            case 20: {
                CatalogSectionCompanion catalogSectionCompanion = CatalogSection.Companion;
                SortOption.$serializer element = SortOption.$serializer.INSTANCE;
                return new ArrayListSerializer(element);
            }
            // The scheme is built wholly from dark tokens, and this supplier offers no other
            // scheme.
            case 21: {
                // Twenty-eight tokens fill the twenty-nine parameters of the TV theme's color
                // scheme. Match arguments by position, not by the number in each name.
                long color1 = TvColorDarkTokens.Primary;
                long color2 = TvColorDarkTokens.OnPrimary;
                long color3 = TvColorDarkTokens.PrimaryContainer;
                long color4 = TvColorDarkTokens.OnPrimaryContainer;
                long color5 = TvColorDarkTokens.InversePrimary;
                long color6 = TvColorDarkTokens.Secondary;
                long color7 = TvColorDarkTokens.OnSecondary;
                long color8 = TvColorDarkTokens.SecondaryContainer;
                long color9 = TvColorDarkTokens.OnSecondaryContainer;
                long color10 = TvColorDarkTokens.Tertiary;
                long color11 = TvColorDarkTokens.OnTertiary;
                long color12 = TvColorDarkTokens.TertiaryContainer;
                long color13 = TvColorDarkTokens.OnTertiaryContainer;
                long color14 = TvColorDarkTokens.Background;
                long color15 = TvColorDarkTokens.OnBackground;
                long color16 = TvColorDarkTokens.Surface;
                long color17 = TvColorDarkTokens.OnSurface;
                long color18 = TvColorDarkTokens.SurfaceVariant;
                long color19 = TvColorDarkTokens.OnSurfaceVariant;
                long color20 = TvColorDarkTokens.InverseSurface;
                long color21 = TvColorDarkTokens.InverseOnSurface;
                long color22 = TvColorDarkTokens.Error;
                long color23 = TvColorDarkTokens.OnError;
                long color24 = TvColorDarkTokens.ErrorContainer;
                long color25 = TvColorDarkTokens.OnErrorContainer;
                long color26 = TvColorDarkTokens.Border;
                long color27 = TvColorDarkTokens.BorderVariant;
                // Every token is a plain long, so a swapped or shifted argument still compiles and
                // quietly recolors the scheme.
                long color28 = TvColorDarkTokens.Scrim;
                // The first color is passed twice
                return PackedCompose.colorScheme(color1, color2, color3, color4, color5, color6, color7, color8, color9, color10, color11, color12, color13, color14, color15, color16, color17, color18, color19, color1, color20, color21, color22, color23, color24, color25, color26, color27, color28);
            }
            // A list of comment threads.
            case 22: {
                CommentPageCompanion commentPageCompanion = CommentPage.Companion;
                CommentThread.$serializer element = CommentThread.$serializer.INSTANCE;
                return new ArrayListSerializer(element);
            }
            // With structural equality, writing a value equal to the current one does not mark the
            // state as changed.
            case 23:
                // Cases 23 and 27 both return mutableStateOf(null). Cases 26 and 28 return the
                // shared unit value.
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            // An int state starting at 0 that holds its value without boxing.
            case 24:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            // The shared boxed Boolean.FALSE constant.
            case 25:
                return Boolean.FALSE;
            case 26:
                return unit;
            case 27:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 28:
                return unit;
            // Any other byte, negative ones included, yields null.
            default:
                return null;
        }
    }

    // Compose's noLocalProvidedFor, which is private to its file.
    private static IllegalStateException noLocalProvidedFor(String name) {
        // Gives for example "CompositionLocal LocalView not present" for case 4.
        return new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
