/* Stands in for two renamed things under one name: okio's Sink (TimeoutSink implements it) and a text field's value callback (emit). */
package unnamed;

public interface Sink {
    default void emit(Object value) {
        throw new UnsupportedOperationException();
    }
}
