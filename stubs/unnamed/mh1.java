/* Stands in for androidx.lifecycle.compose's LocalLifecycleOwner holder under its obfuscated name. */
package unnamed;

public final class mh1 {
    public static final LocalProvider a = new LocalProvider(() -> null);

    private mh1() {
    }
}
