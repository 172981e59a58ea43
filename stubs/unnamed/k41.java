/* Stands in for the restore-credential service stub holder under its obfuscated name: d is its first transaction code. */
package unnamed;

public final class k41 {
    private k41() {
    }

    public static final int d = 1;
}
