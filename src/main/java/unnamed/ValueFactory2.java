/*
 * Builds one value per call, chosen by the byte kind fixed at construction. Kinds 0 to 3 give
 * vector icons built from SVG path data, and kinds 10, 11 and the default give list serializers.
 * Kind 17 gives a new mutable boolean state, 22 gives Unit, and 8, 12 and 16 give null. Kinds
 * without a case of their own, such as 4 to 7, 9, 13 to 15, 18 to 21, 23 and above or any negative
 * byte, all take the default branch. invoke holds no state of its own between calls.
 */
package unnamed;

import app.tv.kimix.data.model.CatalogSection;
import app.tv.kimix.data.model.SectionsResponse;
import app.tv.kimix.data.model.SectionsResponseCompanion;
import app.tv.kimix.data.model.SortOption;
import app.tv.kimix.data.model.WatchlistEntry;
import app.tv.kimix.data.model.WatchlistResponse;
import app.tv.kimix.data.model.WatchlistResponseCompanion;

import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class ValueFactory2 implements Function0 {
   public final byte kind;

   public ValueFactory2(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      byte kind= this.kind;
      ArrayList emptyResult = null;
      switch(kind) {
      // Kind 0 is one path in a 24-unit box: a shaft along y = 12 from x = 4 to a tip near x =
      // 20.53, with a two-stroke arrowhead.
      case 0:
         return IconBuilder.build("ArrowRight", new PathData("M13.4697 5.46967C13.7626 5.17678 14.2374 5.17678 14.5303 5.46967L20.5303 11.4697C20.8232 11.7626 20.8232 12.2374 20.5303 12.5303L14.5303 18.5303C14.2374 18.8232 13.7626 18.8232 13.4697 18.5303C13.1768 18.2374 13.1768 17.7626 13.4697 17.4697L18.1893 12.75H4C3.58579 12.75 3.25 12.4142 3.25 12C3.25 11.5858 3.58579 11.25 4 11.25H18.1893L13.4697 6.53033C13.1768 6.23744 13.1768 5.76256 13.4697 5.46967Z", true, 0.0F, 4));
      // Kind 1 has four paths: three nested arcs that narrow from about x 0.2–23.8 to 3.7–20.3 to
      // 7.4–16.6, above a dot of radius 1 centred at (12, 19).
      case 1:
         return IconBuilder.build("Wifi", new PathData("M1.53568 9.02492C4.18496 6.32136 7.88549 4.75 12 4.75C16.1145 4.75 19.815 6.32136 22.4643 9.02492C22.7542 9.32077 23.2291 9.32559 23.5249 9.03568C23.8208 8.74577 23.8256 8.27092 23.5357 7.97507C20.5947 4.97382 16.5037 3.25 12 3.25C7.49628 3.25 3.40531 4.97382 0.46432 7.97507C0.174412 8.27092 0.179227 8.74577 0.475075 9.03568C0.770924 9.32559 1.24577 9.32077 1.53568 9.02492Z", false, 0.0F, 6), new PathData("M5.01537 12.543C6.8499 10.8078 9.3034 9.75 11.999 9.75C14.6955 9.75 17.1498 10.8085 18.9845 12.5448C19.2854 12.8295 19.76 12.8164 20.0448 12.5155C20.3295 12.2146 20.3164 11.74 20.0155 11.4552C17.9159 9.4684 15.0975 8.25 11.999 8.25C8.90154 8.25 6.08397 9.46759 3.98463 11.4532C3.6837 11.7379 3.67049 12.2126 3.95512 12.5135C4.23975 12.8144 4.71444 12.8276 5.01537 12.543Z", false, 0.0F, 6), new PathData("M8.76261 16.0475C9.6272 15.2379 10.7073 14.75 11.9999 14.75C13.2926 14.75 14.3728 15.238 15.2374 16.0475C15.5398 16.3306 16.0144 16.315 16.2975 16.0126C16.5806 15.7102 16.565 15.2356 16.2626 14.9525C15.1457 13.9067 13.707 13.25 11.9999 13.25C10.2928 13.25 8.85429 13.9067 7.73739 14.9525C7.43503 15.2356 7.41942 15.7102 7.70253 16.0126C7.98563 16.315 8.46025 16.3306 8.76261 16.0475Z", false, 0.0F, 6), new PathData("M12 18C11.4477 18 11 18.4477 11 19C11 19.5523 11.4477 20 12 20C12.5523 20 13.0001 19.5523 13.0001 19C13.0001 18.4477 12.5523 18 12 18Z", false, 0.0F, 6));
      // Kind 2 reuses the dot and arcs of kind 1 but adds a diagonal slash from (0.47, 0.47) to
      // (23.53, 23.53). The first path joins the slash to the left-hand arc segments, and the
      // other paths draw the remaining pieces.
      case 2:
         return IconBuilder.build("WifiOff", new PathData("M1.53033 0.46967C1.23744 0.176777 0.762563 0.176777 0.46967 0.46967C0.176777 0.762563 0.176777 1.23744 0.46967 1.53033L4.14206 5.20272C2.78413 5.93942 1.546 6.87123 0.46432 7.97507C0.174412 8.27092 0.179227 8.74577 0.475075 9.03568C0.770924 9.32559 1.24577 9.32077 1.53568 9.02493C2.61576 7.92272 3.86948 7.00963 5.25359 6.31425L7.92568 8.98635C6.44921 9.54018 5.11311 10.3859 3.98463 11.4532C3.6837 11.7379 3.67049 12.2126 3.95512 12.5135C4.23975 12.8144 4.71444 12.8276 5.01537 12.543C6.16754 11.4532 7.56373 10.631 9.10928 10.1699L12.1921 13.2528C12.1284 13.2509 12.0643 13.25 11.9999 13.25C10.2928 13.25 8.85429 13.9067 7.73739 14.9525C7.43503 15.2356 7.41942 15.7102 7.70253 16.0126C7.98563 16.315 8.46025 16.3306 8.76261 16.0475C9.6272 15.2379 10.7073 14.75 11.9999 14.75C12.8577 14.75 13.6157 14.9645 14.2771 15.3378L22.4697 23.5303C22.7626 23.8232 23.2374 23.8232 23.5303 23.5303C23.8232 23.2374 23.8232 22.7626 23.5303 22.4697L15.2801 14.2194C15.2725 14.2115 15.2648 14.2038 15.2569 14.1962L9.87116 8.8105C9.86507 8.80419 9.85887 8.79799 9.85257 8.79191L5.95099 4.89033C5.94296 4.88191 5.93475 4.8737 5.92637 4.86571L1.53033 0.46967Z", false, 0.0F, 6), new PathData("M12 4.75C10.815 4.75 9.6649 4.88038 8.5649 5.13018C8.16097 5.22191 7.75916 4.96883 7.66743 4.5649C7.5757 4.16097 7.82878 3.75916 8.23271 3.66743C9.4432 3.39253 10.7048 3.25 12 3.25C16.5037 3.25 20.5947 4.97382 23.5357 7.97507C23.8256 8.27092 23.8208 8.74577 23.5249 9.03568C23.2291 9.32559 22.7542 9.32077 22.4643 9.02493C19.815 6.32136 16.1145 4.75 12 4.75Z", false, 0.0F, 6), new PathData("M12.3039 8.97846C12.3436 8.56616 12.71 8.26413 13.1223 8.30386C15.7771 8.55967 18.1732 9.71184 20.0155 11.4552C20.3164 11.74 20.3295 12.2146 20.0448 12.5155C19.76 12.8164 19.2854 12.8295 18.9845 12.5448C17.374 11.0208 15.2865 10.0193 12.9785 9.79694C12.5662 9.75721 12.2641 9.39077 12.3039 8.97846Z", false, 0.0F, 6), new PathData("M11 19C11 18.4477 11.4477 18 12 18C12.5523 18 13.0001 18.4477 13.0001 19C13.0001 19.5523 12.5524 20 12.0001 20C11.4478 20 11 19.5523 11 19Z", false, 0.0F, 6));
      // Kind 3 has a dot centred at (12, 17.5), a bar from y = 8 to y = 14, and a triangle given
      // as an outer and an inner contour in one path.
      case 3:
         return IconBuilder.build("Warning", new PathData("M11 17.5C11 16.9477 11.4477 16.5 12 16.5C12.5523 16.5 13.0001 16.9477 13.0001 17.5C13.0001 18.0523 12.5524 18.5 12.0001 18.5C11.4478 18.5 11 18.0523 11 17.5Z", false, 0.0F, 6), new PathData("M11.25 8L11.25 14C11.25 14.4142 11.5858 14.75 12 14.75C12.4142 14.75 12.75 14.4142 12.75 14L12.75 8C12.75 7.58579 12.4142 7.25 12 7.25C11.5858 7.25 11.25 7.58579 11.25 8Z", false, 0.0F, 6), new PathData("M9.17887 3.87872C10.4297 1.70709 13.5702 1.7071 14.821 3.87872L22.3137 16.8869C23.5621 19.0543 21.9903 21.75 19.4926 21.75H4.50734C2.00967 21.75 0.43783 19.0543 1.68625 16.8869L9.17887 3.87872ZM13.5212 4.6274C12.8474 3.45753 11.1525 3.45753 10.4787 4.6274L2.98605 17.6356C2.31764 18.796 3.15562 20.25 4.50734 20.25H19.4926C20.8443 20.25 21.6823 18.796 21.0139 17.6356L13.5212 4.6274Z", true, 0.0F, 4));
      // Kinds 8, 12 and 16 return null, so callers must handle a null result.
      case 8:
         return null;
      case 10: {
         // ArrayListSerializer wraps the element serializer so that a whole list of CatalogSection
         // values is encoded or decoded as one array.
         SectionsResponseCompanion companion = SectionsResponse.Companion;
         return new ArrayListSerializer(CatalogSection.$serializer.INSTANCE);
      }
      case 11: {
         SectionsResponseCompanion companion = SectionsResponse.Companion;
         // The same wrapping as kind 10, but for lists of SortOption.
         return new ArrayListSerializer(SortOption.$serializer.INSTANCE);
      }
      case 12:
         return null;
      case 16:
         return null;
      case 17:
         // Each call makes a separate state that starts at false. Under the structural equality
         // policy, writing a value equal to the current one is not treated as a change.
         return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
      case 22:
         // Kind 22 returns Unit, not null.
         return Unit.INSTANCE;
      default: {
         WatchlistResponseCompanion companion = WatchlistResponse.Companion;
         // The fallback for every unlisted kind: a serializer for lists of WatchlistEntry.
         return new ArrayListSerializer(WatchlistEntry.$serializer.INSTANCE);
      }
      }
   }
}
