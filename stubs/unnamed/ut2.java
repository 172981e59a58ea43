/* Stands in for androidx.datastore's State (renamed): a store state stamped with its version. */
package unnamed;

public abstract class ut2 {
    public final int version;

    public ut2(int version) {
        this.version = version;
    }
}
