/* Stands in for androidx.compose.ui.layout.Placeable.PlacementScope under its obfuscated name; d places a placeable at (x, y). The stand-in layout keeps no positions, so placing does nothing. */
package unnamed;

public class q42 {
    public static void d(q42 scope, r42 placeable, int x, int y) {
    }
}
