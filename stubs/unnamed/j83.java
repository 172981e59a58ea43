/* Stands in for kotlin.Unit's holder under its obfuscated name (a is Unit.INSTANCE). */
package unnamed;

public final class j83 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private j83() {
    }
}
