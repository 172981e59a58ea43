/*
 * No-argument lambdas of the screen merged into one class, chosen by kind: kind 14 is the
 * cancellation check handed to a job started from the screen, which never asks to stop by itself
 * (such a job stops when its coroutine is cancelled); BackupStepAction kind 7 is the same check for
 * the local backup export.
 */
package unnamed;

public class KeyParams implements ValueProvider {
    public final int kind;

    public KeyParams(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        return Boolean.FALSE;
    }
}
