/* Stands in for Compose runtime's SlotTable under its obfuscated name: a(anchor) is anchorIndex. */
package unnamed;

public abstract class ar2 {
    public abstract int a(v5 anchor);
}
