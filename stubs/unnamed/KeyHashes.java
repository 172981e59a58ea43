/* Stands in for the composite key hash write under a renamed holder; jy1.u. */
package unnamed;

public final class KeyHashes {
    private KeyHashes() {
    }

    public static void applyKeyHash(int hash, Object composer, int value, Object setter) {
        jy1.u(hash, composer, value, setter);
    }
}
