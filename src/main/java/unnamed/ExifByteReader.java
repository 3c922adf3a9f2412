/*
 * Wraps an input stream as a DataInput that decodes multi-byte integers in a switchable byte order
 * and counts consumed bytes in position. Every read method advances position and delegates to an
 * internal DataInputStream; readShort, readUnsignedShort, readInt and readLong assemble bytes
 * themselves, so byteOrder, big-endian by default, decides their layout, and readFloat and
 * readDouble reuse readInt and readLong. length is the total size when known: taken from a byte
 * array, inherited from a wrapped reader, or -1 otherwise. mark, reset and skipBytes throw and
 * readLine returns null, so skipFully is the way to move forward.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class ExifByteReader extends InputStream implements DataInput {
    public ByteOrder byteOrder;
    public final DataInputStream input;
    public int length;
    public int position;
    public byte[] scratch;

    public ExifByteReader(InputStream inputStream) {
        this(inputStream, 0);
    }

    public ExifByteReader(byte[] bytes) {
        this(new ByteArrayInputStream(bytes), 0);
        // The delegated constructor sets -1 because a ByteArrayInputStream is not an
        // ExifByteReader, so the array size is written afterwards.
        this.length = bytes.length;
    }

    public ExifByteReader(InputStream inputStream, int i) {
        this.input = new DataInputStream(inputStream);
        this.input.mark(0);
        this.position = 0;
        this.byteOrder = ByteOrder.BIG_ENDIAN;
        // Wrapping another reader inherits its known length; any other stream leaves length at -1.
        this.length = inputStream instanceof ExifByteReader ? ((ExifByteReader) inputStream).length : -1;
    }

    @Override
    public final int available() throws IOException {
        return this.input.available();
    }

    @Override
    public final void mark(int readLimit) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override
    public final int read() throws IOException {
        this.position++;
        return this.input.read();
    }

    @Override
    public final int read(byte[] buffer, int offset, int count) throws IOException {
        int read = this.input.read(buffer, offset, count);
        this.position += read;
        return read;
    }

    @Override
    public final boolean readBoolean() throws IOException {
        this.position++;
        return this.input.readBoolean();
    }

    @Override
    public final byte readByte() throws IOException {
        this.position++;
        int read = this.input.read();
        // A negative value from read means end of stream, reported as EOFException instead of
        // being returned as a byte.
        if (read >= 0) {
            return (byte) read;
        }
        throw new EOFException();
    }

    @Override
    public final char readChar() throws IOException {
        this.position += 2;
        return this.input.readChar();
    }

    @Override
    public final double readDouble() throws IOException {
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public final void readFully(byte[] buffer) throws IOException {
        this.position = buffer.length + this.position;
        this.input.readFully(buffer);
    }

    @Override
    public final void readFully(byte[] buffer, int offset, int count) throws IOException {
        this.position += count;
        this.input.readFully(buffer, offset, count);
    }

    @Override
    public final int readInt() throws IOException {
        this.position += 4;
        InputStream inputStream = this.input;
        int read = inputStream.read();
        int read2 = inputStream.read();
        int read3 = inputStream.read();
        int read4 = inputStream.read();
        // The OR of the four values is negative only when at least one read returned -1, so one
        // test detects end of stream.
        if ((read | read2 | read3 | read4) >= 0) {
            ByteOrder byteOrder = this.byteOrder;
            ByteOrder byteOrder2 = ByteOrder.LITTLE_ENDIAN;
            if (byteOrder == byteOrder2) {
                // Bytes 0x01 0x02 0x03 0x04 read as 0x04030201 in little-endian order and
                // 0x01020304 in big-endian order.
                return (read4 << 24) + (read3 << 16) + (read2 << 8) + read;
            }
            if (byteOrder == ByteOrder.BIG_ENDIAN) {
                return (read << 24) + (read2 << 16) + (read3 << 8) + read4;
            }
            // Any byte order other than the two handled goes to Check.fail, and 0 is returned if
            // that call comes back.
            Check.fail(this.byteOrder, "Invalid byte order: ");
            return 0;
        }
        throw new EOFException();
    }

    @Override
    public final String readLine() {
        Log.d("ExifInterface", "Currently unsupported");
        return null;
    }

    @Override
    public final long readLong() throws IOException {
        this.position += 8;
        InputStream inputStream = this.input;
        int read = inputStream.read();
        int read2 = inputStream.read();
        int read3 = inputStream.read();
        int read4 = inputStream.read();
        int read5 = inputStream.read();
        int read6 = inputStream.read();
        int read7 = inputStream.read();
        int read8 = inputStream.read();
        if ((read | read2 | read3 | read4 | read5 | read6 | read7 | read8) >= 0) {
            ByteOrder byteOrder = this.byteOrder;
            ByteOrder byteOrder2 = ByteOrder.LITTLE_ENDIAN;
            if (byteOrder == byteOrder2) {
                // Each byte is widened to long before shifting, since an int shift by 32 or more
                // would use only the low five bits of the count.
                return ((long) read8 << 56) + ((long) read7 << 48) + ((long) read6 << 40) + ((long) read5 << 32) + ((long) read4 << 24) + ((long) read3 << 16) + ((long) read2 << 8) + read;
            }
            if (byteOrder == ByteOrder.BIG_ENDIAN) {
                return ((long) read << 56) + ((long) read2 << 48) + ((long) read3 << 40) + ((long) read4 << 32) + ((long) read5 << 24) + ((long) read6 << 16) + ((long) read7 << 8) + read8;
            }
            Check.fail(this.byteOrder, "Invalid byte order: ");
            return 0L;
        }
        throw new EOFException();
    }

    @Override
    public final short readShort() throws IOException {
        this.position += 2;
        InputStream inputStream = this.input;
        int read = inputStream.read();
        int read2 = inputStream.read();
        if ((read | read2) >= 0) {
            ByteOrder byteOrder = this.byteOrder;
            ByteOrder byteOrder2 = ByteOrder.LITTLE_ENDIAN;
            if (byteOrder == byteOrder2) {
                // The short cast keeps the low 16 bits, so values above 0x7FFF turn negative:
                // bytes 0xFF 0xFF give -1, while readUnsignedShort returns the same bits as 65535.
                return (short) ((read2 << 8) + read);
            }
            if (byteOrder == ByteOrder.BIG_ENDIAN) {
                return (short) ((read << 8) + read2);
            }
            Check.fail(this.byteOrder, "Invalid byte order: ");
            return (short) 0;
        }
        throw new EOFException();
    }

    @Override
    public final String readUTF() throws IOException {
        this.position += 2;
        return this.input.readUTF();
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        this.position++;
        return this.input.readUnsignedByte();
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        this.position += 2;
        InputStream inputStream = this.input;
        int read = inputStream.read();
        int read2 = inputStream.read();
        if ((read | read2) >= 0) {
            ByteOrder byteOrder = this.byteOrder;
            ByteOrder byteOrder2 = ByteOrder.LITTLE_ENDIAN;
            if (byteOrder == byteOrder2) {
                return (read2 << 8) + read;
            }
            if (byteOrder == ByteOrder.BIG_ENDIAN) {
                return (read << 8) + read2;
            }
            Check.fail(this.byteOrder, "Invalid byte order: ");
            return 0;
        }
        throw new EOFException();
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override
    public final int skipBytes(int count) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }

    /** Skips exactly {@code count} bytes, reading into a scratch buffer when skip() makes no progress. */
    public final void skipFully(int count) throws IOException {
        int skipped;
        int total = 0;
        while (total < count) {
            int remaining = count - total;
            DataInputStream dataInputStream = this.input;
            // skip may move fewer bytes than asked or none; a non-positive result falls back to a
            // real read, so each pass either advances or detects end of stream.
            skipped = (int) dataInputStream.skip(remaining);
            if (skipped <= 0) {
                if (this.scratch == null) {
                    // The scratch buffer is allocated on first need and reused by later calls.
                    this.scratch = new byte[8192];
                }
                // Each fallback read takes at most 8192 bytes; skipping 20000 bytes with skip
                // stuck at 0 takes reads of 8192, 8192 and 3616.
                int min = Math.min(8192, remaining);
                int read = dataInputStream.read(this.scratch, 0, min);
                if (read == -1) {
                    throw new EOFException(StringFormatter.format("Reached EOF while skipping ", count, " bytes."));
                }
                skipped = read;
            }
            total += skipped;
        }
        // position is updated once with the full count at the end; when EOFException is thrown it
        // is left unchanged.
        this.position += total;
    }
}
