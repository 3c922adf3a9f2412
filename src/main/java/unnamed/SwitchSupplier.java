package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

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

public final class SwitchSupplier implements uy0 {
    public final byte variant;

    public SwitchSupplier(byte b) {
        variant = b;
    }

    /**
     * Returns the value chosen by variant. Variants 0 to 4 never return normally, and unknown
     * variants return null.
     */
    @Override public final Object a() {
        byte variant = this.variant;
        ww3 unit = ww3.a;
        switch (variant) {
            case 0:
                // Variants 0 to 4 pass a local's name to j7.a. If that call returns, throw null
                // raises a NullPointerException.
                j7.a("LocalConfiguration");
                throw null;
            case 1:
                j7.a("LocalContext");
                throw null;
            case 2:
                j7.a("LocalImageVectorCache");
                throw null;
            case 3:
                j7.a("LocalResourceIdCache");
                throw null;
            case 4:
                j7.a("LocalView");
                throw null;
            case 5:
                // Each call gives a new random UUID.
                return UUID.randomUUID();
            case 6:
                return "DEFAULT_TEST_TAG";
            case 7: {
                Object dispatcherHolder = xb.r;
                Choreographer choreographer;
                // The choreographer has to be obtained on the main thread
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    choreographer = Choreographer.getInstance();
                } else {
                    vc0 mainDispatcher = vh0.a;
                    // Off the main thread, the choreographer comes from lh2.N with ex1.a and ub.
                    choreographer = (Choreographer) lh2.N(ex1.a, new ub());
                }
                // The handler is always bound to the main looper, whichever thread calls this.
                Handler handler = nf1.A(Looper.getMainLooper());
                xb dispatcher = new xb(choreographer, handler);
                return fa0.U(dispatcher, dispatcher.q);
            }
            case 8: {
                ob2 builder = new ob2();
                builder.a(15L);
                builder.b(90L);
                Object cache;
                // 12 MiB response cache in the app cache directory; left out if it cannot be created
                try {
                    AppContextHolder holder = AppContextHolder.INSTANCE;
                    Context context = AppContextHolder.context;
                    if (context == null) {
                        // A missing app context throws here. The catch below turns that into tx2,
                        // so the client is built without a cache.
                        nf1.b0("context");
                        throw null;
                    }
                    File cacheDir = context.getCacheDir();
                    File file = new File(cacheDir, "http");
                    file.mkdirs();
                    // 12582912 is 12 * 1024 * 1024.
                    cache = new fr(file, 12582912L);
                } catch (Throwable e) {
                    cache = new tx2(e);
                }
                // tx2 marks a failure, so builder.l is set only when the cache was created.
                if (!(cache instanceof tx2)) {
                    builder.l = (fr) cache;
                }
                nf firstInterceptor = nf.b;
                // nf.b goes to list d and nf.c to list c, so each interceptor lands in a different
                // list.
                builder.d.add(firstInterceptor);
                nf secondInterceptor = nf.c;
                builder.c.add(secondInterceptor);
                return new pb2(builder);
            }
            case 9: {
                AppReleaseCompanion appReleaseCompanion = AppRelease.Companion;
                gf3 element = gf3.a;
                // Cases 9 to 20 and 22 each build a new pg around the element named in the case,
                // so calls never share an instance.
                return new pg(element);
            }
            case 10:
                return null;
            case 11: {
                CardCompanion cardCompanion = Card.Companion;
                gf3 element = gf3.a;
                return new pg(element);
            }
            // Case 12 builds the same value as case 11.
            case 12: {
                CardCompanion cardCompanion = Card.Companion;
                gf3 element = gf3.a;
                return new pg(element);
            }
            case 13: {
                CardCompanion cardCompanion = Card.Companion;
                CrewMember.$serializer element = CrewMember.$serializer.INSTANCE;
                return new pg(element);
            }
            case 14: {
                CardCompanion cardCompanion = Card.Companion;
                Recommendation.$serializer element = Recommendation.$serializer.INSTANCE;
                return new pg(element);
            }
            case 15: {
                CardCompanion cardCompanion = Card.Companion;
                Season.$serializer element = Season.$serializer.INSTANCE;
                return new pg(element);
            }
            case 16: {
                CardCompanion cardCompanion = Card.Companion;
                Actor.$serializer element = Actor.$serializer.INSTANCE;
                return new pg(element);
            }
            case 17: {
                CardReactionsCompanion cardReactionsCompanion = CardReactions.Companion;
                gf3 keyElement = gf3.a;
                re1 valueElement = re1.a;
                return new ls1(keyElement, valueElement);
            }
            case 18: {
                CardsPageCompanion cardsPageCompanion = CardsPage.Companion;
                Card.$serializer element = Card.$serializer.INSTANCE;
                return new pg(element);
            }
            case 19: {
                CatalogSectionCompanion catalogSectionCompanion = CatalogSection.Companion;
                Genre.$serializer element = Genre.$serializer.INSTANCE;
                return new pg(element);
            }
            case 20: {
                CatalogSectionCompanion catalogSectionCompanion = CatalogSection.Companion;
                SortOption.$serializer element = SortOption.$serializer.INSTANCE;
                return new pg(element);
            }
            case 21: {
                // Twenty-eight getters fill twenty-nine parameters of my. Match arguments by
                // position, not by the number in each name.
                long color1 = ly.t();
                long color2 = ly.l();
                long color3 = ly.u();
                long color4 = ly.m();
                long color5 = ly.g();
                long color6 = ly.w();
                long color7 = ly.n();
                long color8 = ly.x();
                long color9 = ly.o();
                long color10 = ly.A();
                long color11 = ly.r();
                long color12 = ly.B();
                long color13 = ly.s();
                long color14 = ly.a();
                long color15 = ly.i();
                long color16 = ly.y();
                long color17 = ly.p();
                long color18 = ly.z();
                long color19 = ly.q();
                long color20 = ly.h();
                long color21 = ly.f();
                long color22 = ly.d();
                long color23 = ly.j();
                long color24 = ly.e();
                long color25 = ly.k();
                long color26 = ly.b();
                long color27 = ly.c();
                long color28 = ly.v();
                // The first color is passed twice
                return new my(color1, color2, color3, color4, color5, color6, color7, color8, color9, color10, color11, color12, color13, color14, color15, color16, color17, color18, color19, color1, color20, color21, color22, color23, color24, color25, color26, color27, color28);
            }
            case 22: {
                CommentPageCompanion commentPageCompanion = CommentPage.Companion;
                CommentThread.$serializer element = CommentThread.$serializer.INSTANCE;
                return new pg(element);
            }
            case 23:
                // Cases 23 and 27 both return ba1.N(null). Cases 26 and 28 return the shared unit
                // value.
                return ba1.N(null);
            case 24:
                return new oh2(0);
            case 25:
                return Boolean.FALSE;
            case 26:
                return unit;
            case 27:
                return ba1.N(null);
            case 28:
                return unit;
            // Any other variant yields null rather than an error.
            default:
                return null;
        }
    }
}
