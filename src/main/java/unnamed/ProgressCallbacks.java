/*
 * No-argument lambdas of the document import merged into one class, chosen by kind: kind 2 is the
 * cancellation signal handed to the fingerprint pass, which never cancels.
 */
package unnamed;

public final class ProgressCallbacks implements ValueProvider {
    public final int kind;

    public ProgressCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        return Boolean.FALSE;
    }
}
