/*
 * Byte sink with two modes chosen by the constructor. In kind 1 it wraps an OutputStream: a write
 * copies bytes one segment at a time from a Buffer2, checks the deadline before every chunk and
 * recycles drained segments. In kind 0 it wraps another TimeoutSink and runs each close, flush and
 * write between enter and exit of the TimeoutGuard, turning an IOException or an expired deadline
 * into the guard's timeout exception. Checked exceptions reach callers unchanged through
 * sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class TimeoutSink implements Sink {
    /**
     * 0 for the guarded wrapper around another TimeoutSink, 1 for a plain OutputStream; only the
     * two constructors set it.
     */
    public final int kind;
    public final Object sink;
    public final TimeoutGuard timeout;

    public TimeoutSink(OutputStream outputStream, TimeoutGuard timeoutGuard) {
        this.kind = 1;
        this.sink = outputStream;
        this.timeout = timeoutGuard;
    }

    @Override
    public void close() {
        try {
            int i = this.kind;
            TimeoutGuard timeoutGuard = this.timeout;
            Object obj = this.sink;
            switch (i) {
                case 0: {
                    TimeoutSink sink = (TimeoutSink) obj;
                    // enter starts the guard's clock; exit is called on the error path and again
                    // after success to report whether the deadline passed.
                    timeoutGuard.enter();
                    try {
                        try {
                            // lets the IOException handler below compile
                            if (false) {
                                throw (IOException) null;
                            }
                            sink.close();
                        } catch (IOException e) {
                            // If exit reports the deadline passed, the IOException becomes the
                            // cause of a timeout exception; otherwise it is rethrown as it is.
                            throw timeoutGuard.exit() ? timeoutGuard.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        timeoutGuard.exit();
                        throw e;
                    }
                    // A call that completed without error still fails with a timeout exception
                    // when exit reports that the deadline was reached.
                    if (timeoutGuard.exit()) {
                        throw timeoutGuard.newTimeoutException(null);
                    }
                    return;
                }
                default:
                    ((OutputStream) obj).close();
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void flush() {
        try {
            int i = this.kind;
            TimeoutGuard timeoutGuard = this.timeout;
            Object obj = this.sink;
            switch (i) {
                case 0: {
                    TimeoutSink sink = (TimeoutSink) obj;
                    timeoutGuard.enter();
                    try {
                        try {
                            // lets the IOException handler below compile
                            if (false) {
                                throw (IOException) null;
                            }
                            sink.flush();
                        } catch (IOException e) {
                            throw timeoutGuard.exit() ? timeoutGuard.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        timeoutGuard.exit();
                        throw e;
                    }
                    if (timeoutGuard.exit()) {
                        throw timeoutGuard.newTimeoutException(null);
                    }
                    return;
                }
                default:
                    ((OutputStream) obj).flush();
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void write2(long byteCount, Buffer2 source) {
        try {
            int i = this.kind;
            TimeoutGuard timeoutGuard = this.timeout;
            Object obj = this.sink;
            switch (i) {
                case 0: {
                    // A negative byteCount, or one larger than source.size, is rejected before
                    // anything is written.
                    SegmentUtil.checkOffsetAndCount(source.size, 0L, byteCount);
                    while (byteCount > 0L) {
                        Segment segment = source.head;
                        long toWrite = 0L;
                        while (true) {
                            // gather up to 64 KiB of whole segments per timed write
                            if (toWrite < 65536L) {
                                // Whole segment lengths are added until the total reaches
                                // byteCount, and the total is then capped to byteCount. Example:
                                // with 8192-byte segments and byteCount 20000 the total goes 8192,
                                // 16384, 24576 and is capped to 20000. Once the total reaches
                                // 65536, that much is written in this pass.
                                toWrite += (long) (segment.limit - segment.pos);
                                if (toWrite < byteCount) {
                                    segment = segment.next;
                                    continue;
                                }
                                toWrite = byteCount;
                            }
                            TimeoutSink sink = (TimeoutSink) obj;
                            timeoutGuard.enter();
                            try {
                                try {
                                    // lets the IOException handler below compile
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    // source.head is read again on the next pass, which relies on
                                    // this inner write to advance it.
                                    sink.write2(toWrite, source);
                                } catch (IOException e) {
                                    throw timeoutGuard.exit() ? timeoutGuard.newTimeoutException(e) : e;
                                }
                            } catch (Throwable e) {
                                timeoutGuard.exit();
                                throw e;
                            }
                            if (timeoutGuard.exit()) {
                                throw timeoutGuard.newTimeoutException(null);
                            }
                            // Only the part written in this pass is subtracted; the outer loop
                            // repeats until byteCount reaches zero.
                            byteCount -= toWrite;
                            break;
                        }
                    }
                    return;
                }
                default: {
                    SegmentUtil.checkOffsetAndCount(source.size, 0L, byteCount);
                    while (byteCount > 0L) {
                        // The deadline is checked before each chunk, not during the blocking write
                        // itself.
                        timeoutGuard.throwIfReached();
                        Segment segment2 = source.head;
                        // At most the rest of the head segment is written per pass; for example,
                        // 10 bytes left in the segment with byteCount 100 writes 10.
                        int min = (int) Math.min(byteCount, segment2.limit - segment2.pos);
                        ((OutputStream) obj).write(segment2.data, segment2.pos, min);
                        // pos moves past the written bytes and source.size shrinks to match. A
                        // fully drained head segment is popped and returned to SegmentPool.
                        int i2 = segment2.pos += min;
                        long j4 = min;
                        byteCount -= j4;
                        source.size -= j4;
                        if (i2 == segment2.limit) {
                            source.head = segment2.pop();
                            SegmentPool.recycle(segment2);
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        int i = this.kind;
        return this.timeout;
    }

    public final String toString() {
        String str;
        switch (this.kind) {
            case 0:
                // The label shows which mode the sink is in.
                str = "AsyncTimeout.sink(";
                break;
            default:
                str = "sink(";
                break;
        }
        return str + this.sink + ')';
    }

    /**
     * Constructor for guarded mode: the wrapped sink is another TimeoutSink, and every operation
     * goes through the guard.
     */
    public TimeoutSink(TimeoutGuard timeoutGuard, TimeoutSink timeoutSink) {
        this.kind = 0;
        this.sink = timeoutSink;
        this.timeout = timeoutGuard;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
