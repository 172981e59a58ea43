/*
 * Stands in for androidx.compose.runtime.Composer under its obfuscated name; ComposerImpl holds
 * the code. The composer a composition runs is an x30, so it is every one of the composer's names.
 */
package unnamed;

public final class x30 extends ComposerHandle {
    public x30(Composition composition) {
        super(composition);
    }
}
