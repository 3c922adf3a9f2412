/*
 * Buffers writes in front of a DataSink. Each write method appends to the internal Buffer2, then
 * calls emitCompleteSegments, which passes only the bytes that fill whole segments downstream and
 * keeps a partial tail buffered. flush sends everything and then flushes the sink; close sends
 * everything, closes the sink and marks this wrapper closed. After that, every write, emit or
 * flush call goes to Check.fail with "closed".
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferedSinkImpl implements BufferedDataSink {
    public final DataSink sink;
    public final Buffer2 buffer = new Buffer2();
    /**
     * Set by close even when sending the buffer or closing the sink threw. Every write path checks
     * it, and it makes a second close do nothing.
     */
    public boolean closed;

    public BufferedSinkImpl(DataSink sink) {
        sink.getClass();
        this.sink = sink;
    }

    @Override
    public final TimeoutPolicy timeout() {
        return this.sink.timeout();
    }

    /**
     * Sends only the count reported by completeSegmentByteCount, so a tail that doesn't fill a
     * segment stays buffered until a later write, flush or close. When that count is 0 nothing is
     * written. Returns this so calls can be chained.
     */
    public final BufferedDataSink emitCompleteSegments() {
        if (!this.closed) {
            Buffer2 buffer2 = this.buffer;
            long b = buffer2.completeSegmentByteCount();
            if (b > 0) {
                this.sink.writeFrom(b, buffer2);
            }
            return this;
        }
        Check.fail("closed");
        return null;
    }

    public final BufferedDataSink writeByteString(ImmutableBytes bytes) {
        bytes.getClass();
        if (!this.closed) {
            this.buffer.appendByteString(bytes);
            emitCompleteSegments();
            return this;
        }
        Check.fail("closed");
        return null;
    }

    @Override
    public final void close() {
        DataSink sink = this.sink;
        if (!this.closed) {
            // Keeps the first failure: an error while sending the buffer wins over one from
            // sink.close(). Even so, the sink is still closed and the flag is set before anything
            // is thrown.
            Throwable th = null;
            try {
                Buffer2 buffer2 = this.buffer;
                long j = buffer2.size;
                if (j > 0) {
                    sink.writeFrom(j, buffer2);
                }
            } catch (Throwable th2) {
                th = th2;
            }
            try {
                sink.close();
            } catch (Throwable th3) {
                if (th == null) {
                    th = th3;
                }
            }
            this.closed = true;
            if (th != null) {
                // sneakyThrow lets a checked throwable leave close without being declared or
                // wrapped.
                throw sneakyThrow(th);
            }
        }
    }

    @Override
    public final BufferedDataSink writeByte(int i) {
        if (!this.closed) {
            this.buffer.appendByte(i);
            emitCompleteSegments();
            return this;
        }
        Check.fail("closed");
        return null;
    }

    @Override
    public final BufferedDataSink writeDecimalLong(long j) {
        if (!this.closed) {
            this.buffer.appendDecimalLong(j);
            emitCompleteSegments();
            return this;
        }
        Check.fail("closed");
        return null;
    }

    public final BufferedDataSink writeInt(int i) {
        if (!this.closed) {
            this.buffer.appendInt(i);
            emitCompleteSegments();
            return this;
        }
        Check.fail("closed");
        return null;
    }

    @Override
    public final BufferedDataSink writeUtf8(String str) {
        str.getClass();
        if (!this.closed) {
            this.buffer.appendUtf8(str);
            emitCompleteSegments();
            return this;
        }
        Check.fail("closed");
        return null;
    }

    /**
     * Unlike emitCompleteSegments, this sends the whole buffer, partial segment included, and then
     * flushes the sink so the bytes move past this layer.
     */
    @Override
    public final void flush() {
        if (!this.closed) {
            Buffer2 buffer2 = this.buffer;
            long j = buffer2.size;
            DataSink sink = this.sink;
            if (j > 0) {
                sink.writeFrom(j, buffer2);
            }
            sink.flush();
            return;
        }
        Check.fail("closed");
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    /**
     * Moves j bytes from the caller's buffer into this one, then emits only the complete segments.
     */
    @Override
    public final void writeFrom(long j, Buffer2 buffer2) {
        buffer2.getClass();
        if (!this.closed) {
            this.buffer.writeFrom(j, buffer2);
            emitCompleteSegments();
            return;
        }
        Check.fail("closed");
    }

    /**
     * The return value is the count the buffer took from source, not the count that reached the
     * sink.
     */
    @Override
    public final int write(ByteBuffer source) {
        source.getClass();
        if (!this.closed) {
            int write = this.buffer.write(source);
            emitCompleteSegments();
            return write;
        }
        Check.fail("closed");
        return 0;
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ')';
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
