/* Stands in for androidx.compose.ui.layout.Placeable under another renamed name; see r42. */
package unnamed;

public class ListItem extends r42 {
    public ListItem(int width, int height) {
        super(width, height);
    }
}
