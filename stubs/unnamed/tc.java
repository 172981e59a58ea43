/* Stands in for kotlin's outlined `throw IndexOutOfBoundsException(message)` under an obfuscated holder. */
package unnamed;

public final class tc {
    private tc() {
    }

    public static void q(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
