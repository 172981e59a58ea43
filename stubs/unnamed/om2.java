/* Stands in for material-icons getters R8 merged under an obfuscated holder: q is Icons.Filled.CloudUpload (the backup status row). */
package unnamed;

public final class om2 {
    private static x41 q;

    private om2() {
    }

    public static x41 q() {
        if (q == null) {
            q = new x41("Filled.CloudUpload");
        }
        return q;
    }
}
