/* Stands in for R8-merged Kotlin companion objects (no members called) under the renamed name the files use; kind tells which. */
package unnamed;

public final class Companion {
    public final int kind;

    public Companion(int kind) {
        this.kind = kind;
    }
}
