/*
 * Writes a string as a quoted JSON literal, escaping characters through a 93-entry table indexed
 * by character code. The table covers the double quote, the backslash and every control character
 * below 32, with short forms for tab, backspace, newline, carriage return and form feed.
 * Characters at or above 93 are copied unchanged. ESCAPE_FLAGS is a parallel byte table filled for
 * the same characters.
 */
package unnamed;

public abstract class JsonEscapes {
   public static final String[] ESCAPES;
   public static final byte[] ESCAPE_FLAGS;

   public static final void appendEscaped(StringBuilder builder, String value) {
      builder.append('"');
      int lastEnd = 0;

      // Unescaped runs are copied in bulk: lastEnd marks where the pending run starts, and each
      // escaped character first flushes the run before it.
      for (int index = 0, length = value.length(); index < length; ++index) {
         char ch = value.charAt(index);
         if (ch < ESCAPES.length) {
            String[] escapes = ESCAPES;
            if (escapes[ch] != null) {
               builder.append(value, lastEnd, index);
               builder.append(escapes[ch]);
               lastEnd = index + 1;
            }
         }
      }

      // lastEnd of 0 means nothing was escaped, so the whole value is appended at once.
      if (lastEnd != 0) {
         builder.append(value, lastEnd, value.length());
      } else {
         builder.append(value);
      }

      builder.append('"');
   }

   public static final char hexDigit(int value) {
      // Only the low four bits are used: 0-9 map to '0'-'9' and 10-15 map to 'a'-'f', so 11 gives
      // 'b'.
      value &= 15;
      return (char) (value < 10 ? value + 48 : value + 87);
   }

   static {
      String[] escapes = new String[93];

      for (int ch = 0; ch < 32; ++ch) {
         escapes[ch] = "\\u" + hexDigit(ch >> 12) + hexDigit(ch >> 8) + hexDigit(ch >> 4) + hexDigit(ch);
      }

      escapes[34] = "\\\"";
      escapes[92] = "\\\\";
      escapes[9] = "\\t";
      escapes[8] = "\\b";
      escapes[10] = "\\n";
      escapes[13] = "\\r";
      escapes[12] = "\\f";
      ESCAPES = escapes;
      byte[] flags = new byte[93];

      for (int ch = 0; ch < 32; ++ch) {
         flags[ch] = (byte) 1;
      }

      flags[34] = (byte) 34;
      flags[92] = (byte) 92;
      flags[9] = (byte) 116;
      flags[8] = (byte) 98;
      flags[10] = (byte) 110;
      flags[13] = (byte) 114;
      flags[12] = (byte) 102;
      ESCAPE_FLAGS = flags;
   }
}
