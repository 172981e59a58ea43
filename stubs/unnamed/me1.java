/* Stands in for the cancellation exceptions R8 merged under one obfuscated name (Compose's MutationInterruptedException is kind 2). */
package unnamed;

import java.util.concurrent.CancellationException;

public final class me1 extends CancellationException {
    public final int kind;

    public me1(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
