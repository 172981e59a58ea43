/* Stands in for material-icons getters R8 merged under an obfuscated holder: h is Icons.Filled.Lock. */
package unnamed;

public final class ol2 {
    private static x41 lock;

    private ol2() {
    }

    public static x41 h() {
        if (lock == null) {
            lock = new x41("Filled.Lock");
        }
        return lock;
    }
}
