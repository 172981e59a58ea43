/* The restore callback MainActivity.importFromUri hands on: when the restore reports back, the password array is zero-filled. */
package unnamed;

import java.util.Arrays;

public final class PasswordCleanup extends CapturedLambda {
    public PasswordCleanup(Object... captured) {
        super(captured);
    }

    @Override
    protected Object accept(Object ok, Object message) {
        Arrays.fill((char[]) arg(0), '\0');
        return kotlin.Unit.INSTANCE;
    }
}
