/* Stands in for Compose's Updater.set(compositeKeyHash, SetCompositeKeyHash) step: remembers the hash and writes it to the node. */
package unnamed;

public final class NodeKeys {
    private NodeKeys() {
    }

    public static void applyKeyHash(int hash, ComposerImpl composer, int value, KeyHashSetter setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
