/* Stands in for an unidentified text-field state (renamed) whose e(value) resets it when a cancellation signal fires. */
package unnamed;

public interface mt2 {
    void e(Object value);
}
