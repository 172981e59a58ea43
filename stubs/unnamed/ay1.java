/* Stands in for androidx.work's Operation.State.FAILURE (with its cause) under its obfuscated name. */
package unnamed;

public final class ay1 extends by1 {
    public final Throwable throwable;

    public ay1(Throwable throwable) {
        this.throwable = throwable;
    }
}
