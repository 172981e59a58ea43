/* Stands in for Compose's ImageVector.Builder under a renamed name; w41 holds the code. */
package unnamed;

public class IconBuilder extends w41 {
    public IconBuilder(String name, boolean autoMirror) {
        super(name, autoMirror);
    }
}
