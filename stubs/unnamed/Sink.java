/* Stands in for two renamed things under one name: okio's Sink (TimeoutSink implements it) and a text field's value callback (emit). */
package unnamed;

public interface Sink {
    /** okio's Sink.write: moves byteCount bytes from source. */
    void write2(long byteCount, Buffer2 source);

    void flush();

    void close();

    Timeout timeout();

    default void emit(Object value) {
        throw new UnsupportedOperationException();
    }
}
