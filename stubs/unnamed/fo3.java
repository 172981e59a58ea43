/* Stands in for a main-looper Handler under its obfuscated name. */
package unnamed;

public class fo3 extends android.os.Handler {
    public fo3(android.os.Looper looper) {
        super(looper);
    }
}
