/*
 * Stands in for the singleton objects R8 merged into one class told apart by a kind (Compose's
 * Composer.Empty among them); dd is the same class under its obfuscated name.
 */
package unnamed;

public class TaggedObject {
    public final int kind;

    public TaggedObject(int kind) {
        this.kind = kind;
    }
}
