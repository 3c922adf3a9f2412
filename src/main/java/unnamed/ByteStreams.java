/*
 * Reads an InputStream fully into one byte array: readAllBytes fills a queue of growing chunks,
 * and concatenate then joins only the bytes actually read, up to a cap of Integer.MAX_VALUE - 8.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreams {
   static {
      new DefaultBuffers();
   }

   /**
    * Takes chunks in queue order and counts only the first totalLength bytes across them. An empty
    * stream leaves one 128-byte chunk with totalLength 0, so copyOf yields an empty array and the
    * loop is skipped.
    */
   public static byte[] concatenate(ArrayDeque chunks, int totalLength) {
      if (chunks.isEmpty()) {
         return new byte[0];
      } else {
         byte[] first = (byte[])chunks.remove();
         // A single chunk that was filled exactly is returned as is, without a copy.
         if (first.length == totalLength) {
            return first;
         } else {
            int remaining = totalLength - first.length;
            byte[] result = Arrays.copyOf(first, totalLength);

            int count;
            for (; remaining > 0; remaining -= count) {
               byte[] chunk = (byte[])chunks.remove();
               // For 300 bytes read as 128 plus 172 bytes of a 512-byte chunk, remaining is 172,
               // and those bytes land at offset 128.
               count = Math.min(remaining, chunk.length);
               System.arraycopy(chunk, 0, result, totalLength - remaining, count);
            }

            return result;
         }
      }
   }

   public static byte[] readAllBytes(InputStream stream) throws IOException {
      ArrayDeque chunks = new ArrayDeque(20);
      // highestOneBit(0) is 0, so the first chunk is always 128 bytes.
      int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));

      int total;
      // The next size is the current size times 4 below 4096 and times 2 from there on, passed
      // through clampToInt: 128, 512, 2048, 8192, 16384.
      for (total = 0; total < Integer.MAX_VALUE - 8; bufferSize = CoroutineScopes.clampToInt((long)bufferSize * (bufferSize < 4096 ? 4 : 2))) {
         int chunkSize = Math.min(bufferSize, Integer.MAX_VALUE - 8 - total);
         byte[] chunk = new byte[chunkSize];
         chunks.add(chunk);
         int offset = 0;

         while (offset < chunkSize) {
            int read = stream.read(chunk, offset, chunkSize - offset);
            if (read == -1) {
               return concatenate(chunks, total);
            }

            offset += read;
            total += read;
         }
      }

      // At the cap, one more read decides the result: end of stream returns the capped array, and
      // any further byte throws OutOfMemoryError.
      if (stream.read() == -1) {
         return concatenate(chunks, Integer.MAX_VALUE - 8);
      } else {
         throw new OutOfMemoryError("input is too large to fit in a byte array");
      }
   }
}
