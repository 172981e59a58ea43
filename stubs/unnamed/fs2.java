/* Stands in for Compose's SnapshotMutableFloatState under its obfuscated name; d() is the mutation policy. */
package unnamed;

public interface fs2 {
    hs2 d();

    float getFloatValue();

    void setFloatValue(float value);
}
