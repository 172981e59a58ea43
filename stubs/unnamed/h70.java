/* Stands in for foundation's text context-menu state holder under its obfuscated name: a, the menu status state. */
package unnamed;

public class h70 {
    public final fr1 a = new SnapshotMutableState(e70.a);
}
