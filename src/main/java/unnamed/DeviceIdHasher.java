/*
 * Stateless static helpers. writeUInt and readUInt are inverses for the same byte count. readUInt
 * builds on readBytes, which demands the full length. readCompressed expands a deflate block like
 * those compress produces, given its stored and expanded sizes. Short or malformed input ends in
 * IllegalStateException, never in a partial result.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

/**
 * Byte I/O of baseline profile files (profileinstaller's Encoding): unsigned little-endian
 * integers of 1 to 8 bytes, exact reads, and deflate blocks.
 */
public final class DeviceIdHasher {
    private DeviceIdHasher() {
    }

    /**
     * The least significant byte comes first, and each byte is masked to avoid sign extension:
     * bytes 0x34, 0x12 with numberOfBytes 2 give 0x34 + (0x12 << 8) = 4660.
     */
    public static long readUInt(InputStream stream, int numberOfBytes) throws IOException {
        byte[] buffer = readBytes(stream, numberOfBytes);
        long value = 0;
        for (int k = 0; k < numberOfBytes; k++) {
            long next = buffer[k] & 0xff;
            value += next << (k * 8);
        }
        return value;
    }

    public static byte[] readBytes(InputStream stream, int length) throws IOException {
        byte[] buffer = new byte[length];
        int offset = 0;
        // One read may return fewer bytes than asked, so this keeps filling from offset. A stream
        // that ends early throws, and a length of 0 returns an empty array at once.
        while (offset < length) {
            int result = stream.read(buffer, offset, length - offset);
            if (result < 0) {
                throw new IllegalStateException("Not enough bytes to read: " + length);
            }
            offset += result;
        }
        return buffer;
    }

    public static byte[] readCompressed(InputStream stream, int compressedDataSize, int uncompressedDataSize) throws IOException {
        Inflater inflater = new Inflater();
        try {
            byte[] result = new byte[uncompressedDataSize];
            int totalBytesRead = 0;
            int totalBytesInflated = 0;
            byte[] input = new byte[2048];
            // The loop stops when the deflate stream completes, when it needs a preset dictionary,
            // or when it has consumed compressedDataSize bytes; the two checks after the loop
            // reject every other outcome.
            while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < compressedDataSize) {
                int bytesRead = stream.read(input);
                if (bytesRead < 0) {
                    throw new IllegalStateException("Invalid zip data. Stream ended after " + totalBytesRead + " bytes. Expected " + compressedDataSize + " bytes");
                }
                inflater.setInput(input, 0, bytesRead);
                try {
                    totalBytesInflated += inflater.inflate(result, totalBytesInflated, uncompressedDataSize - totalBytesInflated);
                } catch (DataFormatException e) {
                    throw new IllegalStateException(e.getMessage());
                }
                totalBytesRead += bytesRead;
            }
            if (totalBytesRead != compressedDataSize) {
                throw new IllegalStateException("Didn't read enough bytes during decompression. expected=" + compressedDataSize + " actual=" + totalBytesRead);
            }
            if (!inflater.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            }
            return result;
        } finally {
            inflater.end();
        }
    }

    public static byte[] compress(byte[] data) throws IOException {
        Deflater compressor = new Deflater(Deflater.BEST_SPEED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Closing this stream finishes the deflate data into out before toByteArray runs; it does
        // not end a Deflater that was passed in, so the finally does that.
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(out, compressor)) {
            deflater.write(data);
        } finally {
            compressor.end();
        }
        return out.toByteArray();
    }

    /**
     * This is the inverse of readUInt: 4660 with 2 bytes writes 0x34 then 0x12, and any bytes of
     * value above numberOfBytes are dropped.
     */
    public static void writeUInt(OutputStream stream, long value, int numberOfBytes) throws IOException {
        byte[] buffer = new byte[numberOfBytes];
        for (int k = 0; k < numberOfBytes; k++) {
            buffer[k] = (byte) ((value >> (k * 8)) & 0xff);
        }
        stream.write(buffer);
    }

    public static void writeUInt16(OutputStream stream, int value) throws IOException {
        writeUInt(stream, value, 2);
    }
}
