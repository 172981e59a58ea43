/* Stands in for Compose's Snapshot under its obfuscated name; there is one global snapshot here. */
package unnamed;

public final class vr2 {
    public static final vr2 GLOBAL = new vr2();

    private vr2() {
    }

    /** The snapshot of the current thread when one is entered; none ever is here. */
    public vr2 q() {
        return null;
    }
}
