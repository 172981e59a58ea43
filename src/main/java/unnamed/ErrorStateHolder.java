/*
 * Wraps a non-null Throwable and passes Integer.MAX_VALUE to ut2; a null error throws
 * NullPointerException during construction.
 */
package unnamed;

import java.util.Objects;

public final class ErrorStateHolder extends ut2 {
    public final Throwable error;

    public ErrorStateHolder(Throwable error) {
        super(Integer.MAX_VALUE);
        Objects.requireNonNull(error);
        this.error = error;
    }
}
