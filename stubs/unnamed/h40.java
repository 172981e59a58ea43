/* Stands in for compose ui's CompositionLocals holder under its obfuscated name: f is LocalDensity (density 1 here). */
package unnamed;

public final class h40 {
    public static final LocalProvider f = new LocalProvider(() -> new if0() {
    });

    private h40() {
    }
}
