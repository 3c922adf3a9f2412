/*
 * Formats transfer rates, plain numbers and durations as text, and holds a shared 24-hour
 * hours:minutes DateTimeFormatter.
 */
package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import kotlin.text.StringsKt;

public abstract class FormatUtils {
   public static final DateTimeFormatter timeFormatter;

   static {
      DateTimeFormatter forPattern = DateTimeFormatter.ofPattern("HH:mm");
      timeFormatter = forPattern;
   }

   public static String formatMegabytes(int bytesPerSecond) {
      // Negative rates count as 0. Dividing by 1048576 turns 1572864 into 1.5, which prints with
      // one decimal in the default locale followed by the fixed unit suffix.
      Float megabytes = (float)(bytesPerSecond >= 0 ? bytesPerSecond : 0) / ((float)1024 * 1024);
      return String.format("%.1f МБ/с", Arrays.copyOf(new Object[]{megabytes}, 1));
   }

   public static String formatFloat(float value) {
      // Whole values print as integers; other values get two decimals with trailing zeros trimmed,
      // so 2.5 gives 2.50 and then 2.5.
      if ((float)((int)value) == value) {
         return String.valueOf((int)value);
      } else {
         String formatted = String.format("%.2f", Arrays.copyOf(new Object[]{value}, 1));
         return StringsKt.trimEnd(formatted, new char[]{'0'}).toString();
      }
   }

   public static String formatDuration(long millis) {
      long seconds = millis / 1000;
      long hours = seconds / 3600;
      long minutes = seconds % 3600 / 60;
      long remainingSeconds = seconds % 60;
      // 3723000 ms gives 1:02:03; under an hour the hours part is dropped, so 65000 ms gives 1:05.
      return hours > 0L
         ? String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes, remainingSeconds}, 3))
         : String.format("%d:%02d", Arrays.copyOf(new Object[]{minutes, remainingSeconds}, 2));
   }
}
