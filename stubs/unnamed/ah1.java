/* Stands in for material3's accessibility-services state under its obfuscated name: whether touch exploration is on. */
package unnamed;

public final class ah1 {
    public final SnapshotMutableState enabled = new SnapshotMutableState(Boolean.FALSE);

    public Object getValue() {
        return enabled.getValue();
    }
}
